/*
 * Room contract for the StandardUssd table: bulk-insert a list of rows and read back every stored
 * row.
 */
package uz.avalam.ussd.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uz.avalam.ussd.entity.StandardUssd;

@Dao
public interface StandardUssdDao {

    @Insert
    void insertAll(List<StandardUssd> standardUssdList);

    @Query("SELECT * FROM StandardUssd")
    List<StandardUssd> getAll();
}
