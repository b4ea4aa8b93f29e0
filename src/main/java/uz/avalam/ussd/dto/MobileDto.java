/*
 * Lombok @Data aggregate that gathers a dealer, a developer contact and several catalogue lists
 * into one payload; each field stays null until set.
 */
package uz.avalam.ussd.dto;

import java.util.List;

import lombok.Data;

@Data
public class MobileDto {
    private DealerDto dealerDto;
    private List<AdvertDto> advertDtoList;
    private List<InternetPackageGroupDto> internetPackageGroupDtoList;
    private List<InternetPackageDto> internetPackageDtoList;
    private List<MinutePackageDto> minutePackageDtoList;
    private List<SmsPackageDto> smsPackageDtoList;
    private List<StandardUssdDto> standardUssdDtoList;
    private List<TariffDto> tariffDtoList;
    private DevContactDto devContactDto;
}
