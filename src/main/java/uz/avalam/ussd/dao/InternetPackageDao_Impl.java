/*
 * Implements InternetPackageDao on Room. insertAll binds each InternetPackage to a prepared INSERT
 * and writes the whole list in one transaction. getAll reads every row of the table and rebuilds a
 * package per row through its setters. Prices and USSD codes are kept as text both ways, and
 * internetPackageGroupId is the only field besides id that is stored as a number.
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

import uz.avalam.ussd.entity.InternetPackage;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * InternetPackage table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InternetPackageDao_Impl implements InternetPackageDao {
  // The database this DAO reads and writes; it is fixed at construction.
  private final RoomDatabase __db;

  // Created once and shared by all insertAll calls, so the compiled INSERT is reused.
  private final EntityInsertionAdapter<InternetPackage> __insertionAdapterOfInternetPackage;

  public InternetPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternetPackage = new EntityInsertionAdapter<InternetPackage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL so SQLite can choose the key. OR ABORT
        // makes a clashing id raise an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `InternetPackage` (`id`,`nameUz`,`nameRu`,`priceOld`,`priceNew`,`ussdCode`,`internetPackageGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternetPackage value) {
        // The bind positions must match the column order above. Every string is checked for null
        // because bindString rejects null.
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
        // Prices are strings and are stored exactly as given; nothing here parses or validates
        // them.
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
        // internetPackageGroupId is a primitive int, so it is always bound as a number and never
        // as NULL.
        stmt.bindLong(7, value.getInternetPackageGroupId());
      }
    };
  }

  @Override
  public void insertAll(final List<InternetPackage> internetPackageList) {
    // Runs in one transaction: a failure on any row skips setTransactionSuccessful, and
    // endTransaction discards every row of this call. Given five packages where the fourth
    // clashes, the table gains none of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInternetPackage.insert(internetPackageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InternetPackage> getAll() {
    final String _sql = "SELECT * FROM InternetPackage";
    // Pooled query object with no bind arguments. It is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved by name before iterating, and a missing column throws at this
      // point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameUz = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUz");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
      final int _cursorIndexOfPriceOld = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOld");
      final int _cursorIndexOfPriceNew = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNew");
      final int _cursorIndexOfUssdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ussdCode");
      final int _cursorIndexOfInternetPackageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "internetPackageGroupId");
      // Capacity is set to the row count. With no rows, the result is an empty list.
      final List<InternetPackage> _result = new ArrayList<InternetPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InternetPackage _item;
        _item = new InternetPackage();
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
        _tmpUssdCode = _cursor.getString(_cursorIndexOfUssdCode);
        _item.setUssdCode(_tmpUssdCode);
        final int _tmpInternetPackageGroupId;
        // Read with getInt to match the number written by bindLong at position 7.
        _tmpInternetPackageGroupId = _cursor.getInt(_cursorIndexOfInternetPackageGroupId);
        _item.setInternetPackageGroupId(_tmpInternetPackageGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
