/*
 * Holds a tariff's names, quotas, USSD code and descriptions as strings, plus a multi flag, and
 * turns them into a Tariff entity by copying each field across in toEntity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.Tariff;

@Data
public class TariffDto {

    private int id;
    private String nameUz;
    private String nameRu;
    private String price;
    private String megabyte;
    private String minute;
    private String minute2;
    private String sms;
    private String ussdCode;
    private String descriptionUz;
    private String descriptionRu;
    private boolean multi;

    /**
     * Builds a new Tariff on every call; the id is copied as is, so a default of 0 reaches the
     * entity unchanged.
     */
    public Tariff toEntity() {
        Tariff tariff = new Tariff();
        tariff.setId(getId());
        tariff.setNameUz(getNameUz());
        tariff.setNameRu(getNameRu());
        tariff.setPrice(getPrice());
        tariff.setMegabyte(getMegabyte());
        tariff.setMinute(getMinute());
        tariff.setMinute2(getMinute2());
        tariff.setSms(getSms());
        tariff.setUssdCode(getUssdCode());
        tariff.setDescriptionUz(getDescriptionUz());
        tariff.setDescriptionRu(getDescriptionRu());
        // Lombok names the getter of a boolean field with an "is" prefix.
        tariff.setMulti(isMulti());
        return tariff;
    }
}
