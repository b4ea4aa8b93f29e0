/*
 * Room entity for a dealer, with accessors generated by Lombok's @Data; toDto copies the id,
 * company, name, phone number, special code and USSD code one to one into a new DealerDto.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.DealerDto;

/**
 * The dealer's own row; DealerDto's telegram channel is not stored here.
 */
@Entity
@Data
public class Dealer {

    /**
     * Zero on a new object; the DAO insert lets SQLite assign the real key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String company;

    private String name;

    private String phoneNumber;

    private String specialCode;

    private String ussdCode;

    public DealerDto toDto() {
        DealerDto dealerDto = new DealerDto();
        dealerDto.setId(getId());
        dealerDto.setCompany(getCompany());
        dealerDto.setName(getName());
        dealerDto.setPhoneNumber(getPhoneNumber());
        dealerDto.setSpecialCode(getSpecialCode());
        dealerDto.setUssdCode(getUssdCode());
        return dealerDto;
    }
}
