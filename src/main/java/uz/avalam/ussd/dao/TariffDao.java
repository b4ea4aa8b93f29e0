/*
 * Room contract for the Tariff table: insert a batch of tariffs and load all stored tariffs.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.Tariff;

@Dao
public interface TariffDao {

    @Insert
    void insertAll(List<Tariff> tariffList);

    @Query("SELECT * FROM Tariff")
    List<Tariff> getAll();
}
