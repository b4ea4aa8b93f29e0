/*
 * Moves a MobileDto between memory and one operator's Room database on behalf of SplashActivity.
 * The constructor fixes the database, the DTO and the action. doInBackground then saves or loads
 * off the main thread, and onPostExecute, on the main thread, reads the same DTO and calls back
 * into the activity. The DTO is the only state passed between the two phases, so for "get" it is
 * filled in the background and inspected only after the work ends.
 */
package uz.avalam.ussd.asyncTask;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import uz.avalam.ussd.R;
import uz.avalam.ussd.database.OperatorDatabase;
import uz.avalam.ussd.dto.AdvertDto;
import uz.avalam.ussd.dto.InternetPackageDto;
import uz.avalam.ussd.dto.InternetPackageGroupDto;
import uz.avalam.ussd.dto.MinutePackageDto;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.dto.SmsPackageDto;
import uz.avalam.ussd.dto.StandardUssdDto;
import uz.avalam.ussd.dto.TariffDto;
import uz.avalam.ussd.entity.Advert;
import uz.avalam.ussd.entity.Dealer;
import uz.avalam.ussd.entity.InternetPackage;
import uz.avalam.ussd.entity.InternetPackageGroup;
import uz.avalam.ussd.entity.MinutePackage;
import uz.avalam.ussd.entity.SmsPackage;
import uz.avalam.ussd.entity.StandardUssd;
import uz.avalam.ussd.entity.Tariff;
import uz.avalam.ussd.ui.splash.SplashActivity;
import uz.avalam.ussd.util.AppUtil;

/**
 * "set" replaces everything saved in the database with the given data, then opens the main
 * screen. "get" reads everything saved into the given data; with a saved dealer it becomes the
 * app's data and the main screen opens, without one the user is told and stays on the splash
 * screen. The database work runs in the background, the screen work on the main thread.
 */
public class DatabaseAsyncTask extends AsyncTask<Void, Void, Void> {

    /**
     * The DAOs are fetched from this database on each use; the subclasses only narrow its type.
     */
    private final OperatorDatabase database;
    /**
     * For "set" it is the source of the rows. For "get" it is filled in place and, if a dealer is
     * found, handed to AppUtil.
     */
    private final MobileDto mobileDto;
    private final SplashActivity activity;
    /**
     * Compared with equals against "set" and "get". A null action throws in doInBackground, and
     * any other value makes both phases do nothing.
     */
    private final String action;

    public DatabaseAsyncTask(OperatorDatabase database, MobileDto mobileDto, SplashActivity activity, String action) {
        this.database = database;
        this.mobileDto = mobileDto;
        this.activity = activity;
        this.action = action;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Both checks are plain ifs, but a single string matches at most one of them, so at most
        // one step runs.
        if (action.equals("set"))
            save();
        if (action.equals("get"))
            load();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // After a save, the main screen opens whether or not the saved data held a dealer.
        if (action.equals("set"))
            activity.openMainActivity();
        if (action.equals("get")) {
            // The dealer is the only field checked: saved data with a dealer and empty lists still
            // opens the main screen.
            if (mobileDto.getDealerDto() != null) {
                AppUtil.setMobileDto(mobileDto);
                activity.openMainActivity();
            } else
                activity.showAlertDialog(activity.getResources().getString(R.string.error_in_app), false);
        }
    }

    // Lists the response left null are skipped, and so is a missing dealer.
    private void save() {
        // Clearing first means a save never mixes with rows from an earlier one. A list left null
        // ends as an empty table.
        database.clearAllTables();
        if (mobileDto.getDealerDto() != null)
            database.getDealerDao().insert(mobileDto.getDealerDto().toEntity());
        if (mobileDto.getAdvertDtoList() != null) {
            List<Advert> adverts = new ArrayList<>();
            for (AdvertDto dto : mobileDto.getAdvertDtoList())
                adverts.add(dto.toEntity());
            // Each table is written in its own insertAll transaction, separate from
            // clearAllTables. If one insert throws, tables written before it keep their new rows
            // and the tables after it stay empty.
            database.getAdvertDao().insertAll(adverts);
        }
        if (mobileDto.getInternetPackageGroupDtoList() != null) {
            List<InternetPackageGroup> groups = new ArrayList<>();
            for (InternetPackageGroupDto dto : mobileDto.getInternetPackageGroupDtoList())
                groups.add(dto.toEntity());
            database.getInternetPackageGroupDao().insertAll(groups);
        }
        if (mobileDto.getInternetPackageDtoList() != null) {
            List<InternetPackage> packages = new ArrayList<>();
            for (InternetPackageDto dto : mobileDto.getInternetPackageDtoList())
                packages.add(dto.toEntity());
            database.getInternetPackageDao().insertAll(packages);
        }
        if (mobileDto.getMinutePackageDtoList() != null) {
            List<MinutePackage> packages = new ArrayList<>();
            for (MinutePackageDto dto : mobileDto.getMinutePackageDtoList())
                packages.add(dto.toEntity());
            database.getMinutePackageDao().insertAll(packages);
        }
        if (mobileDto.getSmsPackageDtoList() != null) {
            List<SmsPackage> packages = new ArrayList<>();
            for (SmsPackageDto dto : mobileDto.getSmsPackageDtoList())
                packages.add(dto.toEntity());
            database.getSmsPackageDao().insertAll(packages);
        }
        if (mobileDto.getStandardUssdDtoList() != null) {
            List<StandardUssd> ussds = new ArrayList<>();
            for (StandardUssdDto dto : mobileDto.getStandardUssdDtoList())
                ussds.add(dto.toEntity());
            database.getStandardUssdDao().insertAll(ussds);
        }
        if (mobileDto.getTariffDtoList() != null) {
            List<Tariff> tariffs = new ArrayList<>();
            for (TariffDto dto : mobileDto.getTariffDtoList())
                tariffs.add(dto.toEntity());
            database.getTariffDao().insertAll(tariffs);
        }
    }

    // The dealer DTO stays null when no dealer is saved; onPostExecute checks it.
    private void load() {
        // get() reads at most one row, so only one dealer comes back even if several were stored.
        Dealer dealer = database.getDealerDao().get();
        if (dealer != null)
            mobileDto.setDealerDto(dealer.toDto());

        // Unlike save, every list here is set, so after "get" no list is null. An empty table
        // gives an empty list.
        List<AdvertDto> adverts = new ArrayList<>();
        for (Advert advert : database.getAdvertDao().getAll())
            adverts.add(advert.toDto());
        mobileDto.setAdvertDtoList(adverts);

        List<InternetPackageGroupDto> groups = new ArrayList<>();
        for (InternetPackageGroup group : database.getInternetPackageGroupDao().getAll())
            groups.add(group.toDto());
        mobileDto.setInternetPackageGroupDtoList(groups);

        List<InternetPackageDto> internetPackages = new ArrayList<>();
        for (InternetPackage internetPackage : database.getInternetPackageDao().getAll())
            internetPackages.add(internetPackage.toDto());
        mobileDto.setInternetPackageDtoList(internetPackages);

        List<MinutePackageDto> minutePackages = new ArrayList<>();
        for (MinutePackage minutePackage : database.getMinutePackageDao().getAll())
            minutePackages.add(minutePackage.toDto());
        mobileDto.setMinutePackageDtoList(minutePackages);

        List<SmsPackageDto> smsPackages = new ArrayList<>();
        for (SmsPackage smsPackage : database.getSmsPackageDao().getAll())
            smsPackages.add(smsPackage.toDto());
        mobileDto.setSmsPackageDtoList(smsPackages);

        List<StandardUssdDto> ussds = new ArrayList<>();
        for (StandardUssd ussd : database.getStandardUssdDao().getAll())
            ussds.add(ussd.toDto());
        mobileDto.setStandardUssdDtoList(ussds);

        List<TariffDto> tariffs = new ArrayList<>();
        for (Tariff tariff : database.getTariffDao().getAll())
            tariffs.add(tariff.toDto());
        mobileDto.setTariffDtoList(tariffs);
    }
}
