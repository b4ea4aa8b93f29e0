/*
 * Lombok data holder for a device id and special code; the all-args constructor takes deviceId
 * first.
 */
package uz.avalam.ussd.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MobileRequestDto {
    private String deviceId;
    private String specialCode;
}
