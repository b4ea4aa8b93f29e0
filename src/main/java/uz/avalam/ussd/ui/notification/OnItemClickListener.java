/*
 * Callback that the notification adapter invokes with the notification whose button was tapped.
 */
package uz.avalam.ussd.ui.notification;

import uz.avalam.ussd.dto.NotificationDto;

public interface OnItemClickListener {
    void onItemClick(NotificationDto notificationDto);
}
