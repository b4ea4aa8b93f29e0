package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import uz.avalam.ussd.entity.Dealer;

@Dao
public interface DealerDao {

    @Insert
    void insert(Dealer dealer);

    /**
     * The one saved dealer, or null when none is saved.
     */
    @Query("SELECT * FROM Dealer LIMIT 1")
    Dealer get();
}
