/*
 * Implements AdvertDao on Room. insertAll binds each Advert to one prepared INSERT inside a single
 * transaction. getAll runs a SELECT over the whole table and builds one Advert per cursor row
 * through its setters. Both methods work only on the RoomDatabase passed to the constructor, and
 * the column names in both must match the Advert entity.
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

import uz.avalam.ussd.entity.Advert;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * Advert table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertDao_Impl implements AdvertDao {
  // The database every query and transaction runs on; it is set once and never replaced.
  private final RoomDatabase __db;

  // Built once and reused for every insertAll call, so Room can reuse the compiled INSERT instead
  // of preparing it per row.
  private final EntityInsertionAdapter<Advert> __insertionAdapterOfAdvert;

  public AdvertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvert = new EntityInsertionAdapter<Advert>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite picks the key when id is the integer
        // primary key, while a non-zero id is stored as given. OR ABORT makes a duplicate id
        // throw.
        return "INSERT OR ABORT INTO `Advert` (`id`,`name`,`photoUzUrl`,`photoRuUrl`,`phoneNumber`,`ussd`,`webSite`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Advert value) {
        // Positions 1 to 7 must follow the column order in the INSERT text. Nulls are bound
        // explicitly because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhotoUzUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoUzUrl());
        }
        if (value.getPhotoRuUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoRuUrl());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getUssd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUssd());
        }
        if (value.getWebSite() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebSite());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Advert> advertList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls the call back. For example, with three adverts and a
    // duplicate id on the second, none of the three is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvert.insert(advertList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Advert> getAll() {
    final String _sql = "SELECT * FROM Advert";
    // Takes a pooled query object with no arguments to bind. The finally block releases it, even
    // when a column lookup throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column is looked up by name once, before the loop. A table lacking any of these
      // columns makes the call throw instead of returning rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhotoUzUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUzUrl");
      final int _cursorIndexOfPhotoRuUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoRuUrl");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd");
      final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
      // Sized to the row count. An empty table returns an empty list, never null.
      final List<Advert> _result = new ArrayList<Advert>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Advert _item;
        _item = new Advert();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // getString yields null for a NULL column, so null fields written by insertAll come back
        // as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPhotoUzUrl;
        _tmpPhotoUzUrl = _cursor.getString(_cursorIndexOfPhotoUzUrl);
        _item.setPhotoUzUrl(_tmpPhotoUzUrl);
        final String _tmpPhotoRuUrl;
        _tmpPhotoRuUrl = _cursor.getString(_cursorIndexOfPhotoRuUrl);
        _item.setPhotoRuUrl(_tmpPhotoRuUrl);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpUssd;
        _tmpUssd = _cursor.getString(_cursorIndexOfUssd);
        _item.setUssd(_tmpUssd);
        final String _tmpWebSite;
        _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
        _item.setWebSite(_tmpWebSite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
