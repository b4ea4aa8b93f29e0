/*
 * Room contract for the SmsPackage table: bulk-insert a list of rows and read back every row.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.SmsPackage;

@Dao
public interface SmsPackageDao {

    @Insert
    void insertAll(List<SmsPackage> smsPackageList);

    @Query("SELECT * FROM SmsPackage")
    List<SmsPackage> getAll();
}
