/*
 * Sets up the SQLite database behind AppDatabase with four tables (SOPacking, SO, ProductionRecord
 * and Previews) and exposes four lazily built DAO objects that all share this database instance.
 * createOpenHelper hands the platform a RoomOpenHelper whose delegate creates or drops the tables,
 * runs registered callbacks, and validates an existing file column by column against the expected
 * schema. When the database opens, the delegate stores the connection and starts the invalidation
 * tracker, which watches the same four table names so change observers fire. clearAllTables
 * empties every table in one transaction, then checkpoints the write-ahead log and compacts the
 * file.
 */
package com.cyravan.scanner.data.entities;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled on the first call to its accessor. It is volatile so
  // a thread that reads it outside the lock sees a fully built object written by another thread.
  private volatile SOPackingDao _sOPackingDao;

  private volatile SODao _sODao;

  private volatile PRDao _pRDao;

  private volatile PreviewsDao _previewsDao;

  // Returns the helper that opens the database file; the delegate built here is the only place
  // that knows the table layout. createAllTables, onValidateSchema and clearAllTables must all
  // list the same four tables and columns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings passed after the delegate are compared by RoomOpenHelper with what is
    // stored in the file. The first one must equal the identity_hash value inserted in
    // createAllTables, or an opened database is treated as having a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(92) {
      // Runs only for a brand-new database file. IF NOT EXISTS keeps the statements harmless if a
      // table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // SOPacking is keyed by the text column so, not by an integer id, so inserting a row with
        // an existing so value collides with the old row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SOPacking` (`so` TEXT NOT NULL, `zpl` TEXT, `preview` TEXT, `address` TEXT NOT NULL, `carrier` TEXT NOT NULL, `scanned` INTEGER NOT NULL, `total` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`so`))");
        // The defaults here (0 for print_status, CURRENT_TIMESTAMP for create_at and update_at)
        // are repeated as strings in onValidateSchema; changing one without the other makes
        // validation fail on every fresh install.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `soId` TEXT NOT NULL, `salesorder_no` TEXT NOT NULL, `priority` TEXT NOT NULL, `address` TEXT, `shipping_carrier` TEXT, `shipping_service` TEXT, `total_units` TEXT NOT NULL, `total_units_scanned` TEXT, `brand` TEXT NOT NULL, `vt_sostatus` TEXT NOT NULL, `zpl` TEXT, `pdf` TEXT, `png` TEXT, `imageB64` TEXT, `shipping_label_url` TEXT, `tracking_number` TEXT NOT NULL, `payment_status` TEXT NOT NULL, `authorized_to` TEXT NOT NULL, `items_in_stock` INTEGER NOT NULL, `special_instructions` TEXT NOT NULL, `hdn_sub_total` REAL NOT NULL, `hdn_grand_total` REAL NOT NULL, `in_hand_date` TEXT, `print_status` INTEGER DEFAULT 0, `create_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `update_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `printed` INTEGER NOT NULL, `print_label` INTEGER, `box_scanned` TEXT, `box_assigned` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductionRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `production_record_id` TEXT, `assigned_user_id` TEXT, `cf_1524` TEXT, `cf_1526` TEXT, `cf_1528` TEXT, `cf_1530` TEXT, `cf_1532` TEXT, `cf_1534` TEXT, `cf_1536` TEXT, `cf_1538` TEXT, `cf_1576` TEXT, `cf_1737` TEXT, `cf_1747` TEXT, `cf_1878` TEXT, `cf_2539` TEXT, `cf_2541` TEXT, `cf_2769` TEXT, `cf_2771` TEXT, `cf_2773` TEXT, `cf_2881` TEXT, `cf_2908` TEXT, `cf_2930` TEXT, `cf_3056` TEXT, `cf_3058` TEXT, `cf_3090` TEXT, `cf_3112` TEXT, `cf_3114` TEXT, `cf_3146` TEXT, `cf_3148` TEXT, `cf_3156` TEXT, `cf_3180` TEXT, `cf_3206` TEXT, `cf_3208` TEXT, `cf_factory_id` TEXT, `cf_po_id` TEXT, `created_user_id` TEXT, `createdtime` TEXT, `description` TEXT, `label` TEXT, `modifiedby` TEXT, `modifiedtime` TEXT, `name` TEXT, `productionno` TEXT, `source` TEXT, `starred` TEXT, `tags` TEXT, `thumbnail` TEXT, `approval_url` TEXT, `brand_name` TEXT, `selected` INTEGER, `workingArea` TEXT, `update_at` INTEGER DEFAULT CURRENT_TIMESTAMP)");
        // Unlike SO and ProductionRecord, the id column here has no NOT NULL, and the validation
        // entry for Previews id says notNull false to match. image is the only BLOB column in the
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Previews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `soId` TEXT NOT NULL, `salesorder_no` TEXT NOT NULL, `image` BLOB)");
        // The master table holds the schema identity hash that RoomOpenHelper reads back on later
        // opens to detect a schema mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so rerunning creation overwrites
        // the hash instead of failing on a duplicate key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c1e7d1cf67dabf8dc9ee82b36e39d56')");
      }

      // Drops all four tables, then tells each registered callback that a destructive migration
      // happened. Any row data is lost; only the table definitions are recreated afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SOPacking`");
        db.execSQL("DROP TABLE IF EXISTS `SO`");
        db.execSQL("DROP TABLE IF EXISTS `ProductionRecord`");
        db.execSQL("DROP TABLE IF EXISTS `Previews`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded. The list is copied to a local first so the loop does not re-read the field.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables exist on a new file and only forwards the event to registered
      // callbacks, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, new file or not. The database must be stored before the invalidation
      // tracker is initialised, and both happen before user callbacks so a callback that queries
      // or observes tables already finds them working.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection; without it, table-change
        // notifications for the four tracked tables would not be delivered.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration step, removes the sync triggers Room keeps for full-text tables so a
      // migration can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to run after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // For each table, builds the expected layout, reads the real one from the file with
      // TableInfo.read and compares them with equals. The tables are checked in the order
      // SOPacking, SO, ProductionRecord, Previews, and the first mismatch returns failure with an
      // Expected and Found dump, so later tables are not examined.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the column count of the table: 8 here, 31 for SO, 53 for
        // ProductionRecord and 4 for Previews.
        final HashMap<String, TableInfo.Column> _columnsSOPacking = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, notNull, primary-key position and default
        // value. so has position 1 because it is the sole primary key; every other column has 0.
        _columnsSOPacking.put("so", new TableInfo.Column("so", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("zpl", new TableInfo.Column("zpl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("carrier", new TableInfo.Column("carrier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("scanned", new TableInfo.Column("scanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOPacking.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSOPacking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSOPacking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSOPacking = new TableInfo("SOPacking", _columnsSOPacking, _foreignKeysSOPacking, _indicesSOPacking);
        // Reads the table's current columns, foreign keys and indices from the open file, so a
        // hand-altered or partly migrated table shows up as a difference here.
        final TableInfo _existingSOPacking = TableInfo.read(db, "SOPacking");
        // Equality covers column types, nullability, primary-key positions and defaults, so a
        // single flipped NOT NULL is enough to fail.
        if (!_infoSOPacking.equals(_existingSOPacking)) {
          return new RoomOpenHelper.ValidationResult(false, "SOPacking(com.cyravan.scanner.data.entities.SOPacking).\n"
                  + " Expected:\n" + _infoSOPacking + "\n"
                  + " Found:\n" + _existingSOPacking);
        }
        // Only id has a primary-key position (1); AUTOINCREMENT is not part of the comparison,
        // only the INTEGER type and the notNull flag are.
        final HashMap<String, TableInfo.Column> _columnsSO = new HashMap<String, TableInfo.Column>(31);
        _columnsSO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("soId", new TableInfo.Column("soId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("salesorder_no", new TableInfo.Column("salesorder_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("shipping_carrier", new TableInfo.Column("shipping_carrier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("shipping_service", new TableInfo.Column("shipping_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("total_units", new TableInfo.Column("total_units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("total_units_scanned", new TableInfo.Column("total_units_scanned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("vt_sostatus", new TableInfo.Column("vt_sostatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("zpl", new TableInfo.Column("zpl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("pdf", new TableInfo.Column("pdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("png", new TableInfo.Column("png", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("imageB64", new TableInfo.Column("imageB64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("shipping_label_url", new TableInfo.Column("shipping_label_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("tracking_number", new TableInfo.Column("tracking_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("payment_status", new TableInfo.Column("payment_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("authorized_to", new TableInfo.Column("authorized_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("items_in_stock", new TableInfo.Column("items_in_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("special_instructions", new TableInfo.Column("special_instructions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("hdn_sub_total", new TableInfo.Column("hdn_sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("hdn_grand_total", new TableInfo.Column("hdn_grand_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("in_hand_date", new TableInfo.Column("in_hand_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as the literal SQL text, so "0" here must match DEFAULT 0 in the
        // CREATE statement exactly.
        _columnsSO.put("print_status", new TableInfo.Column("print_status", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // CURRENT_TIMESTAMP is stored as the default expression text, not as a value; both
        // create_at and update_at carry it.
        _columnsSO.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("printed", new TableInfo.Column("printed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("print_label", new TableInfo.Column("print_label", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("box_scanned", new TableInfo.Column("box_scanned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSO.put("box_assigned", new TableInfo.Column("box_assigned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSO = new TableInfo("SO", _columnsSO, _foreignKeysSO, _indicesSO);
        final TableInfo _existingSO = TableInfo.read(db, "SO");
        if (!_infoSO.equals(_existingSO)) {
          return new RoomOpenHelper.ValidationResult(false, "SO(com.cyravan.scanner.data.entities.SO).\n"
                  + " Expected:\n" + _infoSO + "\n"
                  + " Found:\n" + _existingSO);
        }
        // All 53 columns except id are nullable TEXT or INTEGER, so a row may leave any of them
        // empty.
        final HashMap<String, TableInfo.Column> _columnsProductionRecord = new HashMap<String, TableInfo.Column>(53);
        _columnsProductionRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("production_record_id", new TableInfo.Column("production_record_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("assigned_user_id", new TableInfo.Column("assigned_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1524", new TableInfo.Column("cf_1524", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1526", new TableInfo.Column("cf_1526", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1528", new TableInfo.Column("cf_1528", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1530", new TableInfo.Column("cf_1530", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1532", new TableInfo.Column("cf_1532", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1534", new TableInfo.Column("cf_1534", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1536", new TableInfo.Column("cf_1536", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1538", new TableInfo.Column("cf_1538", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1576", new TableInfo.Column("cf_1576", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1737", new TableInfo.Column("cf_1737", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1747", new TableInfo.Column("cf_1747", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_1878", new TableInfo.Column("cf_1878", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2539", new TableInfo.Column("cf_2539", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2541", new TableInfo.Column("cf_2541", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2769", new TableInfo.Column("cf_2769", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2771", new TableInfo.Column("cf_2771", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2773", new TableInfo.Column("cf_2773", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2881", new TableInfo.Column("cf_2881", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2908", new TableInfo.Column("cf_2908", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_2930", new TableInfo.Column("cf_2930", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3056", new TableInfo.Column("cf_3056", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3058", new TableInfo.Column("cf_3058", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3090", new TableInfo.Column("cf_3090", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3112", new TableInfo.Column("cf_3112", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3114", new TableInfo.Column("cf_3114", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3146", new TableInfo.Column("cf_3146", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3148", new TableInfo.Column("cf_3148", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3156", new TableInfo.Column("cf_3156", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3180", new TableInfo.Column("cf_3180", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3206", new TableInfo.Column("cf_3206", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_3208", new TableInfo.Column("cf_3208", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_factory_id", new TableInfo.Column("cf_factory_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("cf_po_id", new TableInfo.Column("cf_po_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("created_user_id", new TableInfo.Column("created_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("createdtime", new TableInfo.Column("createdtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("modifiedby", new TableInfo.Column("modifiedby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("modifiedtime", new TableInfo.Column("modifiedtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("productionno", new TableInfo.Column("productionno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("starred", new TableInfo.Column("starred", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("approval_url", new TableInfo.Column("approval_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductionRecord.put("workingArea", new TableInfo.Column("workingArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // update_at is the only column in this table with a default, and its expression text must
        // match the CREATE statement exactly.
        _columnsProductionRecord.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductionRecord = new TableInfo("ProductionRecord", _columnsProductionRecord, _foreignKeysProductionRecord, _indicesProductionRecord);
        final TableInfo _existingProductionRecord = TableInfo.read(db, "ProductionRecord");
        if (!_infoProductionRecord.equals(_existingProductionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductionRecord(com.cyravan.scanner.data.entities.ProductionRecord).\n"
                  + " Expected:\n" + _infoProductionRecord + "\n"
                  + " Found:\n" + _existingProductionRecord);
        }
        // The Previews check is the last one; passing it means all four tables matched.
        final HashMap<String, TableInfo.Column> _columnsPreviews = new HashMap<String, TableInfo.Column>(4);
        // notNull is false for this id, which matches the CREATE statement that omits NOT NULL on
        // the Previews key.
        _columnsPreviews.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviews.put("soId", new TableInfo.Column("soId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviews.put("salesorder_no", new TableInfo.Column("salesorder_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviews.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreviews = new TableInfo("Previews", _columnsPreviews, _foreignKeysPreviews, _indicesPreviews);
        final TableInfo _existingPreviews = TableInfo.read(db, "Previews");
        if (!_infoPreviews.equals(_existingPreviews)) {
          return new RoomOpenHelper.ValidationResult(false, "Previews(com.cyravan.scanner.data.entities.Previews).\n"
                  + " Expected:\n" + _infoPreviews + "\n"
                  + " Found:\n" + _existingPreviews);
        }
        // Reached only when every table matched; the null message signals there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c1e7d1cf67dabf8dc9ee82b36e39d56", "de1786359406e0b8690d3f565ae3b35b");
    // The configuration ties the platform helper to the app context, the database name from the
    // Room configuration, and the callback built above, so the delegate's methods run on create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite helper implementation opens the
    // file; this class only supplies its settings.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the tables whose writes should notify observers. There are no shadow tables or
  // views, so both maps stay empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table in the schema must be named here; a table left out would change silently without
    // notifying any observer that queries it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SOPacking","SO","ProductionRecord","Previews");
  }

  // Deletes every row from the four tables but keeps the tables themselves, then reclaims disk
  // space.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes plus VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes are committed together or, if one throws, none are, since the success
      // flag is set only after the last delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SOPacking`");
      _db.execSQL("DELETE FROM `SO`");
      _db.execSQL("DELETE FROM `ProductionRecord`");
      _db.execSQL("DELETE FROM `Previews`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces write-ahead log pages back into the main file so the deleted rows are not left in
      // the log; the returned cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller was already inside an outer
      // transaction, endTransaction leaves it open and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation declares, so Room can check
  // at build time that every needed converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SOPackingDao.class, SOPackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SODao.class, SODao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PRDao.class, PRDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreviewsDao.class, PreviewsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are required by this database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no automatic migrations are registered from here.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazily creates the SOPacking DAO. The first null check avoids locking once the DAO exists; the
  // second, inside the lock, stops two threads that both saw null from each building one.
  @Override
  public SOPackingDao soPackingDao() {
    if (_sOPackingDao != null) {
      return _sOPackingDao;
    } else {
      // Locks on the database instance itself, the same lock the other three accessors use, so
      // concurrent first calls to different DAOs also wait on each other.
      synchronized(this) {
        if(_sOPackingDao == null) {
          _sOPackingDao = new SOPackingDao_Impl(this);
        }
        return _sOPackingDao;
      }
    }
  }

  // Same lazy, double-checked creation as soPackingDao, for the SO DAO.
  @Override
  public SODao soDao() {
    if (_sODao != null) {
      return _sODao;
    } else {
      synchronized(this) {
        if(_sODao == null) {
          _sODao = new SODao_Impl(this);
        }
        return _sODao;
      }
    }
  }

  // Same lazy, double-checked creation as soPackingDao, for the PR DAO.
  @Override
  public PRDao prDao() {
    if (_pRDao != null) {
      return _pRDao;
    } else {
      synchronized(this) {
        if(_pRDao == null) {
          _pRDao = new PRDao_Impl(this);
        }
        return _pRDao;
      }
    }
  }

  // Same lazy, double-checked creation as soPackingDao, for the Previews DAO. Each DAO receives
  // this database, so all of them share one connection pool and transaction state.
  @Override
  public PreviewsDao previewsDao() {
    if (_previewsDao != null) {
      return _previewsDao;
    } else {
      synchronized(this) {
        if(_previewsDao == null) {
          _previewsDao = new PreviewsDao_Impl(this);
        }
        return _previewsDao;
      }
    }
  }
}
