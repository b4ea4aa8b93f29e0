/*
 * Room DAO for the InternetPackage table: it adds a list of packages at once and reads back every
 * stored row.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.InternetPackage;

@Dao
public interface InternetPackageDao {

    @Insert
    void insertAll(List<InternetPackage> internetPackageList);

    @Query("SELECT * FROM InternetPackage")
    List<InternetPackage> getAll();
}
