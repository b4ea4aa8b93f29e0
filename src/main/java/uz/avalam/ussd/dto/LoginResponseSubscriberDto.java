/*
 * Lombok @Data result of a subscriber login, pairing a status string with the subscriber's
 * details.
 */
package uz.avalam.ussd.dto;

import lombok.Data;

@Data
public class LoginResponseSubscriberDto {
    private String status;
    private SubscriberDto subscriberDto;
}
