/*
 * Implements DealerDao on Room. insert writes one Dealer in its own transaction through a reusable
 * insertion adapter. get reads the first row of the Dealer table into a new Dealer, or returns
 * null when the table is empty. The column order in the INSERT and the names looked up in get both
 * have to match the Dealer entity.
 */
package uz.avalam.ussd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import uz.avalam.ussd.entity.Dealer;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * Dealer table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DealerDao_Impl implements DealerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Dealer> __insertionAdapterOfDealer;

  public DealerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealer = new EntityInsertionAdapter<Dealer>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database can assign the key. With OR
        // ABORT, a second dealer carrying the same non-zero id throws.
        return "INSERT OR ABORT INTO `Dealer` (`id`,`company`,`name`,`phoneNumber`,`specialCode`,`ussdCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dealer value) {
        // Each getter's position matches the column list above. Nulls are bound explicitly because
        // bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getSpecialCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpecialCode());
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
  public void insert(final Dealer dealer) {
    __db.assertNotSuspendingTransaction();
    // Even a single-row insert runs in a transaction, so a failed insert is rolled back by
    // endTransaction in finally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealer.insert(dealer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Dealer get() {
    // Nothing in this class stops several rows being inserted. With no ORDER BY, LIMIT 1 returns
    // whichever row SQLite yields first.
    final String _sql = "SELECT * FROM Dealer LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfSpecialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCode");
      final int _cursorIndexOfUssdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ussdCode");
      final Dealer _result;
      // moveToFirst is false only when the query found no row, and that is the only path to a null
      // result, which DatabaseAsyncTask.load checks for.
      if(_cursor.moveToFirst()) {
        _result = new Dealer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpSpecialCode;
        _tmpSpecialCode = _cursor.getString(_cursorIndexOfSpecialCode);
        _result.setSpecialCode(_tmpSpecialCode);
        final String _tmpUssdCode;
        _tmpUssdCode = _cursor.getString(_cursorIndexOfUssdCode);
        _result.setUssdCode(_tmpUssdCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released on every exit, including when
      // getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }
}
