/*
 * Ties DatabaseAsyncTask to a MobiuzDatabase. The constructor only narrows the parameter type, and
 * all save and load work is inherited.
 */
package uz.avalam.ussd.asyncTask;

import uz.avalam.ussd.database.MobiuzDatabase;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.ui.splash.SplashActivity;

public class MobiUzDatabaseAsyncTask extends DatabaseAsyncTask {

    public MobiUzDatabaseAsyncTask(MobiuzDatabase database, MobileDto mobileDto, SplashActivity activity, String action) {
        super(database, mobileDto, activity, action);
    }
}
