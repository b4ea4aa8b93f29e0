/*
 * Holds dealer fields as a Lombok @Data bean and turns them into a Dealer entity via toEntity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.Dealer;

@Data
public class DealerDto {

    private int id;

    private String company;

    private String name;

    private String phoneNumber;

    private String specialCode;

    private String ussdCode;

    private String telegramChannel;

    /**
     * Builds a new Dealer and copies id, company, name, phone number, special code and USSD code.
     */
    public Dealer toEntity() {
        Dealer dealer = new Dealer();
        dealer.setId(getId());
        dealer.setCompany(getCompany());
        dealer.setName(getName());
        dealer.setPhoneNumber(getPhoneNumber());
        dealer.setSpecialCode(getSpecialCode());
        dealer.setUssdCode(getUssdCode());
        return dealer;
    }
}
