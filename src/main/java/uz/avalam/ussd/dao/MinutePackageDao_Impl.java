/*
 * Implements MinutePackageDao on Room. insertAll binds each MinutePackage to a shared prepared
 * INSERT and commits the list as one transaction. getAll walks a cursor over the whole table and
 * builds one MinutePackage per row. Prices and the USSD code are kept as text both ways, so values
 * are stored and returned exactly as given.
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

import uz.avalam.ussd.entity.MinutePackage;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * MinutePackage table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MinutePackageDao_Impl implements MinutePackageDao {
  // The Room database this DAO is bound to for its whole life.
  private final RoomDatabase __db;

  // Made once in the constructor and reused by every insertAll, which lets Room keep the compiled
  // INSERT.
  private final EntityInsertionAdapter<MinutePackage> __insertionAdapterOfMinutePackage;

  public MinutePackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMinutePackage = new EntityInsertionAdapter<MinutePackage>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif, so SQLite assigns the key. With OR ABORT,
        // an existing id makes the insert throw.
        return "INSERT OR ABORT INTO `MinutePackage` (`id`,`nameUz`,`nameRu`,`priceOld`,`priceNew`,`ussdCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MinutePackage value) {
        // The order of positions 1 to 6 must match the column list above. Null strings are bound
        // as SQL NULL since bindString rejects null.
        stmt.bindLong(1, value.getId());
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
        // priceOld and priceNew are plain strings; no number format is checked or converted here.
        if (value.getPriceOld() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriceOld());
        }
        if (value.getPriceNew() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriceNew());
        }
        if (value.getUssdCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUssdCode());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<MinutePackage> minutePackageList) {
    __db.assertNotSuspendingTransaction();
    // One transaction per call: if any package fails to insert, endTransaction rolls back the rows
    // already written in this call. For a list of four with a clash on the last, the table gains
    // none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMinutePackage.insert(minutePackageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MinutePackage> getAll() {
    final String _sql = "SELECT * FROM MinutePackage";
    // Pooled statement with no arguments to bind. The finally block releases it on every exit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is found once by name. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameUz = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUz");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
      final int _cursorIndexOfPriceOld = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOld");
      final int _cursorIndexOfPriceNew = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNew");
      final int _cursorIndexOfUssdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ussdCode");
      // Capacity equals the row count. No rows gives an empty list rather than null.
      final List<MinutePackage> _result = new ArrayList<MinutePackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MinutePackage _item;
        _item = new MinutePackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameUz;
        _tmpNameUz = _cursor.getString(_cursorIndexOfNameUz);
        _item.setNameUz(_tmpNameUz);
        final String _tmpNameRu;
        _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
        _item.setNameRu(_tmpNameRu);
        final String _tmpPriceOld;
        _tmpPriceOld = _cursor.getString(_cursorIndexOfPriceOld);
        _item.setPriceOld(_tmpPriceOld);
        final String _tmpPriceNew;
        _tmpPriceNew = _cursor.getString(_cursorIndexOfPriceNew);
        _item.setPriceNew(_tmpPriceNew);
        final String _tmpUssdCode;
        // getString returns null for NULL, so a package saved without a USSD code comes back with
        // a null code.
        _tmpUssdCode = _cursor.getString(_cursorIndexOfUssdCode);
        _item.setUssdCode(_tmpUssdCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
