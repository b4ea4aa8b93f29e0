package uz.avalam.ussd.ui.megabyte;

import uz.avalam.ussd.dto.InternetPackageGroupDto;

/**
 * Called with the group whose tvMore view was tapped in RvInternetPackageGroupListAdapter.
 */
public interface OnItemClickListener1 {
    void onItemClick(InternetPackageGroupDto item);
}
