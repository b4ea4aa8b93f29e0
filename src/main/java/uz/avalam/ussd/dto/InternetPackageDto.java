/*
 * Holds bilingual internet package fields as a Lombok @Data bean and turns them into an
 * InternetPackage entity via toEntity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.InternetPackage;

@Data
public class InternetPackageDto {

    private int id;

    private String nameUz;

    private String nameRu;

    /**
     * Prices are kept as strings and copied by toEntity without parsing.
     */
    private String priceOld;

    private String priceNew;

    private String ussdCode;

    /**
     * A plain int id rather than an object, copied as is, so an unset value reaches the entity as
     * 0.
     */
    private int internetPackageGroupId;

    public InternetPackage toEntity() {
        InternetPackage ip = new InternetPackage();
        ip.setId(getId());
        ip.setNameUz(getNameUz());
        ip.setNameRu(getNameRu());
        ip.setPriceOld(getPriceOld());
        ip.setPriceNew(getPriceNew());
        ip.setUssdCode(getUssdCode());
        ip.setInternetPackageGroupId(getInternetPackageGroupId());
        return ip;
    }
}
