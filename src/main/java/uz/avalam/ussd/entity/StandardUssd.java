/*
 * Room entity for a standard USSD command with bilingual names; toDto copies its four fields into
 * a new StandardUssdDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.StandardUssdDto;

@Entity
@Data
public class StandardUssd {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String nameUz;

    private String nameRu;

    /**
     * Stored and copied as plain text, exactly as received.
     */
    private String ussdCode;

    public StandardUssdDto toDto() {
        StandardUssdDto standardUssdDto = new StandardUssdDto();
        standardUssdDto.setId(getId());
        standardUssdDto.setNameUz(getNameUz());
        standardUssdDto.setNameRu(getNameRu());
        standardUssdDto.setUssdCode(getUssdCode());
        return standardUssdDto;
    }
}
