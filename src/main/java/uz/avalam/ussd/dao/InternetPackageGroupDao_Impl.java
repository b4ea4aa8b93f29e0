/*
 * Implements InternetPackageGroupDao on Room. insertAll pushes every group through one reusable
 * insertion adapter inside a single transaction. getAll scans the whole table and maps each row to
 * an InternetPackageGroup. Apart from the numeric id, all columns are strings that may be NULL and
 * round-trip as null.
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

import uz.avalam.ussd.entity.InternetPackageGroup;

/**
 * One implementation serves all four operator databases: it needs only the RoomDatabase whose
 * InternetPackageGroup table it reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InternetPackageGroupDao_Impl implements InternetPackageGroupDao {
  // The database all statements and transactions of this DAO use.
  private final RoomDatabase __db;

  // Constructed once, so each insertAll reuses the same compiled INSERT.
  private final EntityInsertionAdapter<InternetPackageGroup> __insertionAdapterOfInternetPackageGroup;

  public InternetPackageGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternetPackageGroup = new EntityInsertionAdapter<InternetPackageGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite can assign the key. OR ABORT throws on
        // a key clash rather than overwriting.
        return "INSERT OR ABORT INTO `InternetPackageGroup` (`id`,`nameUz`,`nameRu`,`descriptionUz`,`descriptionRu`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternetPackageGroup value) {
        // Positions 1 to 5 follow the column list above. A null name or description is bound as
        // SQL NULL because bindString does not take null.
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
        if (value.getDescriptionUz() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionUz());
        }
        if (value.getDescriptionRu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionRu());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<InternetPackageGroup> internetPackageGroupList) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. An exception on any row means setTransactionSuccessful is
    // never reached, and endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInternetPackageGroup.insert(internetPackageGroupList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InternetPackageGroup> getAll() {
    final String _sql = "SELECT * FROM InternetPackageGroup";
    // Acquired from Room's pool with zero arguments and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Names are resolved to indices once; if the table lacks one of these columns, the call
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameUz = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUz");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
      final int _cursorIndexOfDescriptionUz = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionUz");
      final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
      // Presized to the row count. An empty table yields an empty, non-null list.
      final List<InternetPackageGroup> _result = new ArrayList<InternetPackageGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InternetPackageGroup _item;
        _item = new InternetPackageGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameUz;
        _tmpNameUz = _cursor.getString(_cursorIndexOfNameUz);
        _item.setNameUz(_tmpNameUz);
        final String _tmpNameRu;
        _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
        _item.setNameRu(_tmpNameRu);
        final String _tmpDescriptionUz;
        // A NULL description comes back as null from getString, matching how it was written.
        _tmpDescriptionUz = _cursor.getString(_cursorIndexOfDescriptionUz);
        _item.setDescriptionUz(_tmpDescriptionUz);
        final String _tmpDescriptionRu;
        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
        _item.setDescriptionRu(_tmpDescriptionRu);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
