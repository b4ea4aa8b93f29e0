/*
 * Carries a USSD entry's id, Uzbek and Russian names and code for conversion to a StandardUssd
 * entity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.StandardUssd;

@Data
public class StandardUssdDto {

    private int id;
    private String nameUz;
    private String nameRu;
    private String ussdCode;

    /**
     * Each call returns a new entity with all four fields copied.
     */
    public StandardUssd toEntity() {
        StandardUssd ussd = new StandardUssd();
        ussd.setId(getId());
        ussd.setNameUz(getNameUz());
        ussd.setNameRu(getNameRu());
        ussd.setUssdCode(getUssdCode());
        return ussd;
    }
}
