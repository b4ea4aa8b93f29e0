/*
 * Ties DatabaseAsyncTask to a UcellDatabase. The constructor only narrows the parameter type, and
 * all save and load work is inherited.
 */
package uz.avalam.ussd.asyncTask;

import uz.avalam.ussd.database.UcellDatabase;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.ui.splash.SplashActivity;

public class UcellDatabaseAsyncTask extends DatabaseAsyncTask {

    public UcellDatabaseAsyncTask(UcellDatabase database, MobileDto mobileDto, SplashActivity activity, String action) {
        super(database, mobileDto, activity, action);
    }
}
