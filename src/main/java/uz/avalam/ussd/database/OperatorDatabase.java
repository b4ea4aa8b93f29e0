package uz.avalam.ussd.database;

import uz.avalam.ussd.dao.AdvertDao;
import uz.avalam.ussd.dao.DealerDao;
import uz.avalam.ussd.dao.InternetPackageDao;
import uz.avalam.ussd.dao.InternetPackageGroupDao;
import uz.avalam.ussd.dao.MinutePackageDao;
import uz.avalam.ussd.dao.SmsPackageDao;
import uz.avalam.ussd.dao.StandardUssdDao;
import uz.avalam.ussd.dao.TariffDao;

/**
 * What the four operator databases have in common, so one task can save into and load from any of
 * them.
 */
public interface OperatorDatabase {

    AdvertDao getAdvertDao();

    DealerDao getDealerDao();

    InternetPackageDao getInternetPackageDao();

    InternetPackageGroupDao getInternetPackageGroupDao();

    MinutePackageDao getMinutePackageDao();

    SmsPackageDao getSmsPackageDao();

    StandardUssdDao getStandardUssdDao();

    TariffDao getTariffDao();

    /**
     * Empties every table; not allowed on the main thread.
     */
    void clearAllTables();
}
