/*
 * Room DAO for the Advert table: a batch insert and a read of every row, in no set order.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.Advert;

@Dao
public interface AdvertDao {

    @Insert
    void insertAll(List<Advert> advertList);

    @Query("SELECT * FROM Advert")
    List<Advert> getAll();
}
