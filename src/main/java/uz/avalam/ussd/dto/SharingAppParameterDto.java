/*
 * Holds sharing and error-link settings as plain strings, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package uz.avalam.ussd.dto;

import lombok.Data;

@Data
public class SharingAppParameterDto {

    private int id;
    private String errorComment;
    private String errorAppLink;
    private String smsPhoneNumber;
    private String sharingSmsContent;
    private String telegramAddress;
    private String playStoreLink;
}
