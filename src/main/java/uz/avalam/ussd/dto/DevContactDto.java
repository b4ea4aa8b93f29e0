/*
 * A Lombok @Data bean holding a contact's id and phone number.
 */
package uz.avalam.ussd.dto;

import lombok.Data;

@Data
public class DevContactDto {

    private int id;

    private String phoneNumber;
}
