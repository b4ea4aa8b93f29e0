/*
 * Stores and loads Tariff rows with Room's low-level API. The adapter built in the constructor
 * binds all twelve columns of a Tariff, converting the multi flag to an integer. insertAll applies
 * that adapter to the list inside one transaction. getAll walks the cursor, copying each column
 * into a new Tariff and turning the integer back into a boolean. Both methods act on the single
 * RoomDatabase given to the constructor.
 */
package uz.avalam.ussd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import uz.avalam.ussd.entity.Tariff;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * Tariff table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffDao_Impl implements TariffDao {
  private final RoomDatabase __db;

  // Created once and shared by every insertAll call; it holds the compiled INSERT and uses bind
  // below for each Tariff.
  private final EntityInsertionAdapter<Tariff> __insertionAdapterOfTariff;

  public TariffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariff = new EntityInsertionAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes must stay in the same order: id is 1, nameUz 2, and
        // so on up to multi at 12. Adding a field means changing both places.
        return "INSERT OR ABORT INTO `Tariff` (`id`,`nameUz`,`nameRu`,`price`,`megabyte`,`minute`,`minute2`,`sms`,`ussdCode`,`descriptionUz`,`descriptionRu`,`multi`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // A Tariff whose id is still 0 binds 0 here, which nullif in the SQL converts to NULL so
        // SQLite assigns the key.
        stmt.bindLong(1, value.getId());
        // Each text field is bound as NULL when unset, because bindString does not take a null
        // value.
        if (value.getNameUz() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameUz());
        }
        if (value.getNameRu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameRu());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getMegabyte() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMegabyte());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMinute());
        }
        if (value.getMinute2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMinute2());
        }
        if (value.getSms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSms());
        }
        if (value.getUssdCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUssdCode());
        }
        if (value.getDescriptionUz() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescriptionUz());
        }
        if (value.getDescriptionRu() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescriptionRu());
        }
        final int _tmp;
        // SQLite has no boolean type, so multi is stored as 1 for true and 0 for false; getAll
        // reverses this mapping.
        _tmp = value.isMulti() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
  }

  @Override
  public void insertAll(final List<Tariff> tariffList) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: an exception from any row, such as a duplicate id under
    // OR ABORT, skips setTransactionSuccessful, so endTransaction discards every row inserted in
    // this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariff.insert(tariffList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tariff> getAll() {
    final String _sql = "SELECT * FROM Tariff";
    // Takes a pooled RoomSQLiteQuery with no arguments; it must be released in finally, or the
    // pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All twelve column indexes are resolved by name before reading any row; a schema without
      // one of these columns throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameUz = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUz");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfMegabyte = CursorUtil.getColumnIndexOrThrow(_cursor, "megabyte");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfMinute2 = CursorUtil.getColumnIndexOrThrow(_cursor, "minute2");
      final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
      final int _cursorIndexOfUssdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ussdCode");
      final int _cursorIndexOfDescriptionUz = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionUz");
      final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
      final int _cursorIndexOfMulti = CursorUtil.getColumnIndexOrThrow(_cursor, "multi");
      // Sized from getCount so the list does not regrow; an empty table returns an empty list.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tariff _item;
        _item = new Tariff();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameUz;
        _tmpNameUz = _cursor.getString(_cursorIndexOfNameUz);
        _item.setNameUz(_tmpNameUz);
        final String _tmpNameRu;
        _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
        _item.setNameRu(_tmpNameRu);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpMegabyte;
        _tmpMegabyte = _cursor.getString(_cursorIndexOfMegabyte);
        _item.setMegabyte(_tmpMegabyte);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
        _item.setMinute(_tmpMinute);
        final String _tmpMinute2;
        _tmpMinute2 = _cursor.getString(_cursorIndexOfMinute2);
        _item.setMinute2(_tmpMinute2);
        final String _tmpSms;
        _tmpSms = _cursor.getString(_cursorIndexOfSms);
        _item.setSms(_tmpSms);
        final String _tmpUssdCode;
        _tmpUssdCode = _cursor.getString(_cursorIndexOfUssdCode);
        _item.setUssdCode(_tmpUssdCode);
        final String _tmpDescriptionUz;
        _tmpDescriptionUz = _cursor.getString(_cursorIndexOfDescriptionUz);
        _item.setDescriptionUz(_tmpDescriptionUz);
        final String _tmpDescriptionRu;
        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
        _item.setDescriptionRu(_tmpDescriptionRu);
        final boolean _tmpMulti;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMulti);
        // Any non-zero value reads back as true, so the 1 written by bind gives true and 0 gives
        // false; a NULL cell reads as 0 and therefore false.
        _tmpMulti = _tmp != 0;
        _item.setMulti(_tmpMulti);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on success and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }
}
