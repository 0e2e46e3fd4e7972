/*
 * Stores ProductionRecord rows in a Room-managed SQLite database, reads them back and implements
 * PRDao. The constructor builds four reusable statements on __db. Two write all 53
 * ProductionRecord columns: an INSERT OR REPLACE and an UPDATE OR ABORT keyed by id. A third
 * deletes an SO row by id, and a shared DELETE drops rows by update_at cutoff and workingArea.
 * Every write method wraps its statement in its own transaction. Each read binds arguments to a
 * pooled query, maps cursor rows column by column into ProductionRecord objects, and closes the
 * cursor and releases the query in finally. The Boolean selected and the Date update_at are
 * encoded on write and decoded on read, so both directions must change together.
 */
package com.cyravan.scanner.data.entities;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every public method here blocks the calling thread until SQLite finishes. Nothing returns an
 * observable or a future, so callers choose the thread. Each method also starts with Room's check
 * against being called from inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PRDao_Impl implements PRDao {
  // Database that every adapter, shared statement and pooled query in this class is tied to. Write
  // methods begin and end a transaction on it. On Android, a call made while an outer transaction
  // is open nests inside that transaction and is only kept when the outer one commits.
  private final RoomDatabase __db;

  // Insert statement for ProductionRecord, created once in the constructor and reused by every
  // insertAll call. It binds 53 parameters per record, in the exact column order of its SQL text.
  private final EntityInsertionAdapter<ProductionRecord> __insertionAdapterOfProductionRecord;

  // Delete statement for the SO table. Its bind step uses only the SO's id, so any other state in
  // the SO object has no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<SO> __deletionAdapterOfSO;

  // Update statement for ProductionRecord. It binds the same 53 column values as the insert
  // adapter, plus the id again as a 54th parameter for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProductionRecord> __updateAdapterOfProductionRecord;

  // Single compiled DELETE shared by deleteDataToClean and cleanProduction. Each caller acquires
  // it, binds both parameters and then releases it, so the same statement object can be reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataToClean;

  // One Converters instance is used for every Date-to-Long and Long-to-Date step in this class.
  // The update_at values written by the adapters, the cleanup cutoff and the dates read back all
  // go through the same pair of methods, so they share one encoding.
  private final Converters __converters = new Converters();

  // Only builds the adapter and statement objects around the database. Each createQuery supplies
  // the SQL when the adapter needs its statement, so no query runs during construction.
  public PRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps every ProductionRecord field to a positional parameter. Index 1 is id, indexes 2 to 52
    // are the nullable columns in the listed order, and index 53 is update_at.
    this.__insertionAdapterOfProductionRecord = new EntityInsertionAdapter<ProductionRecord>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the bind indices below are one contract: adding, removing or
        // reordering a column means renumbering every later bind. nullif(?, 0) turns an id of 0
        // into NULL, so a record with id 0 is never stored under key 0. OR REPLACE means a row
        // that conflicts with an existing row, for example by the same id, is replaced outright.
        // The other three statements either report the conflict or ignore it.
        return "INSERT OR REPLACE INTO `ProductionRecord` (`id`,`production_record_id`,`assigned_user_id`,`cf_1524`,`cf_1526`,`cf_1528`,`cf_1530`,`cf_1532`,`cf_1534`,`cf_1536`,`cf_1538`,`cf_1576`,`cf_1737`,`cf_1747`,`cf_1878`,`cf_2539`,`cf_2541`,`cf_2769`,`cf_2771`,`cf_2773`,`cf_2881`,`cf_2908`,`cf_2930`,`cf_3056`,`cf_3058`,`cf_3090`,`cf_3112`,`cf_3114`,`cf_3146`,`cf_3148`,`cf_3156`,`cf_3180`,`cf_3206`,`cf_3208`,`cf_factory_id`,`cf_po_id`,`created_user_id`,`createdtime`,`description`,`label`,`modifiedby`,`modifiedtime`,`name`,`productionno`,`source`,`starred`,`tags`,`thumbnail`,`approval_url`,`brand_name`,`selected`,`workingArea`,`update_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductionRecord value) {
        // The int id is widened to long for binding. The SQL's nullif then decides whether 0
        // becomes NULL, so this line binds the raw value unchanged.
        stmt.bindLong(1, value.getId());
        // production_record_id at index 2 is one of the two columns that findByIdAndStatus and
        // getCount filter on. The other is workingArea.
        if (value.getProduction_record_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduction_record_id());
        }
        if (value.getAssigned_user_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssigned_user_id());
        }
        // The cf_ columns take indexes 4 to 34 in the ascending order of their numeric suffixes,
        // as they appear in the SQL. Each is stored as plain text with the same null rule.
        if (value.getCf_1524() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCf_1524());
        }
        if (value.getCf_1526() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCf_1526());
        }
        if (value.getCf_1528() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCf_1528());
        }
        if (value.getCf_1530() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCf_1530());
        }
        if (value.getCf_1532() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCf_1532());
        }
        if (value.getCf_1534() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCf_1534());
        }
        if (value.getCf_1536() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCf_1536());
        }
        if (value.getCf_1538() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCf_1538());
        }
        if (value.getCf_1576() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCf_1576());
        }
        if (value.getCf_1737() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCf_1737());
        }
        if (value.getCf_1747() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCf_1747());
        }
        if (value.getCf_1878() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCf_1878());
        }
        if (value.getCf_2539() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCf_2539());
        }
        if (value.getCf_2541() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCf_2541());
        }
        if (value.getCf_2769() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCf_2769());
        }
        if (value.getCf_2771() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCf_2771());
        }
        if (value.getCf_2773() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCf_2773());
        }
        if (value.getCf_2881() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCf_2881());
        }
        if (value.getCf_2908() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCf_2908());
        }
        if (value.getCf_2930() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCf_2930());
        }
        if (value.getCf_3056() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCf_3056());
        }
        if (value.getCf_3058() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCf_3058());
        }
        if (value.getCf_3090() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCf_3090());
        }
        if (value.getCf_3112() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCf_3112());
        }
        if (value.getCf_3114() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCf_3114());
        }
        if (value.getCf_3146() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCf_3146());
        }
        if (value.getCf_3148() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCf_3148());
        }
        if (value.getCf_3156() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCf_3156());
        }
        if (value.getCf_3180() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCf_3180());
        }
        if (value.getCf_3206() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCf_3206());
        }
        if (value.getCf_3208() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCf_3208());
        }
        // cf_factory_id and cf_po_id follow the numbered cf_ columns at indexes 35 and 36, still
        // before the created/modified fields.
        if (value.getCf_factory_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCf_factory_id());
        }
        if (value.getCf_po_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCf_po_id());
        }
        if (value.getCreated_user_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCreated_user_id());
        }
        // createdtime and modifiedtime are bound as the strings the record holds. Unlike
        // update_at, they are not converted, so nothing here checks or parses their format.
        if (value.getCreatedtime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedtime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDescription());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLabel());
        }
        if (value.getModifiedby() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getModifiedby());
        }
        if (value.getModifiedtime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getModifiedtime());
        }
        if (value.getName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getName());
        }
        if (value.getProductionno() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProductionno());
        }
        if (value.getSource() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSource());
        }
        // starred is stored as a string, not through the Boolean encoding used for selected.
        // Whatever text the record carries is written as is.
        if (value.getStarred() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getStarred());
        }
        if (value.getTags() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getTags());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getThumbnail());
        }
        if (value.getApproval_url() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getApproval_url());
        }
        if (value.getBrand_name() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBrand_name());
        }
        // selected has three states: null is bound as SQL NULL, true as 1 and false as 0. Example:
        // Boolean.FALSE becomes _tmp = 0 and bindLong(51, 0), while a null selected reaches
        // bindNull(51).
        final Integer _tmp;
        if (value.getSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp);
        }
        // workingArea at index 52 is the value that the cleanup delete, findByIdAndStatus,
        // getCount and getAllByStatus compare their status argument against.
        if (value.getWorkingArea() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getWorkingArea());
        }
        // update_at is bound as whatever Long the converter produces for the record's Date. A null
        // result is bound as NULL. Rows stored with a NULL update_at are never matched by the
        // cleanup statement's update_at <= ? condition.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getUpdateAt());
        if (_tmp_1 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_1);
        }
      }
    };
    // Deletes from the SO table by primary key only. An SO whose id matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfSO = new EntityDeletionOrUpdateAdapter<SO>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SO` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SO value) {
        // The SO's id is the only parameter, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes all columns of an existing row, located by id. Bind indexes 1 to 53 match the insert
    // adapter, and index 54 feeds the WHERE clause.
    this.__updateAdapterOfProductionRecord = new EntityDeletionOrUpdateAdapter<ProductionRecord>(__db) {
      @Override
      protected String createQuery() {
        // The SET list also assigns id, but it receives the same value as the WHERE id, so the key
        // does not change. If no row has that id, nothing is written and no row is created, unlike
        // insertAll. OR ABORT means a constraint violation makes SQLite undo this statement's
        // changes and raise an error.
        return "UPDATE OR ABORT `ProductionRecord` SET `id` = ?,`production_record_id` = ?,`assigned_user_id` = ?,`cf_1524` = ?,`cf_1526` = ?,`cf_1528` = ?,`cf_1530` = ?,`cf_1532` = ?,`cf_1534` = ?,`cf_1536` = ?,`cf_1538` = ?,`cf_1576` = ?,`cf_1737` = ?,`cf_1747` = ?,`cf_1878` = ?,`cf_2539` = ?,`cf_2541` = ?,`cf_2769` = ?,`cf_2771` = ?,`cf_2773` = ?,`cf_2881` = ?,`cf_2908` = ?,`cf_2930` = ?,`cf_3056` = ?,`cf_3058` = ?,`cf_3090` = ?,`cf_3112` = ?,`cf_3114` = ?,`cf_3146` = ?,`cf_3148` = ?,`cf_3156` = ?,`cf_3180` = ?,`cf_3206` = ?,`cf_3208` = ?,`cf_factory_id` = ?,`cf_po_id` = ?,`created_user_id` = ?,`createdtime` = ?,`description` = ?,`label` = ?,`modifiedby` = ?,`modifiedtime` = ?,`name` = ?,`productionno` = ?,`source` = ?,`starred` = ?,`tags` = ?,`thumbnail` = ?,`approval_url` = ?,`brand_name` = ?,`selected` = ?,`workingArea` = ?,`update_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductionRecord value) {
        // Sets the id column to the record's own id. Together with the WHERE binding at index 54,
        // this keeps the row's key as it is.
        stmt.bindLong(1, value.getId());
        if (value.getProduction_record_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduction_record_id());
        }
        if (value.getAssigned_user_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssigned_user_id());
        }
        if (value.getCf_1524() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCf_1524());
        }
        if (value.getCf_1526() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCf_1526());
        }
        if (value.getCf_1528() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCf_1528());
        }
        if (value.getCf_1530() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCf_1530());
        }
        if (value.getCf_1532() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCf_1532());
        }
        if (value.getCf_1534() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCf_1534());
        }
        if (value.getCf_1536() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCf_1536());
        }
        if (value.getCf_1538() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCf_1538());
        }
        if (value.getCf_1576() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCf_1576());
        }
        if (value.getCf_1737() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCf_1737());
        }
        if (value.getCf_1747() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCf_1747());
        }
        if (value.getCf_1878() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCf_1878());
        }
        if (value.getCf_2539() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCf_2539());
        }
        if (value.getCf_2541() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCf_2541());
        }
        if (value.getCf_2769() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCf_2769());
        }
        if (value.getCf_2771() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCf_2771());
        }
        if (value.getCf_2773() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCf_2773());
        }
        if (value.getCf_2881() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCf_2881());
        }
        if (value.getCf_2908() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCf_2908());
        }
        if (value.getCf_2930() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCf_2930());
        }
        if (value.getCf_3056() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCf_3056());
        }
        if (value.getCf_3058() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCf_3058());
        }
        if (value.getCf_3090() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCf_3090());
        }
        if (value.getCf_3112() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCf_3112());
        }
        if (value.getCf_3114() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCf_3114());
        }
        if (value.getCf_3146() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCf_3146());
        }
        if (value.getCf_3148() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCf_3148());
        }
        if (value.getCf_3156() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCf_3156());
        }
        if (value.getCf_3180() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCf_3180());
        }
        if (value.getCf_3206() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCf_3206());
        }
        if (value.getCf_3208() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCf_3208());
        }
        if (value.getCf_factory_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCf_factory_id());
        }
        if (value.getCf_po_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCf_po_id());
        }
        if (value.getCreated_user_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCreated_user_id());
        }
        if (value.getCreatedtime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedtime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDescription());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLabel());
        }
        if (value.getModifiedby() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getModifiedby());
        }
        if (value.getModifiedtime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getModifiedtime());
        }
        if (value.getName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getName());
        }
        if (value.getProductionno() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProductionno());
        }
        if (value.getSource() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSource());
        }
        if (value.getStarred() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getStarred());
        }
        if (value.getTags() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getTags());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getThumbnail());
        }
        if (value.getApproval_url() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getApproval_url());
        }
        if (value.getBrand_name() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBrand_name());
        }
        // Same tri-state encoding as on insert: true is 1, false is 0 and null is NULL, so rows
        // written by either path decode the same way.
        final Integer _tmp;
        if (value.getSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp);
        }
        if (value.getWorkingArea() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getWorkingArea());
        }
        // update_at uses the same converter call as the insert path. An update can therefore set
        // the column to NULL if the converter returns null, which takes the row out of reach of
        // the cleanup delete.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getUpdateAt());
        if (_tmp_1 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_1);
        }
        // The 54th parameter is the WHERE id. Example: a record with id 7 binds 7 at index 1 and
        // at index 54, so only row 7 is rewritten and keeps id 7.
        stmt.bindLong(54, value.getId());
      }
    };
    // The DELETE is shared by both cleanup methods. Its parameters are the update_at cutoff (1)
    // and the workingArea value (2).
    this.__preparedStmtOfDeleteDataToClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows in one workingArea whose update_at is at or before the cutoff. Example:
        // with a cutoff of T, a row stamped T is deleted but one stamped T plus one unit stays.
        // Under SQL comparison rules, a NULL cutoff, a NULL status or a row with NULL update_at
        // makes the condition not true, so such cases delete nothing.
        final String _query = "DELETE FROM ProductionRecord WHERE update_at <= ? and workingArea = ?";
        return _query;
      }
    };
  }

  // Inserts every given record in one transaction. If any insert throws, the transaction ends
  // without being marked successful, so none of the records are kept. An empty argument list opens
  // and commits an empty transaction.
  @Override
  public void insertAll(final ProductionRecord... pr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its single compiled statement once per record, in array order. Later
      // records with the same key replace earlier ones because of OR REPLACE.
      __insertionAdapterOfProductionRecord.insert(pr);
      // Reached only after all inserts have succeeded. It marks the transaction to be committed
      // when it ends.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path. It commits if the success mark was set and otherwise
      // rolls back everything inserted in this call.
      __db.endTransaction();
    }
  }

  // Deletes one SO row by its id inside its own transaction. The SO table is separate from the
  // ProductionRecord table used by every other method in this class.
  @Override
  public void delete(final SO so) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but the value is dropped here. The caller
      // cannot tell whether the SO existed.
      __deletionAdapterOfSO.handle(so);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the record's id. A record whose id is not in the table
  // changes nothing, and the method still returns normally.
  @Override
  public void update(final ProductionRecord pr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, as in delete. An update that matched no row
      // looks the same to the caller as one that matched.
      __updateAdapterOfProductionRecord.handle(pr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows in the given workingArea whose update_at is at or before period. Binding happens
  // before the transaction starts, and the shared statement is released whether or not the delete
  // succeeds.
  @Override
  public void deleteDataToClean(final Date period, final String status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released afterwards so later
    // calls can reuse it, which the outer finally guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataToClean.acquire();
    int _argIndex = 1;
    // The cutoff Date is encoded by the same converter used to write update_at, so the <=
    // comparison compares like with like. A null result is bound as NULL, and the statement then
    // deletes nothing.
    final Long _tmp = __converters.dateToTimestamp(period);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // The status fills the workingArea placeholder. A null status becomes NULL, and workingArea =
    // NULL is never true, so no rows are removed.
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // The outer try releases the statement even if beginTransaction or the delete throws. The
    // inner try ends the transaction, committing only if the success mark was set.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed, but the count is dropped, so
        // callers cannot learn whether anything was deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDataToClean.release(_stmt);
    }
  }

  // Runs the same shared DELETE with the same bindings and the same transaction handling as
  // deleteDataToClean. The two methods behave identically, and a change to the shared SQL affects
  // both.
  @Override
  public void cleanProduction(final Date period, final String status) {
    __db.assertNotSuspendingTransaction();
    // Acquires the one shared statement object that deleteDataToClean also uses. Release in the
    // outer finally is what lets either method acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataToClean.acquire();
    int _argIndex = 1;
    // The period goes through the same converter as on the write path. A null Date or a null
    // conversion result leaves the cutoff NULL, which matches no rows.
    final Long _tmp = __converters.dateToTimestamp(period);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null status binds NULL for workingArea, which makes the equality false for every row, so
    // the call deletes nothing.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    try {
      __db.beginTransaction();
      try {
        // The removed-row count is dropped here too. The method only reports failure by throwing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDataToClean.release(_stmt);
    }
  }

  // Looks up one ProductionRecord by production_record_id and workingArea. It returns null when
  // nothing matches and throws if the result set lacks any expected column.
  @Override
  public ProductionRecord findByIdAndStatus(final String prId, final String status) {
    // LIMIT 1 with no ORDER BY: if several rows share both values, SQL does not fix which one is
    // returned. The double space before the placeholder has no effect on the query.
    final String _sql = "SELECT * FROM ProductionRecord WHERE production_record_id =  ? and workingArea = ? LIMIT 1";
    // Takes a query object from Room's pool, sized for two arguments. It goes back to the pool in
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prId binds NULL. Because production_record_id = NULL is never true, a null id always
    // produces a null result.
    if (prId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prId);
    }
    _argIndex = 2;
    // The status is matched against workingArea with the same null rule, so a null status also
    // yields null.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The check runs after binding and right before the blocking query, so misuse fails before any
    // database work.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on __db. The false argument asks for no copied cursor, and the null
    // means no cancellation signal, so the call runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a name is missing, so a schema that lacks a column fails here rather than
      // producing wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductionRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_record_id");
      final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
      final int _cursorIndexOfCf1524 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1524");
      final int _cursorIndexOfCf1526 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1526");
      final int _cursorIndexOfCf1528 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1528");
      final int _cursorIndexOfCf1530 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1530");
      final int _cursorIndexOfCf1532 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1532");
      final int _cursorIndexOfCf1534 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1534");
      final int _cursorIndexOfCf1536 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1536");
      final int _cursorIndexOfCf1538 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1538");
      final int _cursorIndexOfCf1576 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1576");
      final int _cursorIndexOfCf1737 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1737");
      final int _cursorIndexOfCf1747 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1747");
      final int _cursorIndexOfCf1878 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1878");
      final int _cursorIndexOfCf2539 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2539");
      final int _cursorIndexOfCf2541 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2541");
      final int _cursorIndexOfCf2769 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2769");
      final int _cursorIndexOfCf2771 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2771");
      final int _cursorIndexOfCf2773 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2773");
      final int _cursorIndexOfCf2881 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2881");
      final int _cursorIndexOfCf2908 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2908");
      final int _cursorIndexOfCf2930 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2930");
      final int _cursorIndexOfCf3056 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3056");
      final int _cursorIndexOfCf3058 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3058");
      final int _cursorIndexOfCf3090 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3090");
      final int _cursorIndexOfCf3112 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3112");
      final int _cursorIndexOfCf3114 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3114");
      final int _cursorIndexOfCf3146 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3146");
      final int _cursorIndexOfCf3148 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3148");
      final int _cursorIndexOfCf3156 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3156");
      final int _cursorIndexOfCf3180 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3180");
      final int _cursorIndexOfCf3206 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3206");
      final int _cursorIndexOfCf3208 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3208");
      final int _cursorIndexOfCfFactoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_factory_id");
      final int _cursorIndexOfCfPoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_po_id");
      final int _cursorIndexOfCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_user_id");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdtime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfModifiedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedtime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductionno = CursorUtil.getColumnIndexOrThrow(_cursor, "productionno");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfApprovalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_url");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkingArea = CursorUtil.getColumnIndexOrThrow(_cursor, "workingArea");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final ProductionRecord _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row is ever read, which matches the query's LIMIT 1.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read as a plain int with no null check, unlike every other column. The entity's id
        // is therefore never null here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduction_record_id;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than whatever getString would give. The same pattern repeats for every String field
        // below.
        if (_cursor.isNull(_cursorIndexOfProductionRecordId)) {
          _tmpProduction_record_id = null;
        } else {
          _tmpProduction_record_id = _cursor.getString(_cursorIndexOfProductionRecordId);
        }
        final String _tmpAssigned_user_id;
        if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
          _tmpAssigned_user_id = null;
        } else {
          _tmpAssigned_user_id = _cursor.getString(_cursorIndexOfAssignedUserId);
        }
        final String _tmpCf_1524;
        if (_cursor.isNull(_cursorIndexOfCf1524)) {
          _tmpCf_1524 = null;
        } else {
          _tmpCf_1524 = _cursor.getString(_cursorIndexOfCf1524);
        }
        final String _tmpCf_1526;
        if (_cursor.isNull(_cursorIndexOfCf1526)) {
          _tmpCf_1526 = null;
        } else {
          _tmpCf_1526 = _cursor.getString(_cursorIndexOfCf1526);
        }
        final String _tmpCf_1528;
        if (_cursor.isNull(_cursorIndexOfCf1528)) {
          _tmpCf_1528 = null;
        } else {
          _tmpCf_1528 = _cursor.getString(_cursorIndexOfCf1528);
        }
        final String _tmpCf_1530;
        if (_cursor.isNull(_cursorIndexOfCf1530)) {
          _tmpCf_1530 = null;
        } else {
          _tmpCf_1530 = _cursor.getString(_cursorIndexOfCf1530);
        }
        final String _tmpCf_1532;
        if (_cursor.isNull(_cursorIndexOfCf1532)) {
          _tmpCf_1532 = null;
        } else {
          _tmpCf_1532 = _cursor.getString(_cursorIndexOfCf1532);
        }
        final String _tmpCf_1534;
        if (_cursor.isNull(_cursorIndexOfCf1534)) {
          _tmpCf_1534 = null;
        } else {
          _tmpCf_1534 = _cursor.getString(_cursorIndexOfCf1534);
        }
        final String _tmpCf_1536;
        if (_cursor.isNull(_cursorIndexOfCf1536)) {
          _tmpCf_1536 = null;
        } else {
          _tmpCf_1536 = _cursor.getString(_cursorIndexOfCf1536);
        }
        final String _tmpCf_1538;
        if (_cursor.isNull(_cursorIndexOfCf1538)) {
          _tmpCf_1538 = null;
        } else {
          _tmpCf_1538 = _cursor.getString(_cursorIndexOfCf1538);
        }
        final String _tmpCf_1576;
        if (_cursor.isNull(_cursorIndexOfCf1576)) {
          _tmpCf_1576 = null;
        } else {
          _tmpCf_1576 = _cursor.getString(_cursorIndexOfCf1576);
        }
        final String _tmpCf_1737;
        if (_cursor.isNull(_cursorIndexOfCf1737)) {
          _tmpCf_1737 = null;
        } else {
          _tmpCf_1737 = _cursor.getString(_cursorIndexOfCf1737);
        }
        final String _tmpCf_1747;
        if (_cursor.isNull(_cursorIndexOfCf1747)) {
          _tmpCf_1747 = null;
        } else {
          _tmpCf_1747 = _cursor.getString(_cursorIndexOfCf1747);
        }
        final String _tmpCf_1878;
        if (_cursor.isNull(_cursorIndexOfCf1878)) {
          _tmpCf_1878 = null;
        } else {
          _tmpCf_1878 = _cursor.getString(_cursorIndexOfCf1878);
        }
        final String _tmpCf_2539;
        if (_cursor.isNull(_cursorIndexOfCf2539)) {
          _tmpCf_2539 = null;
        } else {
          _tmpCf_2539 = _cursor.getString(_cursorIndexOfCf2539);
        }
        final String _tmpCf_2541;
        if (_cursor.isNull(_cursorIndexOfCf2541)) {
          _tmpCf_2541 = null;
        } else {
          _tmpCf_2541 = _cursor.getString(_cursorIndexOfCf2541);
        }
        final String _tmpCf_2769;
        if (_cursor.isNull(_cursorIndexOfCf2769)) {
          _tmpCf_2769 = null;
        } else {
          _tmpCf_2769 = _cursor.getString(_cursorIndexOfCf2769);
        }
        final String _tmpCf_2771;
        if (_cursor.isNull(_cursorIndexOfCf2771)) {
          _tmpCf_2771 = null;
        } else {
          _tmpCf_2771 = _cursor.getString(_cursorIndexOfCf2771);
        }
        final String _tmpCf_2773;
        if (_cursor.isNull(_cursorIndexOfCf2773)) {
          _tmpCf_2773 = null;
        } else {
          _tmpCf_2773 = _cursor.getString(_cursorIndexOfCf2773);
        }
        final String _tmpCf_2881;
        if (_cursor.isNull(_cursorIndexOfCf2881)) {
          _tmpCf_2881 = null;
        } else {
          _tmpCf_2881 = _cursor.getString(_cursorIndexOfCf2881);
        }
        final String _tmpCf_2908;
        if (_cursor.isNull(_cursorIndexOfCf2908)) {
          _tmpCf_2908 = null;
        } else {
          _tmpCf_2908 = _cursor.getString(_cursorIndexOfCf2908);
        }
        final String _tmpCf_2930;
        if (_cursor.isNull(_cursorIndexOfCf2930)) {
          _tmpCf_2930 = null;
        } else {
          _tmpCf_2930 = _cursor.getString(_cursorIndexOfCf2930);
        }
        final String _tmpCf_3056;
        if (_cursor.isNull(_cursorIndexOfCf3056)) {
          _tmpCf_3056 = null;
        } else {
          _tmpCf_3056 = _cursor.getString(_cursorIndexOfCf3056);
        }
        final String _tmpCf_3058;
        if (_cursor.isNull(_cursorIndexOfCf3058)) {
          _tmpCf_3058 = null;
        } else {
          _tmpCf_3058 = _cursor.getString(_cursorIndexOfCf3058);
        }
        final String _tmpCf_3090;
        if (_cursor.isNull(_cursorIndexOfCf3090)) {
          _tmpCf_3090 = null;
        } else {
          _tmpCf_3090 = _cursor.getString(_cursorIndexOfCf3090);
        }
        final String _tmpCf_3112;
        if (_cursor.isNull(_cursorIndexOfCf3112)) {
          _tmpCf_3112 = null;
        } else {
          _tmpCf_3112 = _cursor.getString(_cursorIndexOfCf3112);
        }
        final String _tmpCf_3114;
        if (_cursor.isNull(_cursorIndexOfCf3114)) {
          _tmpCf_3114 = null;
        } else {
          _tmpCf_3114 = _cursor.getString(_cursorIndexOfCf3114);
        }
        final String _tmpCf_3146;
        if (_cursor.isNull(_cursorIndexOfCf3146)) {
          _tmpCf_3146 = null;
        } else {
          _tmpCf_3146 = _cursor.getString(_cursorIndexOfCf3146);
        }
        final String _tmpCf_3148;
        if (_cursor.isNull(_cursorIndexOfCf3148)) {
          _tmpCf_3148 = null;
        } else {
          _tmpCf_3148 = _cursor.getString(_cursorIndexOfCf3148);
        }
        final String _tmpCf_3156;
        if (_cursor.isNull(_cursorIndexOfCf3156)) {
          _tmpCf_3156 = null;
        } else {
          _tmpCf_3156 = _cursor.getString(_cursorIndexOfCf3156);
        }
        final String _tmpCf_3180;
        if (_cursor.isNull(_cursorIndexOfCf3180)) {
          _tmpCf_3180 = null;
        } else {
          _tmpCf_3180 = _cursor.getString(_cursorIndexOfCf3180);
        }
        final String _tmpCf_3206;
        if (_cursor.isNull(_cursorIndexOfCf3206)) {
          _tmpCf_3206 = null;
        } else {
          _tmpCf_3206 = _cursor.getString(_cursorIndexOfCf3206);
        }
        final String _tmpCf_3208;
        if (_cursor.isNull(_cursorIndexOfCf3208)) {
          _tmpCf_3208 = null;
        } else {
          _tmpCf_3208 = _cursor.getString(_cursorIndexOfCf3208);
        }
        final String _tmpCf_factory_id;
        if (_cursor.isNull(_cursorIndexOfCfFactoryId)) {
          _tmpCf_factory_id = null;
        } else {
          _tmpCf_factory_id = _cursor.getString(_cursorIndexOfCfFactoryId);
        }
        final String _tmpCf_po_id;
        if (_cursor.isNull(_cursorIndexOfCfPoId)) {
          _tmpCf_po_id = null;
        } else {
          _tmpCf_po_id = _cursor.getString(_cursorIndexOfCfPoId);
        }
        final String _tmpCreated_user_id;
        if (_cursor.isNull(_cursorIndexOfCreatedUserId)) {
          _tmpCreated_user_id = null;
        } else {
          _tmpCreated_user_id = _cursor.getString(_cursorIndexOfCreatedUserId);
        }
        final String _tmpCreatedtime;
        if (_cursor.isNull(_cursorIndexOfCreatedtime)) {
          _tmpCreatedtime = null;
        } else {
          _tmpCreatedtime = _cursor.getString(_cursorIndexOfCreatedtime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpModifiedby;
        if (_cursor.isNull(_cursorIndexOfModifiedby)) {
          _tmpModifiedby = null;
        } else {
          _tmpModifiedby = _cursor.getString(_cursorIndexOfModifiedby);
        }
        final String _tmpModifiedtime;
        if (_cursor.isNull(_cursorIndexOfModifiedtime)) {
          _tmpModifiedtime = null;
        } else {
          _tmpModifiedtime = _cursor.getString(_cursorIndexOfModifiedtime);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProductionno;
        if (_cursor.isNull(_cursorIndexOfProductionno)) {
          _tmpProductionno = null;
        } else {
          _tmpProductionno = _cursor.getString(_cursorIndexOfProductionno);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpStarred;
        if (_cursor.isNull(_cursorIndexOfStarred)) {
          _tmpStarred = null;
        } else {
          _tmpStarred = _cursor.getString(_cursorIndexOfStarred);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpApproval_url;
        if (_cursor.isNull(_cursorIndexOfApprovalUrl)) {
          _tmpApproval_url = null;
        } else {
          _tmpApproval_url = _cursor.getString(_cursorIndexOfApprovalUrl);
        }
        final String _tmpBrand_name;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrand_name = null;
        } else {
          _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        // Decodes selected in two steps: NULL becomes a null Integer, then any non-zero value
        // becomes true. Example: a stored 0 reads as false, 1 as true, and a stray 2 also as true.
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp != 0;
        }
        final String _tmpWorkingArea;
        if (_cursor.isNull(_cursorIndexOfWorkingArea)) {
          _tmpWorkingArea = null;
        } else {
          _tmpWorkingArea = _cursor.getString(_cursorIndexOfWorkingArea);
        }
        // update_at is read as a nullable Long and then turned back into a Date by the converter.
        // The round trip relies on fromTimestamp reversing the dateToTimestamp used on write.
        final Date _tmpUpdate_at;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        // fromTimestamp receives null when the column was NULL. What it returns in that case is
        // decided by Converters, not by this method.
        _tmpUpdate_at = __converters.fromTimestamp(_tmp_1);
        // Arguments are passed by position and must follow the ProductionRecord constructor's
        // parameter order, which here matches the column order of the SQL. Swapping two String
        // fields would still compile but store them in the wrong properties.
        _result = new ProductionRecord(_tmpId,_tmpProduction_record_id,_tmpAssigned_user_id,_tmpCf_1524,_tmpCf_1526,_tmpCf_1528,_tmpCf_1530,_tmpCf_1532,_tmpCf_1534,_tmpCf_1536,_tmpCf_1538,_tmpCf_1576,_tmpCf_1737,_tmpCf_1747,_tmpCf_1878,_tmpCf_2539,_tmpCf_2541,_tmpCf_2769,_tmpCf_2771,_tmpCf_2773,_tmpCf_2881,_tmpCf_2908,_tmpCf_2930,_tmpCf_3056,_tmpCf_3058,_tmpCf_3090,_tmpCf_3112,_tmpCf_3114,_tmpCf_3146,_tmpCf_3148,_tmpCf_3156,_tmpCf_3180,_tmpCf_3206,_tmpCf_3208,_tmpCf_factory_id,_tmpCf_po_id,_tmpCreated_user_id,_tmpCreatedtime,_tmpDescription,_tmpLabel,_tmpModifiedby,_tmpModifiedtime,_tmpName,_tmpProductionno,_tmpSource,_tmpStarred,_tmpTags,_tmpThumbnail,_tmpApproval_url,_tmpBrand_name,_tmpSelected,_tmpWorkingArea,_tmpUpdate_at);
      } else {
        // No matching row: the caller gets null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen on the success,
      // null and exception paths alike. The query object must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with the given production_record_id and workingArea, for example to see whether a
  // record is already stored before inserting it. Null arguments bind NULL and so count nothing.
  @Override
  public int getCount(final String prId, final String status) {
    // COUNT(id) counts rows whose id is not NULL. Example: three stored rows matching both values
    // return 3, and no matches return 0.
    final String _sql = "SELECT COUNT(id) FROM ProductionRecord where production_record_id = ? and workingArea =?";
    // The pooled query holds two arguments, bound in placeholder order: the production record id
    // first, then the workingArea status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (prId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prId);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    // A plain COUNT with no GROUP BY produces exactly one row, so the cursor is expected to hold a
    // single value.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback only applies if the cursor comes back empty. The aggregate row itself
      // already reads 0 when nothing matches.
      if(_cursor.moveToFirst()) {
        // The count is the only, unnamed result column, so it is read by position 0 rather than by
        // name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every ProductionRecord in the table as a new list. On an empty table the list is
  // empty, never null.
  @Override
  public List<ProductionRecord> getAll() {
    // No WHERE and no ORDER BY: every row is loaded into memory, and SQL does not fix the order in
    // which they come back.
    final String _sql = "SELECT * FROM ProductionRecord";
    // Zero arguments, since the query has no placeholders. The pooled object is still released in
    // finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop and reused for every row, rather than
      // looked up per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductionRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_record_id");
      final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
      final int _cursorIndexOfCf1524 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1524");
      final int _cursorIndexOfCf1526 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1526");
      final int _cursorIndexOfCf1528 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1528");
      final int _cursorIndexOfCf1530 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1530");
      final int _cursorIndexOfCf1532 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1532");
      final int _cursorIndexOfCf1534 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1534");
      final int _cursorIndexOfCf1536 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1536");
      final int _cursorIndexOfCf1538 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1538");
      final int _cursorIndexOfCf1576 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1576");
      final int _cursorIndexOfCf1737 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1737");
      final int _cursorIndexOfCf1747 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1747");
      final int _cursorIndexOfCf1878 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1878");
      final int _cursorIndexOfCf2539 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2539");
      final int _cursorIndexOfCf2541 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2541");
      final int _cursorIndexOfCf2769 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2769");
      final int _cursorIndexOfCf2771 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2771");
      final int _cursorIndexOfCf2773 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2773");
      final int _cursorIndexOfCf2881 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2881");
      final int _cursorIndexOfCf2908 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2908");
      final int _cursorIndexOfCf2930 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2930");
      final int _cursorIndexOfCf3056 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3056");
      final int _cursorIndexOfCf3058 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3058");
      final int _cursorIndexOfCf3090 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3090");
      final int _cursorIndexOfCf3112 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3112");
      final int _cursorIndexOfCf3114 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3114");
      final int _cursorIndexOfCf3146 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3146");
      final int _cursorIndexOfCf3148 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3148");
      final int _cursorIndexOfCf3156 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3156");
      final int _cursorIndexOfCf3180 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3180");
      final int _cursorIndexOfCf3206 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3206");
      final int _cursorIndexOfCf3208 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3208");
      final int _cursorIndexOfCfFactoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_factory_id");
      final int _cursorIndexOfCfPoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_po_id");
      final int _cursorIndexOfCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_user_id");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdtime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfModifiedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedtime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductionno = CursorUtil.getColumnIndexOrThrow(_cursor, "productionno");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfApprovalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_url");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkingArea = CursorUtil.getColumnIndexOrThrow(_cursor, "workingArea");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      // The list is presized to the cursor's row count, so adding rows does not grow the backing
      // array.
      final List<ProductionRecord> _result = new ArrayList<ProductionRecord>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. On an
      // empty result the loop body never runs.
      while(_cursor.moveToNext()) {
        final ProductionRecord _item;
        final int _tmpId;
        // id is read without a null check here as well, the same as in findByIdAndStatus.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduction_record_id;
        if (_cursor.isNull(_cursorIndexOfProductionRecordId)) {
          _tmpProduction_record_id = null;
        } else {
          _tmpProduction_record_id = _cursor.getString(_cursorIndexOfProductionRecordId);
        }
        final String _tmpAssigned_user_id;
        if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
          _tmpAssigned_user_id = null;
        } else {
          _tmpAssigned_user_id = _cursor.getString(_cursorIndexOfAssignedUserId);
        }
        final String _tmpCf_1524;
        if (_cursor.isNull(_cursorIndexOfCf1524)) {
          _tmpCf_1524 = null;
        } else {
          _tmpCf_1524 = _cursor.getString(_cursorIndexOfCf1524);
        }
        final String _tmpCf_1526;
        if (_cursor.isNull(_cursorIndexOfCf1526)) {
          _tmpCf_1526 = null;
        } else {
          _tmpCf_1526 = _cursor.getString(_cursorIndexOfCf1526);
        }
        final String _tmpCf_1528;
        if (_cursor.isNull(_cursorIndexOfCf1528)) {
          _tmpCf_1528 = null;
        } else {
          _tmpCf_1528 = _cursor.getString(_cursorIndexOfCf1528);
        }
        final String _tmpCf_1530;
        if (_cursor.isNull(_cursorIndexOfCf1530)) {
          _tmpCf_1530 = null;
        } else {
          _tmpCf_1530 = _cursor.getString(_cursorIndexOfCf1530);
        }
        final String _tmpCf_1532;
        if (_cursor.isNull(_cursorIndexOfCf1532)) {
          _tmpCf_1532 = null;
        } else {
          _tmpCf_1532 = _cursor.getString(_cursorIndexOfCf1532);
        }
        final String _tmpCf_1534;
        if (_cursor.isNull(_cursorIndexOfCf1534)) {
          _tmpCf_1534 = null;
        } else {
          _tmpCf_1534 = _cursor.getString(_cursorIndexOfCf1534);
        }
        final String _tmpCf_1536;
        if (_cursor.isNull(_cursorIndexOfCf1536)) {
          _tmpCf_1536 = null;
        } else {
          _tmpCf_1536 = _cursor.getString(_cursorIndexOfCf1536);
        }
        final String _tmpCf_1538;
        if (_cursor.isNull(_cursorIndexOfCf1538)) {
          _tmpCf_1538 = null;
        } else {
          _tmpCf_1538 = _cursor.getString(_cursorIndexOfCf1538);
        }
        final String _tmpCf_1576;
        if (_cursor.isNull(_cursorIndexOfCf1576)) {
          _tmpCf_1576 = null;
        } else {
          _tmpCf_1576 = _cursor.getString(_cursorIndexOfCf1576);
        }
        final String _tmpCf_1737;
        if (_cursor.isNull(_cursorIndexOfCf1737)) {
          _tmpCf_1737 = null;
        } else {
          _tmpCf_1737 = _cursor.getString(_cursorIndexOfCf1737);
        }
        final String _tmpCf_1747;
        if (_cursor.isNull(_cursorIndexOfCf1747)) {
          _tmpCf_1747 = null;
        } else {
          _tmpCf_1747 = _cursor.getString(_cursorIndexOfCf1747);
        }
        final String _tmpCf_1878;
        if (_cursor.isNull(_cursorIndexOfCf1878)) {
          _tmpCf_1878 = null;
        } else {
          _tmpCf_1878 = _cursor.getString(_cursorIndexOfCf1878);
        }
        final String _tmpCf_2539;
        if (_cursor.isNull(_cursorIndexOfCf2539)) {
          _tmpCf_2539 = null;
        } else {
          _tmpCf_2539 = _cursor.getString(_cursorIndexOfCf2539);
        }
        final String _tmpCf_2541;
        if (_cursor.isNull(_cursorIndexOfCf2541)) {
          _tmpCf_2541 = null;
        } else {
          _tmpCf_2541 = _cursor.getString(_cursorIndexOfCf2541);
        }
        final String _tmpCf_2769;
        if (_cursor.isNull(_cursorIndexOfCf2769)) {
          _tmpCf_2769 = null;
        } else {
          _tmpCf_2769 = _cursor.getString(_cursorIndexOfCf2769);
        }
        final String _tmpCf_2771;
        if (_cursor.isNull(_cursorIndexOfCf2771)) {
          _tmpCf_2771 = null;
        } else {
          _tmpCf_2771 = _cursor.getString(_cursorIndexOfCf2771);
        }
        final String _tmpCf_2773;
        if (_cursor.isNull(_cursorIndexOfCf2773)) {
          _tmpCf_2773 = null;
        } else {
          _tmpCf_2773 = _cursor.getString(_cursorIndexOfCf2773);
        }
        final String _tmpCf_2881;
        if (_cursor.isNull(_cursorIndexOfCf2881)) {
          _tmpCf_2881 = null;
        } else {
          _tmpCf_2881 = _cursor.getString(_cursorIndexOfCf2881);
        }
        final String _tmpCf_2908;
        if (_cursor.isNull(_cursorIndexOfCf2908)) {
          _tmpCf_2908 = null;
        } else {
          _tmpCf_2908 = _cursor.getString(_cursorIndexOfCf2908);
        }
        final String _tmpCf_2930;
        if (_cursor.isNull(_cursorIndexOfCf2930)) {
          _tmpCf_2930 = null;
        } else {
          _tmpCf_2930 = _cursor.getString(_cursorIndexOfCf2930);
        }
        final String _tmpCf_3056;
        if (_cursor.isNull(_cursorIndexOfCf3056)) {
          _tmpCf_3056 = null;
        } else {
          _tmpCf_3056 = _cursor.getString(_cursorIndexOfCf3056);
        }
        final String _tmpCf_3058;
        if (_cursor.isNull(_cursorIndexOfCf3058)) {
          _tmpCf_3058 = null;
        } else {
          _tmpCf_3058 = _cursor.getString(_cursorIndexOfCf3058);
        }
        final String _tmpCf_3090;
        if (_cursor.isNull(_cursorIndexOfCf3090)) {
          _tmpCf_3090 = null;
        } else {
          _tmpCf_3090 = _cursor.getString(_cursorIndexOfCf3090);
        }
        final String _tmpCf_3112;
        if (_cursor.isNull(_cursorIndexOfCf3112)) {
          _tmpCf_3112 = null;
        } else {
          _tmpCf_3112 = _cursor.getString(_cursorIndexOfCf3112);
        }
        final String _tmpCf_3114;
        if (_cursor.isNull(_cursorIndexOfCf3114)) {
          _tmpCf_3114 = null;
        } else {
          _tmpCf_3114 = _cursor.getString(_cursorIndexOfCf3114);
        }
        final String _tmpCf_3146;
        if (_cursor.isNull(_cursorIndexOfCf3146)) {
          _tmpCf_3146 = null;
        } else {
          _tmpCf_3146 = _cursor.getString(_cursorIndexOfCf3146);
        }
        final String _tmpCf_3148;
        if (_cursor.isNull(_cursorIndexOfCf3148)) {
          _tmpCf_3148 = null;
        } else {
          _tmpCf_3148 = _cursor.getString(_cursorIndexOfCf3148);
        }
        final String _tmpCf_3156;
        if (_cursor.isNull(_cursorIndexOfCf3156)) {
          _tmpCf_3156 = null;
        } else {
          _tmpCf_3156 = _cursor.getString(_cursorIndexOfCf3156);
        }
        final String _tmpCf_3180;
        if (_cursor.isNull(_cursorIndexOfCf3180)) {
          _tmpCf_3180 = null;
        } else {
          _tmpCf_3180 = _cursor.getString(_cursorIndexOfCf3180);
        }
        final String _tmpCf_3206;
        if (_cursor.isNull(_cursorIndexOfCf3206)) {
          _tmpCf_3206 = null;
        } else {
          _tmpCf_3206 = _cursor.getString(_cursorIndexOfCf3206);
        }
        final String _tmpCf_3208;
        if (_cursor.isNull(_cursorIndexOfCf3208)) {
          _tmpCf_3208 = null;
        } else {
          _tmpCf_3208 = _cursor.getString(_cursorIndexOfCf3208);
        }
        final String _tmpCf_factory_id;
        if (_cursor.isNull(_cursorIndexOfCfFactoryId)) {
          _tmpCf_factory_id = null;
        } else {
          _tmpCf_factory_id = _cursor.getString(_cursorIndexOfCfFactoryId);
        }
        final String _tmpCf_po_id;
        if (_cursor.isNull(_cursorIndexOfCfPoId)) {
          _tmpCf_po_id = null;
        } else {
          _tmpCf_po_id = _cursor.getString(_cursorIndexOfCfPoId);
        }
        final String _tmpCreated_user_id;
        if (_cursor.isNull(_cursorIndexOfCreatedUserId)) {
          _tmpCreated_user_id = null;
        } else {
          _tmpCreated_user_id = _cursor.getString(_cursorIndexOfCreatedUserId);
        }
        final String _tmpCreatedtime;
        if (_cursor.isNull(_cursorIndexOfCreatedtime)) {
          _tmpCreatedtime = null;
        } else {
          _tmpCreatedtime = _cursor.getString(_cursorIndexOfCreatedtime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpModifiedby;
        if (_cursor.isNull(_cursorIndexOfModifiedby)) {
          _tmpModifiedby = null;
        } else {
          _tmpModifiedby = _cursor.getString(_cursorIndexOfModifiedby);
        }
        final String _tmpModifiedtime;
        if (_cursor.isNull(_cursorIndexOfModifiedtime)) {
          _tmpModifiedtime = null;
        } else {
          _tmpModifiedtime = _cursor.getString(_cursorIndexOfModifiedtime);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProductionno;
        if (_cursor.isNull(_cursorIndexOfProductionno)) {
          _tmpProductionno = null;
        } else {
          _tmpProductionno = _cursor.getString(_cursorIndexOfProductionno);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpStarred;
        if (_cursor.isNull(_cursorIndexOfStarred)) {
          _tmpStarred = null;
        } else {
          _tmpStarred = _cursor.getString(_cursorIndexOfStarred);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpApproval_url;
        if (_cursor.isNull(_cursorIndexOfApprovalUrl)) {
          _tmpApproval_url = null;
        } else {
          _tmpApproval_url = _cursor.getString(_cursorIndexOfApprovalUrl);
        }
        final String _tmpBrand_name;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrand_name = null;
        } else {
          _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        // Same decoding as in findByIdAndStatus: NULL becomes null and any non-zero integer
        // becomes true.
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp != 0;
        }
        final String _tmpWorkingArea;
        if (_cursor.isNull(_cursorIndexOfWorkingArea)) {
          _tmpWorkingArea = null;
        } else {
          _tmpWorkingArea = _cursor.getString(_cursorIndexOfWorkingArea);
        }
        final Date _tmpUpdate_at;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        // Each row's update_at goes back through the shared converter, so every list entry uses
        // the same Date decoding as the single-row lookup.
        _tmpUpdate_at = __converters.fromTimestamp(_tmp_1);
        // Built with the same positional argument order as in findByIdAndStatus. Both row mappers
        // must change together whenever a column changes.
        _item = new ProductionRecord(_tmpId,_tmpProduction_record_id,_tmpAssigned_user_id,_tmpCf_1524,_tmpCf_1526,_tmpCf_1528,_tmpCf_1530,_tmpCf_1532,_tmpCf_1534,_tmpCf_1536,_tmpCf_1538,_tmpCf_1576,_tmpCf_1737,_tmpCf_1747,_tmpCf_1878,_tmpCf_2539,_tmpCf_2541,_tmpCf_2769,_tmpCf_2771,_tmpCf_2773,_tmpCf_2881,_tmpCf_2908,_tmpCf_2930,_tmpCf_3056,_tmpCf_3058,_tmpCf_3090,_tmpCf_3112,_tmpCf_3114,_tmpCf_3146,_tmpCf_3148,_tmpCf_3156,_tmpCf_3180,_tmpCf_3206,_tmpCf_3208,_tmpCf_factory_id,_tmpCf_po_id,_tmpCreated_user_id,_tmpCreatedtime,_tmpDescription,_tmpLabel,_tmpModifiedby,_tmpModifiedtime,_tmpName,_tmpProductionno,_tmpSource,_tmpStarred,_tmpTags,_tmpThumbnail,_tmpApproval_url,_tmpBrand_name,_tmpSelected,_tmpWorkingArea,_tmpUpdate_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed only after all rows have been copied into the list, so the returned
      // objects do not depend on the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 20 records for one workingArea, highest id first. A null status returns an empty
  // list.
  @Override
  public List<ProductionRecord> getAllByStatus(final String status) {
    // ORDER BY id DESC with LIMIT 20 keeps only the 20 largest ids. Example: 25 matching rows with
    // ids 1 to 25 return ids 25 down to 6. Without the ORDER BY, the limit would keep an arbitrary
    // subset.
    final String _sql = "SELECT * FROM ProductionRecord where workingArea = ? order by id DESC LIMIT 20";
    // The single argument slot is the workingArea status. The pooled query is released in finally
    // after the rows are mapped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, and workingArea = NULL matches no row, so the loop below adds
    // nothing.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductionRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_record_id");
      final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
      final int _cursorIndexOfCf1524 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1524");
      final int _cursorIndexOfCf1526 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1526");
      final int _cursorIndexOfCf1528 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1528");
      final int _cursorIndexOfCf1530 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1530");
      final int _cursorIndexOfCf1532 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1532");
      final int _cursorIndexOfCf1534 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1534");
      final int _cursorIndexOfCf1536 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1536");
      final int _cursorIndexOfCf1538 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1538");
      final int _cursorIndexOfCf1576 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1576");
      final int _cursorIndexOfCf1737 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1737");
      final int _cursorIndexOfCf1747 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1747");
      final int _cursorIndexOfCf1878 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_1878");
      final int _cursorIndexOfCf2539 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2539");
      final int _cursorIndexOfCf2541 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2541");
      final int _cursorIndexOfCf2769 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2769");
      final int _cursorIndexOfCf2771 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2771");
      final int _cursorIndexOfCf2773 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2773");
      final int _cursorIndexOfCf2881 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2881");
      final int _cursorIndexOfCf2908 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2908");
      final int _cursorIndexOfCf2930 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_2930");
      final int _cursorIndexOfCf3056 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3056");
      final int _cursorIndexOfCf3058 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3058");
      final int _cursorIndexOfCf3090 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3090");
      final int _cursorIndexOfCf3112 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3112");
      final int _cursorIndexOfCf3114 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3114");
      final int _cursorIndexOfCf3146 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3146");
      final int _cursorIndexOfCf3148 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3148");
      final int _cursorIndexOfCf3156 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3156");
      final int _cursorIndexOfCf3180 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3180");
      final int _cursorIndexOfCf3206 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3206");
      final int _cursorIndexOfCf3208 = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_3208");
      final int _cursorIndexOfCfFactoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_factory_id");
      final int _cursorIndexOfCfPoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_po_id");
      final int _cursorIndexOfCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_user_id");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdtime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfModifiedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedtime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductionno = CursorUtil.getColumnIndexOrThrow(_cursor, "productionno");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfApprovalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_url");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkingArea = CursorUtil.getColumnIndexOrThrow(_cursor, "workingArea");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      // Presized to the cursor's count, which the LIMIT caps at 20.
      final List<ProductionRecord> _result = new ArrayList<ProductionRecord>(_cursor.getCount());
      // Rows arrive already in descending id order, and each is appended in turn, so the list
      // keeps that order.
      while(_cursor.moveToNext()) {
        final ProductionRecord _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduction_record_id;
        if (_cursor.isNull(_cursorIndexOfProductionRecordId)) {
          _tmpProduction_record_id = null;
        } else {
          _tmpProduction_record_id = _cursor.getString(_cursorIndexOfProductionRecordId);
        }
        final String _tmpAssigned_user_id;
        if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
          _tmpAssigned_user_id = null;
        } else {
          _tmpAssigned_user_id = _cursor.getString(_cursorIndexOfAssignedUserId);
        }
        final String _tmpCf_1524;
        if (_cursor.isNull(_cursorIndexOfCf1524)) {
          _tmpCf_1524 = null;
        } else {
          _tmpCf_1524 = _cursor.getString(_cursorIndexOfCf1524);
        }
        final String _tmpCf_1526;
        if (_cursor.isNull(_cursorIndexOfCf1526)) {
          _tmpCf_1526 = null;
        } else {
          _tmpCf_1526 = _cursor.getString(_cursorIndexOfCf1526);
        }
        final String _tmpCf_1528;
        if (_cursor.isNull(_cursorIndexOfCf1528)) {
          _tmpCf_1528 = null;
        } else {
          _tmpCf_1528 = _cursor.getString(_cursorIndexOfCf1528);
        }
        final String _tmpCf_1530;
        if (_cursor.isNull(_cursorIndexOfCf1530)) {
          _tmpCf_1530 = null;
        } else {
          _tmpCf_1530 = _cursor.getString(_cursorIndexOfCf1530);
        }
        final String _tmpCf_1532;
        if (_cursor.isNull(_cursorIndexOfCf1532)) {
          _tmpCf_1532 = null;
        } else {
          _tmpCf_1532 = _cursor.getString(_cursorIndexOfCf1532);
        }
        final String _tmpCf_1534;
        if (_cursor.isNull(_cursorIndexOfCf1534)) {
          _tmpCf_1534 = null;
        } else {
          _tmpCf_1534 = _cursor.getString(_cursorIndexOfCf1534);
        }
        final String _tmpCf_1536;
        if (_cursor.isNull(_cursorIndexOfCf1536)) {
          _tmpCf_1536 = null;
        } else {
          _tmpCf_1536 = _cursor.getString(_cursorIndexOfCf1536);
        }
        final String _tmpCf_1538;
        if (_cursor.isNull(_cursorIndexOfCf1538)) {
          _tmpCf_1538 = null;
        } else {
          _tmpCf_1538 = _cursor.getString(_cursorIndexOfCf1538);
        }
        final String _tmpCf_1576;
        if (_cursor.isNull(_cursorIndexOfCf1576)) {
          _tmpCf_1576 = null;
        } else {
          _tmpCf_1576 = _cursor.getString(_cursorIndexOfCf1576);
        }
        final String _tmpCf_1737;
        if (_cursor.isNull(_cursorIndexOfCf1737)) {
          _tmpCf_1737 = null;
        } else {
          _tmpCf_1737 = _cursor.getString(_cursorIndexOfCf1737);
        }
        final String _tmpCf_1747;
        if (_cursor.isNull(_cursorIndexOfCf1747)) {
          _tmpCf_1747 = null;
        } else {
          _tmpCf_1747 = _cursor.getString(_cursorIndexOfCf1747);
        }
        final String _tmpCf_1878;
        if (_cursor.isNull(_cursorIndexOfCf1878)) {
          _tmpCf_1878 = null;
        } else {
          _tmpCf_1878 = _cursor.getString(_cursorIndexOfCf1878);
        }
        final String _tmpCf_2539;
        if (_cursor.isNull(_cursorIndexOfCf2539)) {
          _tmpCf_2539 = null;
        } else {
          _tmpCf_2539 = _cursor.getString(_cursorIndexOfCf2539);
        }
        final String _tmpCf_2541;
        if (_cursor.isNull(_cursorIndexOfCf2541)) {
          _tmpCf_2541 = null;
        } else {
          _tmpCf_2541 = _cursor.getString(_cursorIndexOfCf2541);
        }
        final String _tmpCf_2769;
        if (_cursor.isNull(_cursorIndexOfCf2769)) {
          _tmpCf_2769 = null;
        } else {
          _tmpCf_2769 = _cursor.getString(_cursorIndexOfCf2769);
        }
        final String _tmpCf_2771;
        if (_cursor.isNull(_cursorIndexOfCf2771)) {
          _tmpCf_2771 = null;
        } else {
          _tmpCf_2771 = _cursor.getString(_cursorIndexOfCf2771);
        }
        final String _tmpCf_2773;
        if (_cursor.isNull(_cursorIndexOfCf2773)) {
          _tmpCf_2773 = null;
        } else {
          _tmpCf_2773 = _cursor.getString(_cursorIndexOfCf2773);
        }
        final String _tmpCf_2881;
        if (_cursor.isNull(_cursorIndexOfCf2881)) {
          _tmpCf_2881 = null;
        } else {
          _tmpCf_2881 = _cursor.getString(_cursorIndexOfCf2881);
        }
        final String _tmpCf_2908;
        if (_cursor.isNull(_cursorIndexOfCf2908)) {
          _tmpCf_2908 = null;
        } else {
          _tmpCf_2908 = _cursor.getString(_cursorIndexOfCf2908);
        }
        final String _tmpCf_2930;
        if (_cursor.isNull(_cursorIndexOfCf2930)) {
          _tmpCf_2930 = null;
        } else {
          _tmpCf_2930 = _cursor.getString(_cursorIndexOfCf2930);
        }
        final String _tmpCf_3056;
        if (_cursor.isNull(_cursorIndexOfCf3056)) {
          _tmpCf_3056 = null;
        } else {
          _tmpCf_3056 = _cursor.getString(_cursorIndexOfCf3056);
        }
        final String _tmpCf_3058;
        if (_cursor.isNull(_cursorIndexOfCf3058)) {
          _tmpCf_3058 = null;
        } else {
          _tmpCf_3058 = _cursor.getString(_cursorIndexOfCf3058);
        }
        final String _tmpCf_3090;
        if (_cursor.isNull(_cursorIndexOfCf3090)) {
          _tmpCf_3090 = null;
        } else {
          _tmpCf_3090 = _cursor.getString(_cursorIndexOfCf3090);
        }
        final String _tmpCf_3112;
        if (_cursor.isNull(_cursorIndexOfCf3112)) {
          _tmpCf_3112 = null;
        } else {
          _tmpCf_3112 = _cursor.getString(_cursorIndexOfCf3112);
        }
        final String _tmpCf_3114;
        if (_cursor.isNull(_cursorIndexOfCf3114)) {
          _tmpCf_3114 = null;
        } else {
          _tmpCf_3114 = _cursor.getString(_cursorIndexOfCf3114);
        }
        final String _tmpCf_3146;
        if (_cursor.isNull(_cursorIndexOfCf3146)) {
          _tmpCf_3146 = null;
        } else {
          _tmpCf_3146 = _cursor.getString(_cursorIndexOfCf3146);
        }
        final String _tmpCf_3148;
        if (_cursor.isNull(_cursorIndexOfCf3148)) {
          _tmpCf_3148 = null;
        } else {
          _tmpCf_3148 = _cursor.getString(_cursorIndexOfCf3148);
        }
        final String _tmpCf_3156;
        if (_cursor.isNull(_cursorIndexOfCf3156)) {
          _tmpCf_3156 = null;
        } else {
          _tmpCf_3156 = _cursor.getString(_cursorIndexOfCf3156);
        }
        final String _tmpCf_3180;
        if (_cursor.isNull(_cursorIndexOfCf3180)) {
          _tmpCf_3180 = null;
        } else {
          _tmpCf_3180 = _cursor.getString(_cursorIndexOfCf3180);
        }
        final String _tmpCf_3206;
        if (_cursor.isNull(_cursorIndexOfCf3206)) {
          _tmpCf_3206 = null;
        } else {
          _tmpCf_3206 = _cursor.getString(_cursorIndexOfCf3206);
        }
        final String _tmpCf_3208;
        if (_cursor.isNull(_cursorIndexOfCf3208)) {
          _tmpCf_3208 = null;
        } else {
          _tmpCf_3208 = _cursor.getString(_cursorIndexOfCf3208);
        }
        final String _tmpCf_factory_id;
        if (_cursor.isNull(_cursorIndexOfCfFactoryId)) {
          _tmpCf_factory_id = null;
        } else {
          _tmpCf_factory_id = _cursor.getString(_cursorIndexOfCfFactoryId);
        }
        final String _tmpCf_po_id;
        if (_cursor.isNull(_cursorIndexOfCfPoId)) {
          _tmpCf_po_id = null;
        } else {
          _tmpCf_po_id = _cursor.getString(_cursorIndexOfCfPoId);
        }
        final String _tmpCreated_user_id;
        if (_cursor.isNull(_cursorIndexOfCreatedUserId)) {
          _tmpCreated_user_id = null;
        } else {
          _tmpCreated_user_id = _cursor.getString(_cursorIndexOfCreatedUserId);
        }
        final String _tmpCreatedtime;
        if (_cursor.isNull(_cursorIndexOfCreatedtime)) {
          _tmpCreatedtime = null;
        } else {
          _tmpCreatedtime = _cursor.getString(_cursorIndexOfCreatedtime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpModifiedby;
        if (_cursor.isNull(_cursorIndexOfModifiedby)) {
          _tmpModifiedby = null;
        } else {
          _tmpModifiedby = _cursor.getString(_cursorIndexOfModifiedby);
        }
        final String _tmpModifiedtime;
        if (_cursor.isNull(_cursorIndexOfModifiedtime)) {
          _tmpModifiedtime = null;
        } else {
          _tmpModifiedtime = _cursor.getString(_cursorIndexOfModifiedtime);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProductionno;
        if (_cursor.isNull(_cursorIndexOfProductionno)) {
          _tmpProductionno = null;
        } else {
          _tmpProductionno = _cursor.getString(_cursorIndexOfProductionno);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpStarred;
        if (_cursor.isNull(_cursorIndexOfStarred)) {
          _tmpStarred = null;
        } else {
          _tmpStarred = _cursor.getString(_cursorIndexOfStarred);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpApproval_url;
        if (_cursor.isNull(_cursorIndexOfApprovalUrl)) {
          _tmpApproval_url = null;
        } else {
          _tmpApproval_url = _cursor.getString(_cursorIndexOfApprovalUrl);
        }
        final String _tmpBrand_name;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrand_name = null;
        } else {
          _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp == null) {
          _tmpSelected = null;
        } else {
          // Same non-zero-is-true rule as the other mappers. A NULL column becomes null, not
          // false.
          _tmpSelected = _tmp != 0;
        }
        final String _tmpWorkingArea;
        if (_cursor.isNull(_cursorIndexOfWorkingArea)) {
          _tmpWorkingArea = null;
        } else {
          _tmpWorkingArea = _cursor.getString(_cursorIndexOfWorkingArea);
        }
        final Date _tmpUpdate_at;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdate_at = __converters.fromTimestamp(_tmp_1);
        // Positional construction shared with the other readers: keep the argument order in line
        // with the ProductionRecord constructor and the SELECT * column set.
        _item = new ProductionRecord(_tmpId,_tmpProduction_record_id,_tmpAssigned_user_id,_tmpCf_1524,_tmpCf_1526,_tmpCf_1528,_tmpCf_1530,_tmpCf_1532,_tmpCf_1534,_tmpCf_1536,_tmpCf_1538,_tmpCf_1576,_tmpCf_1737,_tmpCf_1747,_tmpCf_1878,_tmpCf_2539,_tmpCf_2541,_tmpCf_2769,_tmpCf_2771,_tmpCf_2773,_tmpCf_2881,_tmpCf_2908,_tmpCf_2930,_tmpCf_3056,_tmpCf_3058,_tmpCf_3090,_tmpCf_3112,_tmpCf_3114,_tmpCf_3146,_tmpCf_3148,_tmpCf_3156,_tmpCf_3180,_tmpCf_3206,_tmpCf_3208,_tmpCf_factory_id,_tmpCf_po_id,_tmpCreated_user_id,_tmpCreatedtime,_tmpDescription,_tmpLabel,_tmpModifiedby,_tmpModifiedtime,_tmpName,_tmpProductionno,_tmpSource,_tmpStarred,_tmpTags,_tmpThumbnail,_tmpApproval_url,_tmpBrand_name,_tmpSelected,_tmpWorkingArea,_tmpUpdate_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances need to be supplied from outside. This class
  // creates and uses its own Converters in __converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
