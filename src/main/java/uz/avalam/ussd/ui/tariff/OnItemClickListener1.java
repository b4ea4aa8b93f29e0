/*
 * Callback that hands a clicked tariff item to its listener.
 */
package uz.avalam.ussd.ui.tariff;

import uz.avalam.ussd.dto.TariffDto;

public interface OnItemClickListener1 {
    void onItemClick(TariffDto item);
}
