/*
 * Room DAO for the MinutePackage table: a batch insert and a read of all stored rows.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.MinutePackage;

@Dao
public interface MinutePackageDao {

    @Insert
    void insertAll(List<MinutePackage> minutePackageList);

    @Query("SELECT * FROM MinutePackage")
    List<MinutePackage> getAll();
}
