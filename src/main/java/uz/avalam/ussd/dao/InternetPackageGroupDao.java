/*
 * Room DAO for the InternetPackageGroup table, giving a batch insert of groups and a read of all
 * stored groups.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.InternetPackageGroup;

@Dao
public interface InternetPackageGroupDao {

    @Insert
    void insertAll(List<InternetPackageGroup> internetPackageGroupList);

    @Query("SELECT * FROM InternetPackageGroup")
    List<InternetPackageGroup> getAll();
}
