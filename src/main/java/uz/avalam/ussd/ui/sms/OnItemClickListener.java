/*
 * Callback that the SMS package adapter invokes with the package whose card was tapped.
 */
package uz.avalam.ussd.ui.sms;

import uz.avalam.ussd.dto.SmsPackageDto;

public interface OnItemClickListener {
    void onItemClick(SmsPackageDto smsPackageDto);
}
