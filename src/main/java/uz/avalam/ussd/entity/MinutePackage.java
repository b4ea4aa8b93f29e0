/*
 * Room entity for a minute package: bilingual names, old and new prices and its USSD code; toDto
 * copies each field into a new MinutePackageDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.MinutePackageDto;

@Entity
@Data
public class MinutePackage {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String nameUz;

    private String nameRu;

    /**
     * Prices are kept as text, so the database compares and sorts them as strings, not numbers.
     */
    private String priceOld;

    private String priceNew;

    private String ussdCode;

    public MinutePackageDto toDto() {
        MinutePackageDto minutePackageDto = new MinutePackageDto();
        minutePackageDto.setId(getId());
        minutePackageDto.setNameUz(getNameUz());
        minutePackageDto.setNameRu(getNameRu());
        minutePackageDto.setPriceOld(getPriceOld());
        minutePackageDto.setPriceNew(getPriceNew());
        minutePackageDto.setUssdCode(getUssdCode());
        return minutePackageDto;
    }
}
