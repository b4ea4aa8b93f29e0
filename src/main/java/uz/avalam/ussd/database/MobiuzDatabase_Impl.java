/*
 * A Room database that opens its SQLite file through the builder's open-helper factory, creates
 * the eight tables on first open, checks their shape after a migration, and lazily builds one DAO
 * per table. createOpenHelper wires a RoomOpenHelper whose delegate supplies the create, drop,
 * open and validate steps together with the schema hashes. onOpen stores the live connection and
 * starts invalidation tracking over the table names that createInvalidationTracker lists. The DAO
 * getters use this instance as their lock and cache each DAO in a volatile field. clearAllTables
 * empties the entity tables in one transaction and then compacts the file.
 */
package uz.avalam.ussd.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import uz.avalam.ussd.dao.AdvertDao;
import uz.avalam.ussd.dao.AdvertDao_Impl;
import uz.avalam.ussd.dao.DealerDao;
import uz.avalam.ussd.dao.DealerDao_Impl;
import uz.avalam.ussd.dao.InternetPackageDao;
import uz.avalam.ussd.dao.InternetPackageDao_Impl;
import uz.avalam.ussd.dao.InternetPackageGroupDao;
import uz.avalam.ussd.dao.InternetPackageGroupDao_Impl;
import uz.avalam.ussd.dao.MinutePackageDao;
import uz.avalam.ussd.dao.MinutePackageDao_Impl;
import uz.avalam.ussd.dao.SmsPackageDao;
import uz.avalam.ussd.dao.SmsPackageDao_Impl;
import uz.avalam.ussd.dao.StandardUssdDao;
import uz.avalam.ussd.dao.StandardUssdDao_Impl;
import uz.avalam.ussd.dao.TariffDao;
import uz.avalam.ussd.dao.TariffDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MobiuzDatabase_Impl extends MobiuzDatabase {
  // This and the seven DAO fields below start null and are set at most once, inside the
  // synchronized block of their getter; volatile makes that write visible to threads taking the
  // unsynchronized fast path.
  private volatile AdvertDao _advertDao;

  private volatile DealerDao _dealerDao;

  private volatile InternetPackageDao _internetPackageDao;

  private volatile InternetPackageGroupDao _internetPackageGroupDao;

  private volatile MinutePackageDao _minutePackageDao;

  private volatile SmsPackageDao _smsPackageDao;

  private volatile StandardUssdDao _standardUssdDao;

  private volatile TariffDao _tariffDao;

  // RoomDatabase calls this during init with the builder's configuration; the helper it returns
  // decides on first access whether the file needs creating, migrating or only opening.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two strings after the delegate are the identity
    // hash and the legacy hash, which RoomOpenHelper compares with the value stored in the file to
    // catch a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a rerun from failing on a table already present; every id is
        // AUTOINCREMENT, so SQLite does not reuse the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Advert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `photoUzUrl` TEXT, `photoRuUrl` TEXT, `phoneNumber` TEXT, `ussd` TEXT, `webSite` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dealer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company` TEXT, `name` TEXT, `phoneNumber` TEXT, `specialCode` TEXT, `ussdCode` TEXT)");
        // internetPackageGroupId points at an InternetPackageGroup row by value only; with no
        // foreign key declared, SQLite neither checks that the group exists nor cascades deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InternetPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameUz` TEXT, `nameRu` TEXT, `priceOld` TEXT, `priceNew` TEXT, `ussdCode` TEXT, `internetPackageGroupId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InternetPackageGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameUz` TEXT, `nameRu` TEXT, `descriptionUz` TEXT, `descriptionRu` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MinutePackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameUz` TEXT, `nameRu` TEXT, `priceOld` TEXT, `priceNew` TEXT, `ussdCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SmsPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameUz` TEXT, `nameRu` TEXT, `priceOld` TEXT, `priceNew` TEXT, `ussdCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StandardUssd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameUz` TEXT, `nameRu` TEXT, `ussdCode` TEXT)");
        // multi is the only NOT NULL column here besides id, so inserting a row with a null multi
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameUz` TEXT, `nameRu` TEXT, `price` TEXT, `megabyte` TEXT, `minute` TEXT, `minute2` TEXT, `sms` TEXT, `ussdCode` TEXT, `descriptionUz` TEXT, `descriptionRu` TEXT, `multi` INTEGER NOT NULL)");
        // The fixed-id row in room_master_table holds the identity hash that later opens read back
        // and compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets this run again after dropAllTables without a duplicate-key error,
        // overwriting the stored hash with the current one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e52fb95f00861cbe909fce32b5584fb\")");
      }

      // Used when Room must rebuild destructively, with no migration path and destructive fallback
      // enabled, before createAllTables runs again. Drop order does not matter because no table
      // references another.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Advert`");
        _db.execSQL("DROP TABLE IF EXISTS `Dealer`");
        _db.execSQL("DROP TABLE IF EXISTS `InternetPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `InternetPackageGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `MinutePackage`");
        _db.execSQL("DROP TABLE IF EXISTS `SmsPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `StandardUssd`");
        _db.execSQL("DROP TABLE IF EXISTS `Tariff`");
      }

      // Runs after createAllTables on a brand-new file and forwards to each callback registered on
      // the builder; the null check covers a builder with none.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The connection is stored before the tracker starts so tracker setup and later queries use
      // the same handle. User callbacks run last, so they see a fully initialized database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected shape and compares it with
      // what the file actually holds, throwing on the first mismatch so a faulty migration fails
      // at open rather than at a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is sized to the table's column count, seven for Advert.
        final HashMap<String, TableInfo.Column> _columnsAdvert = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, declared type, not-null flag and primary-key position,
        // where 0 means not part of the key; id is the sole key column at position 1.
        _columnsAdvert.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdvert.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAdvert.put("photoUzUrl", new TableInfo.Column("photoUzUrl", "TEXT", false, 0));
        _columnsAdvert.put("photoRuUrl", new TableInfo.Column("photoRuUrl", "TEXT", false, 0));
        _columnsAdvert.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsAdvert.put("ussd", new TableInfo.Column("ussd", "TEXT", false, 0));
        _columnsAdvert.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0));
        // The empty foreign-key set means a migration that added a foreign key to this table would
        // also fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvert = new TableInfo("Advert", _columnsAdvert, _foreignKeysAdvert, _indicesAdvert);
        // TableInfo.read inspects the live file, so this reflects what the migration produced; a
        // missing table reads back with no columns and fails the check.
        final TableInfo _existingAdvert = TableInfo.read(_db, "Advert");
        // The exception text prints both expected and found shapes so the differing column can be
        // spotted.
        if (!_infoAdvert.equals(_existingAdvert)) {
          throw new IllegalStateException("Migration didn't properly handle Advert(uz.avalam.ussd.entity.Advert).\n"
                  + " Expected:\n" + _infoAdvert + "\n"
                  + " Found:\n" + _existingAdvert);
        }
        // Dealer is checked the same way, with six nullable text columns beside the key.
        final HashMap<String, TableInfo.Column> _columnsDealer = new HashMap<String, TableInfo.Column>(6);
        _columnsDealer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDealer.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsDealer.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDealer.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsDealer.put("specialCode", new TableInfo.Column("specialCode", "TEXT", false, 0));
        _columnsDealer.put("ussdCode", new TableInfo.Column("ussdCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealer = new TableInfo("Dealer", _columnsDealer, _foreignKeysDealer, _indicesDealer);
        final TableInfo _existingDealer = TableInfo.read(_db, "Dealer");
        if (!_infoDealer.equals(_existingDealer)) {
          throw new IllegalStateException("Migration didn't properly handle Dealer(uz.avalam.ussd.entity.Dealer).\n"
                  + " Expected:\n" + _infoDealer + "\n"
                  + " Found:\n" + _existingDealer);
        }
        // InternetPackage has seven columns, one of them a non-key NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsInternetPackage = new HashMap<String, TableInfo.Column>(7);
        _columnsInternetPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInternetPackage.put("nameUz", new TableInfo.Column("nameUz", "TEXT", false, 0));
        _columnsInternetPackage.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0));
        _columnsInternetPackage.put("priceOld", new TableInfo.Column("priceOld", "TEXT", false, 0));
        _columnsInternetPackage.put("priceNew", new TableInfo.Column("priceNew", "TEXT", false, 0));
        _columnsInternetPackage.put("ussdCode", new TableInfo.Column("ussdCode", "TEXT", false, 0));
        // internetPackageGroupId is the only non-key column marked not-null in this table,
        // matching its NOT NULL in createAllTables; the two must change together or every migrated
        // database fails here.
        _columnsInternetPackage.put("internetPackageGroupId", new TableInfo.Column("internetPackageGroupId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInternetPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInternetPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInternetPackage = new TableInfo("InternetPackage", _columnsInternetPackage, _foreignKeysInternetPackage, _indicesInternetPackage);
        final TableInfo _existingInternetPackage = TableInfo.read(_db, "InternetPackage");
        if (!_infoInternetPackage.equals(_existingInternetPackage)) {
          throw new IllegalStateException("Migration didn't properly handle InternetPackage(uz.avalam.ussd.entity.InternetPackage).\n"
                  + " Expected:\n" + _infoInternetPackage + "\n"
                  + " Found:\n" + _existingInternetPackage);
        }
        // InternetPackageGroup carries names and descriptions in two languages, all nullable.
        final HashMap<String, TableInfo.Column> _columnsInternetPackageGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsInternetPackageGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInternetPackageGroup.put("nameUz", new TableInfo.Column("nameUz", "TEXT", false, 0));
        _columnsInternetPackageGroup.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0));
        _columnsInternetPackageGroup.put("descriptionUz", new TableInfo.Column("descriptionUz", "TEXT", false, 0));
        _columnsInternetPackageGroup.put("descriptionRu", new TableInfo.Column("descriptionRu", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInternetPackageGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInternetPackageGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInternetPackageGroup = new TableInfo("InternetPackageGroup", _columnsInternetPackageGroup, _foreignKeysInternetPackageGroup, _indicesInternetPackageGroup);
        final TableInfo _existingInternetPackageGroup = TableInfo.read(_db, "InternetPackageGroup");
        if (!_infoInternetPackageGroup.equals(_existingInternetPackageGroup)) {
          throw new IllegalStateException("Migration didn't properly handle InternetPackageGroup(uz.avalam.ussd.entity.InternetPackageGroup).\n"
                  + " Expected:\n" + _infoInternetPackageGroup + "\n"
                  + " Found:\n" + _existingInternetPackageGroup);
        }
        // MinutePackage and SmsPackage below have identical column sets, yet each table is
        // compared on its own.
        final HashMap<String, TableInfo.Column> _columnsMinutePackage = new HashMap<String, TableInfo.Column>(6);
        _columnsMinutePackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMinutePackage.put("nameUz", new TableInfo.Column("nameUz", "TEXT", false, 0));
        _columnsMinutePackage.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0));
        _columnsMinutePackage.put("priceOld", new TableInfo.Column("priceOld", "TEXT", false, 0));
        _columnsMinutePackage.put("priceNew", new TableInfo.Column("priceNew", "TEXT", false, 0));
        _columnsMinutePackage.put("ussdCode", new TableInfo.Column("ussdCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMinutePackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMinutePackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMinutePackage = new TableInfo("MinutePackage", _columnsMinutePackage, _foreignKeysMinutePackage, _indicesMinutePackage);
        final TableInfo _existingMinutePackage = TableInfo.read(_db, "MinutePackage");
        if (!_infoMinutePackage.equals(_existingMinutePackage)) {
          throw new IllegalStateException("Migration didn't properly handle MinutePackage(uz.avalam.ussd.entity.MinutePackage).\n"
                  + " Expected:\n" + _infoMinutePackage + "\n"
                  + " Found:\n" + _existingMinutePackage);
        }
        // A mismatch in SmsPackage is reported only after every table above has passed, because
        // checks stop at the first failure.
        final HashMap<String, TableInfo.Column> _columnsSmsPackage = new HashMap<String, TableInfo.Column>(6);
        _columnsSmsPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSmsPackage.put("nameUz", new TableInfo.Column("nameUz", "TEXT", false, 0));
        _columnsSmsPackage.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0));
        _columnsSmsPackage.put("priceOld", new TableInfo.Column("priceOld", "TEXT", false, 0));
        _columnsSmsPackage.put("priceNew", new TableInfo.Column("priceNew", "TEXT", false, 0));
        _columnsSmsPackage.put("ussdCode", new TableInfo.Column("ussdCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmsPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmsPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmsPackage = new TableInfo("SmsPackage", _columnsSmsPackage, _foreignKeysSmsPackage, _indicesSmsPackage);
        final TableInfo _existingSmsPackage = TableInfo.read(_db, "SmsPackage");
        if (!_infoSmsPackage.equals(_existingSmsPackage)) {
          throw new IllegalStateException("Migration didn't properly handle SmsPackage(uz.avalam.ussd.entity.SmsPackage).\n"
                  + " Expected:\n" + _infoSmsPackage + "\n"
                  + " Found:\n" + _existingSmsPackage);
        }
        // StandardUssd is the smallest table, four columns.
        final HashMap<String, TableInfo.Column> _columnsStandardUssd = new HashMap<String, TableInfo.Column>(4);
        _columnsStandardUssd.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStandardUssd.put("nameUz", new TableInfo.Column("nameUz", "TEXT", false, 0));
        _columnsStandardUssd.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0));
        _columnsStandardUssd.put("ussdCode", new TableInfo.Column("ussdCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStandardUssd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStandardUssd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStandardUssd = new TableInfo("StandardUssd", _columnsStandardUssd, _foreignKeysStandardUssd, _indicesStandardUssd);
        final TableInfo _existingStandardUssd = TableInfo.read(_db, "StandardUssd");
        if (!_infoStandardUssd.equals(_existingStandardUssd)) {
          throw new IllegalStateException("Migration didn't properly handle StandardUssd(uz.avalam.ussd.entity.StandardUssd).\n"
                  + " Expected:\n" + _infoStandardUssd + "\n"
                  + " Found:\n" + _existingStandardUssd);
        }
        // Tariff has twelve columns, the largest map here.
        final HashMap<String, TableInfo.Column> _columnsTariff = new HashMap<String, TableInfo.Column>(12);
        _columnsTariff.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTariff.put("nameUz", new TableInfo.Column("nameUz", "TEXT", false, 0));
        _columnsTariff.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0));
        _columnsTariff.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsTariff.put("megabyte", new TableInfo.Column("megabyte", "TEXT", false, 0));
        _columnsTariff.put("minute", new TableInfo.Column("minute", "TEXT", false, 0));
        _columnsTariff.put("minute2", new TableInfo.Column("minute2", "TEXT", false, 0));
        _columnsTariff.put("sms", new TableInfo.Column("sms", "TEXT", false, 0));
        _columnsTariff.put("ussdCode", new TableInfo.Column("ussdCode", "TEXT", false, 0));
        _columnsTariff.put("descriptionUz", new TableInfo.Column("descriptionUz", "TEXT", false, 0));
        _columnsTariff.put("descriptionRu", new TableInfo.Column("descriptionRu", "TEXT", false, 0));
        // multi is expected as a NOT NULL integer, matching its create statement.
        _columnsTariff.put("multi", new TableInfo.Column("multi", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariff = new TableInfo("Tariff", _columnsTariff, _foreignKeysTariff, _indicesTariff);
        final TableInfo _existingTariff = TableInfo.read(_db, "Tariff");
        if (!_infoTariff.equals(_existingTariff)) {
          throw new IllegalStateException("Migration didn't properly handle Tariff(uz.avalam.ussd.entity.Tariff).\n"
                  + " Expected:\n" + _infoTariff + "\n"
                  + " Found:\n" + _existingTariff);
        }
      }
    }, "0e52fb95f00861cbe909fce32b5584fb", "c10768e727a1e3cb432f52807ac3e5a8");
    // The file name comes from the builder; a null name, as Room uses for in-memory databases,
    // passes through unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory chooses the SQLite implementation behind the helper; the file is
    // opened on the first readable or writable request, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches these eight names only. A table missing from this list would not notify
  // observers when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Advert","Dealer","InternetPackage","InternetPackageGroup","MinutePackage","SmsPackage","StandardUssd","Tariff");
  }

  // Deletes all rows from the eight entity tables as one transaction, so a failure midway rolls
  // back and leaves them intact. room_master_table is not touched, so the stored schema hash
  // survives.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM may take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than _db so the invalidation tracker syncs its triggers
      // first and observers hear about the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Advert`");
      _db.execSQL("DELETE FROM `Dealer`");
      _db.execSQL("DELETE FROM `InternetPackage`");
      _db.execSQL("DELETE FROM `InternetPackageGroup`");
      _db.execSQL("DELETE FROM `MinutePackage`");
      _db.execSQL("DELETE FROM `SmsPackage`");
      _db.execSQL("DELETE FROM `StandardUssd`");
      _db.execSQL("DELETE FROM `Tariff`");
      // Without this call, endTransaction in the finally block rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // The FULL checkpoint copies pages held in the write-ahead log back into the main file so
      // VACUUM can shrink it; the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open, for example when this was called from inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unsynchronized read returns an existing DAO cheaply, and the
  // second null check under the lock stops two racing threads from each building one, so callers
  // share a single AdvertDao_Impl bound to this database.
  @Override
  public AdvertDao getAdvertDao() {
    if (_advertDao != null) {
      return _advertDao;
    } else {
      synchronized(this) {
        if(_advertDao == null) {
          _advertDao = new AdvertDao_Impl(this);
        }
        return _advertDao;
      }
    }
  }

  // Same lazy single-instance pattern as getAdvertDao; the lock is this database object, shared by
  // every getter.
  @Override
  public DealerDao getDealerDao() {
    if (_dealerDao != null) {
      return _dealerDao;
    } else {
      synchronized(this) {
        if(_dealerDao == null) {
          _dealerDao = new DealerDao_Impl(this);
        }
        return _dealerDao;
      }
    }
  }

  // Once _internetPackageDao is set, calls never enter the synchronized block again.
  @Override
  public InternetPackageDao getInternetPackageDao() {
    if (_internetPackageDao != null) {
      return _internetPackageDao;
    } else {
      synchronized(this) {
        if(_internetPackageDao == null) {
          _internetPackageDao = new InternetPackageDao_Impl(this);
        }
        return _internetPackageDao;
      }
    }
  }

  // The DAO receives this database, so it runs its queries on this instance's connection.
  @Override
  public InternetPackageGroupDao getInternetPackageGroupDao() {
    if (_internetPackageGroupDao != null) {
      return _internetPackageGroupDao;
    } else {
      synchronized(this) {
        if(_internetPackageGroupDao == null) {
          _internetPackageGroupDao = new InternetPackageGroupDao_Impl(this);
        }
        return _internetPackageGroupDao;
      }
    }
  }

  // A thread that loses the race waits on the lock, then sees the non-null field and returns the
  // instance the winner built.
  @Override
  public MinutePackageDao getMinutePackageDao() {
    if (_minutePackageDao != null) {
      return _minutePackageDao;
    } else {
      synchronized(this) {
        if(_minutePackageDao == null) {
          _minutePackageDao = new MinutePackageDao_Impl(this);
        }
        return _minutePackageDao;
      }
    }
  }

  // Returning inside the synchronized block reads the field while still holding the lock.
  @Override
  public SmsPackageDao getSmsPackageDao() {
    if (_smsPackageDao != null) {
      return _smsPackageDao;
    } else {
      synchronized(this) {
        if(_smsPackageDao == null) {
          _smsPackageDao = new SmsPackageDao_Impl(this);
        }
        return _smsPackageDao;
      }
    }
  }

  // Same pattern; the DAO built here lives as long as this database instance.
  @Override
  public StandardUssdDao getStandardUssdDao() {
    if (_standardUssdDao != null) {
      return _standardUssdDao;
    } else {
      synchronized(this) {
        if(_standardUssdDao == null) {
          _standardUssdDao = new StandardUssdDao_Impl(this);
        }
        return _standardUssdDao;
      }
    }
  }

  // Last of the eight getters, one per entity listed on MobiuzDatabase, each with its own cached
  // field.
  @Override
  public TariffDao getTariffDao() {
    if (_tariffDao != null) {
      return _tariffDao;
    } else {
      synchronized(this) {
        if(_tariffDao == null) {
          _tariffDao = new TariffDao_Impl(this);
        }
        return _tariffDao;
      }
    }
  }
}
