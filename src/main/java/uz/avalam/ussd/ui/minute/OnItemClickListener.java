/*
 * Single-method callback that hands its implementer a clicked MinutePackageDto.
 */
package uz.avalam.ussd.ui.minute;

import uz.avalam.ussd.dto.MinutePackageDto;

public interface OnItemClickListener {
    void onItemClick(MinutePackageDto minutePackageDto);
}
