/*
 * Lombok @Data holder for the credentials and codes a subscriber sends when logging in.
 */
package uz.avalam.ussd.dto;

import lombok.Data;

@Data
public class LoginRequestSubscriberDto {
    private String phoneNumber;
    private String dealerSpecialCode;
    private String deviceSerial;
    private String secretKey;
    private String smsCode;
}
