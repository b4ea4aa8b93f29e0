/*
 * Room entity for an SMS package, with bilingual names, two prices and a USSD code; toDto copies
 * each field into a new SmsPackageDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.SmsPackageDto;

@Entity
@Data
public class SmsPackage {

    /**
     * An id of 0 is written as NULL by the DAO's insert, letting SQLite pick the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String nameUz;

    private String nameRu;

    private String priceOld;

    private String priceNew;

    private String ussdCode;

    public SmsPackageDto toDto() {
        SmsPackageDto smsPackageDto = new SmsPackageDto();
        smsPackageDto.setId(getId());
        smsPackageDto.setNameUz(getNameUz());
        smsPackageDto.setNameRu(getNameRu());
        smsPackageDto.setPriceOld(getPriceOld());
        smsPackageDto.setPriceNew(getPriceNew());
        smsPackageDto.setUssdCode(getUssdCode());
        return smsPackageDto;
    }
}
