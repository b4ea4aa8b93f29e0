/*
 * Holds one notification's Russian and Uzbek title, message and button texts, plus a USSD string
 * and date; Lombok @Data generates the accessors.
 */
package uz.avalam.ussd.dto;

import java.util.Date;

import lombok.Data;

@Data
public class NotificationDto {

    private int id;
    private String dealerSpecialCode;
    private String titleRu;
    private String titleUz;
    private String messageRu;
    private String messageUz;
    private String buttonRu;
    private String buttonUz;
    private String ussd;
    private Date date;
}
