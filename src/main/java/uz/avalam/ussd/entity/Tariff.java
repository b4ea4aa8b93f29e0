/*
 * Room entity for a tariff: bilingual names and descriptions, price, allowances for megabytes,
 * minutes and SMS, a USSD code and a multi flag. All values except id and multi are text. toDto
 * copies all twelve fields into a new TariffDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.TariffDto;

@Entity
@Data
public class Tariff {

    @PrimaryKey(autoGenerate = true)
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

    /**
     * Stored by the DAO as the integer 1 or 0; Lombok names its getter isMulti, which toDto uses.
     */
    private boolean multi;

    public TariffDto toDto() {
        TariffDto tariffDto = new TariffDto();
        tariffDto.setId(getId());
        tariffDto.setNameUz(getNameUz());
        tariffDto.setNameRu(getNameRu());
        tariffDto.setPrice(getPrice());
        tariffDto.setMegabyte(getMegabyte());
        tariffDto.setMinute(getMinute());
        tariffDto.setMinute2(getMinute2());
        tariffDto.setSms(getSms());
        tariffDto.setUssdCode(getUssdCode());
        tariffDto.setDescriptionUz(getDescriptionUz());
        tariffDto.setDescriptionRu(getDescriptionRu());
        tariffDto.setMulti(isMulti());
        return tariffDto;
    }
}
