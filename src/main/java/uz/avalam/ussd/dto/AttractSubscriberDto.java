/*
 * A Lombok @Data bean for phone number, dealer code, device serial and error details, with no
 * conversion logic.
 */
package uz.avalam.ussd.dto;

import lombok.Data;

@Data
public class AttractSubscriberDto {

    private String attractedSubscriberPhoneNumber;

    private String dealerSpecialCode;

    private String deviceSerial;

    private String errorComment;

    private String errorAppLink;
}
