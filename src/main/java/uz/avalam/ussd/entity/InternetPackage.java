/*
 * Room entity for one internet package with names in two languages, old and new prices and its
 * USSD code; toDto copies every field, including the group id, into a new InternetPackageDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.InternetPackageDto;

@Entity
@Data
public class InternetPackage {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String nameUz;

    private String nameRu;

    private String priceOld;

    private String priceNew;

    private String ussdCode;

    /**
     * Holds the id of an InternetPackageGroup row; the entity declares no foreign key, so Room
     * does not check that the group exists.
     */
    private int internetPackageGroupId;

    public InternetPackageDto toDto() {
        InternetPackageDto internetPackageDto = new InternetPackageDto();
        internetPackageDto.setId(getId());
        internetPackageDto.setNameUz(getNameUz());
        internetPackageDto.setNameRu(getNameRu());
        internetPackageDto.setPriceOld(getPriceOld());
        internetPackageDto.setPriceNew(getPriceNew());
        internetPackageDto.setUssdCode(getUssdCode());
        internetPackageDto.setInternetPackageGroupId(getInternetPackageGroupId());
        return internetPackageDto;
    }
}
