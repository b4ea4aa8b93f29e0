/*
 * Room entity for one advert, with Lombok's @Data supplying the accessors; toDto copies the id,
 * name, both photo URLs, phone number, USSD and website into a new AdvertDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.AdvertDto;

@Entity
@Data
public class Advert {

    /**
     * Stays 0 until Room inserts the row and assigns a key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String photoUzUrl;

    private String photoRuUrl;

    private String phoneNumber;

    private String ussd;

    private String webSite;

    public AdvertDto toDto() {
        AdvertDto advertDto = new AdvertDto();
        advertDto.setId(getId());
        advertDto.setName(getName());
        advertDto.setPhotoUzUrl(getPhotoUzUrl());
        advertDto.setPhotoRuUrl(getPhotoRuUrl());
        advertDto.setPhoneNumber(getPhoneNumber());
        advertDto.setUssd(getUssd());
        advertDto.setWebSite(getWebSite());
        return advertDto;
    }
}
