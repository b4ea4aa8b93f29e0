/*
 * Second callback carrying a clicked tariff item, distinct in type from OnItemClickListener1.
 */
package uz.avalam.ussd.ui.tariff;

import uz.avalam.ussd.dto.TariffDto;

public interface OnItemClickListener2 {
    void onItemClick(TariffDto item);
}
