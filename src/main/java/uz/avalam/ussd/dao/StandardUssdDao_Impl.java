/*
 * Reads and writes StandardUssd rows through Room's prepared-statement API. The constructor builds
 * one insertion adapter that binds the four columns of each entity. insertAll runs that adapter
 * over the list inside a single transaction. getAll turns each cursor row into a fresh
 * StandardUssd. Both methods first check that no suspending Room transaction is in progress.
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

import uz.avalam.ussd.entity.StandardUssd;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * StandardUssd table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StandardUssdDao_Impl implements StandardUssdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StandardUssd> __insertionAdapterOfStandardUssd;

  public StandardUssdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStandardUssd = new EntityInsertionAdapter<StandardUssd>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a fresh key. An explicit id
        // that already exists makes OR ABORT throw, which fails the whole batch.
        return "INSERT OR ABORT INTO `StandardUssd` (`id`,`nameUz`,`nameRu`,`ussdCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StandardUssd value) {
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so a missing name or code is bound with bindNull and reads back
        // as null in getAll.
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
        if (value.getUssdCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUssdCode());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<StandardUssd> standardUssdList) {
    __db.assertNotSuspendingTransaction();
    // If insert throws on any element, the success flag is never set and endTransaction also rolls
    // back the earlier rows; an empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStandardUssd.insert(standardUssdList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StandardUssd> getAll() {
    final String _sql = "SELECT * FROM StandardUssd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is always closed and the pooled statement released in finally, even when a column
    // lookup or a row read throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameUz = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUz");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
      final int _cursorIndexOfUssdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ussdCode");
      final List<StandardUssd> _result = new ArrayList<StandardUssd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StandardUssd _item;
        _item = new StandardUssd();
        final int _tmpId;
        // The id column is the primary key filled at insert time, so getInt reads the stored key;
        // the text columns come back null where NULL was stored.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameUz;
        _tmpNameUz = _cursor.getString(_cursorIndexOfNameUz);
        _item.setNameUz(_tmpNameUz);
        final String _tmpNameRu;
        _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
        _item.setNameRu(_tmpNameRu);
        final String _tmpUssdCode;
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
