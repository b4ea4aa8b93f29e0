package uz.avalam.ussd.ui.megabyte;

import uz.avalam.ussd.dto.InternetPackageDto;

/**
 * Called with the package whose card was tapped in RvInternetPackageGroupListAdapter.
 */
public interface OnItemClickListener2 {
    void onItemClick(InternetPackageDto item);
}
