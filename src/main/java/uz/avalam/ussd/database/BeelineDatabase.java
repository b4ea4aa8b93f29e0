/*
 * Declares the app's local Room database: eight entity classes become eight tables at schema
 * version 1, and each table has one abstract accessor that returns its data access object.
 * BeelineDatabase_Impl supplies the concrete table setup and accessor bodies. Callers get the
 * database instance through Room and then call these getters; they never construct a DAO
 * themselves.
 */
package uz.avalam.ussd.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import uz.avalam.ussd.dao.AdvertDao;
import uz.avalam.ussd.dao.DealerDao;
import uz.avalam.ussd.dao.InternetPackageDao;
import uz.avalam.ussd.dao.InternetPackageGroupDao;
import uz.avalam.ussd.dao.MinutePackageDao;
import uz.avalam.ussd.dao.SmsPackageDao;
import uz.avalam.ussd.dao.StandardUssdDao;
import uz.avalam.ussd.dao.TariffDao;
import uz.avalam.ussd.entity.Advert;
import uz.avalam.ussd.entity.Dealer;
import uz.avalam.ussd.entity.InternetPackage;
import uz.avalam.ussd.entity.InternetPackageGroup;
import uz.avalam.ussd.entity.MinutePackage;
import uz.avalam.ussd.entity.SmsPackage;
import uz.avalam.ussd.entity.StandardUssd;
import uz.avalam.ussd.entity.Tariff;

/**
 * Each listed entity class maps to a table named after the class. If an entity's fields change
 * while version stays at 1, an existing database file no longer matches this schema, and Room
 * refuses to open it.
 */
@Database(
        entities = {
                Advert.class,
                Dealer.class,
                InternetPackage.class,
                InternetPackageGroup.class,
                MinutePackage.class,
                SmsPackage.class,
                StandardUssd.class,
                Tariff.class
        },
        version = 1
)
public abstract class BeelineDatabase extends RoomDatabase implements OperatorDatabase {
    public abstract AdvertDao getAdvertDao();

    public abstract DealerDao getDealerDao();

    public abstract InternetPackageDao getInternetPackageDao();

    public abstract InternetPackageGroupDao getInternetPackageGroupDao();

    public abstract MinutePackageDao getMinutePackageDao();

    public abstract SmsPackageDao getSmsPackageDao();

    public abstract StandardUssdDao getStandardUssdDao();

    public abstract TariffDao getTariffDao();

}
