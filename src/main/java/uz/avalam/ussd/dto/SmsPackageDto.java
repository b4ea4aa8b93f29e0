/*
 * Carries an SMS package's Uzbek and Russian names, old and new prices and USSD code, and copies
 * them into an SmsPackage entity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.SmsPackage;

@Data
public class SmsPackageDto {

    private int id;
    private String nameUz;
    private String nameRu;
    private String priceOld;
    private String priceNew;
    private String ussdCode;

    /**
     * Each call builds a new entity and copies the id as well.
     */
    public SmsPackage toEntity() {
        SmsPackage sp = new SmsPackage();
        sp.setId(getId());
        sp.setNameUz(getNameUz());
        sp.setNameRu(getNameRu());
        sp.setPriceOld(getPriceOld());
        sp.setPriceNew(getPriceNew());
        sp.setUssdCode(getUssdCode());
        return sp;
    }
}
