/*
 * Holds advert fields as a Lombok @Data bean and turns them into an Advert entity via toEntity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.Advert;

@Data
public class AdvertDto {

    private int id;

    private String name;

    private String photoUzUrl;

    private String photoRuUrl;

    private String phoneNumber;

    private String ussd;

    private String webSite;

    /**
     * Builds a new Advert on each call and copies all seven fields, passing the int id through
     * unchanged, so an unset id arrives as 0.
     */
    public Advert toEntity() {
        Advert advert = new Advert();
        advert.setId(getId());
        advert.setName(getName());
        advert.setPhotoUzUrl(getPhotoUzUrl());
        advert.setPhotoRuUrl(getPhotoRuUrl());
        advert.setPhoneNumber(getPhoneNumber());
        advert.setUssd(getUssd());
        advert.setWebSite(getWebSite());
        return advert;
    }
}
