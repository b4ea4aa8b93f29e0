/*
 * Ties DatabaseAsyncTask to a BeelineDatabase. The constructor only narrows the parameter type,
 * and all save and load work is inherited.
 */
package uz.avalam.ussd.asyncTask;

import uz.avalam.ussd.database.BeelineDatabase;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.ui.splash.SplashActivity;

public class BeelineDatabaseAsyncTask extends DatabaseAsyncTask {

    public BeelineDatabaseAsyncTask(BeelineDatabase database, MobileDto mobileDto, SplashActivity activity, String action) {
        super(database, mobileDto, activity, action);
    }
}
