/*
 * Lombok @Data transfer form of a minute package, with Uzbek and Russian names, old and new prices
 * kept as strings, and a USSD code.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.MinutePackage;

@Data
public class MinutePackageDto {
    private int id;
    private String nameUz;
    private String nameRu;
    private String priceOld;
    private String priceNew;
    private String ussdCode;

    /**
     * Copies each field one-to-one into a new MinutePackage entity, id included, with no checks or
     * conversion, so null strings carry over as null.
     */
    public MinutePackage toEntity() {
        MinutePackage mp = new MinutePackage();
        mp.setId(id);
        mp.setNameUz(nameUz);
        mp.setNameRu(nameRu);
        mp.setPriceOld(priceOld);
        mp.setPriceNew(priceNew);
        mp.setUssdCode(ussdCode);
        return mp;
    }
}
