/*
 * Callback through which the help list reports the tapped standard USSD entry to HelpActivity.
 */
package uz.avalam.ussd.ui.help;

import uz.avalam.ussd.dto.StandardUssdDto;

public interface OnItemClickListener {
    void onItemClick(StandardUssdDto standardUssdDto);
}
