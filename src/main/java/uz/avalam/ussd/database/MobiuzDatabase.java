/*
 * Declares the Room schema, eight entity tables at version 1, with one abstract DAO accessor per
 * table. MobiuzDatabase_Impl in this package is the concrete subclass that builds the tables and
 * hands out the DAOs. The class also implements OperatorDatabase.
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
 * The entity list fixes which tables exist, and version 1 is the number Room compares on open.
 * Changing any entity's columns needs a higher version and a migration, or Room rejects the
 * existing file at open.
 */
@Database(entities = {Advert.class, Dealer.class, InternetPackage.class, InternetPackageGroup.class, MinutePackage.class, SmsPackage.class, StandardUssd.class,Tariff.class}, version = 1)
public abstract class MobiuzDatabase extends RoomDatabase implements OperatorDatabase {
    // Each getter returns the DAO for the entity of the same name; the subclass creates it on
    // first call and reuses it afterwards.
    public abstract AdvertDao getAdvertDao();
    public abstract DealerDao getDealerDao();
    public abstract InternetPackageDao getInternetPackageDao();
    public abstract InternetPackageGroupDao getInternetPackageGroupDao();
    public abstract MinutePackageDao getMinutePackageDao();
    public abstract SmsPackageDao getSmsPackageDao();
    public abstract StandardUssdDao getStandardUssdDao();
    public abstract TariffDao getTariffDao();
}
