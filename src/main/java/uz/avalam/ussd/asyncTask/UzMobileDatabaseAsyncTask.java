/*
 * Ties DatabaseAsyncTask to a UzMobileDatabase. The constructor only narrows the parameter type,
 * and all save and load work is inherited.
 */
package uz.avalam.ussd.asyncTask;

import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.ui.splash.SplashActivity;

public class UzMobileDatabaseAsyncTask extends DatabaseAsyncTask {

    public UzMobileDatabaseAsyncTask(UzMobileDatabase database, MobileDto mobileDto, SplashActivity activity, String action) {
        super(database, mobileDto, activity, action);
    }
}
