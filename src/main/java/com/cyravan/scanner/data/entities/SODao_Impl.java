/*
 * Stores and loads SO objects in the SO table through the Room library, mapping each object to 31
 * columns and back. The constructor builds the write helpers once: entity adapters that insert,
 * delete or update whole objects, and shared prepared statements for the two bulk deletes and the
 * label update. Each shared statement is acquired, bound, run inside a transaction on the same
 * database and then released. Each read binds its arguments into a pooled RoomSQLiteQuery, opens a
 * cursor, finds column indexes by name and either rebuilds SO objects field by field or reads a
 * single int. Dates cross the boundary as Long timestamps through one Converters instance, and
 * booleans are stored as 0 or 1.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The only state kept between calls is the database handle, the adapters, the statements and the
 * converter, all created in the constructor. Each method takes its own statement or query and
 * gives it back before returning, and blocks the calling thread until the SQL has run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SODao_Impl implements SODao {
  // Database that every adapter and statement is bound to; it also supplies the transactions and
  // the suspending-transaction check used by each method.
  private final RoomDatabase __db;

  // Writes whole objects with INSERT OR REPLACE, so a new row that clashes with an existing row on
  // a key or unique constraint replaces that row rather than failing.
  private final EntityInsertionAdapter<SO> __insertionAdapterOfSO;

  // Turns Date values into Long timestamps and back. Whenever it yields null, the bind code writes
  // SQL NULL and the read code passes null back to it.
  private final Converters __converters = new Converters();

  // Matches rows by id alone; no other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<SO> __deletionAdapterOfSO;

  // Rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<SO> __updateAdapterOfSO;

  // Backs deleteDataToClean; a single compiled statement is reused across calls through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataToClean;

  // Backs updateLabels; its placeholder order (png, pdf, zpl, salesorder_no) decides the bind
  // indexes used there.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLabels;

  // Backs deleteAllData; the statement has no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Builds every adapter and statement up front. Only SQL text and bind logic are stored here;
  // nothing runs against the database until one of the methods below is called.
  public SODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSO = new EntityInsertionAdapter<SO>(__db) {
      @Override
      protected String createQuery() {
        // The column order here sets the placeholder numbers used by bind below: 1 is id, 2 is
        // soId and so on up to 31 for box_assigned, so adding a column means changing the list and
        // the bind indexes together. nullif(?, 0) turns an id of 0 into NULL, so an object whose
        // id is 0 writes NULL into the id column instead of the number 0.
        return "INSERT OR REPLACE INTO `SO` (`id`,`soId`,`salesorder_no`,`priority`,`address`,`shipping_carrier`,`shipping_service`,`total_units`,`total_units_scanned`,`brand`,`vt_sostatus`,`zpl`,`pdf`,`png`,`imageB64`,`shipping_label_url`,`tracking_number`,`payment_status`,`authorized_to`,`items_in_stock`,`special_instructions`,`hdn_sub_total`,`hdn_grand_total`,`in_hand_date`,`print_status`,`create_at`,`update_at`,`printed`,`print_label`,`box_scanned`,`box_assigned`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SO value) {
        // The id is bound as a plain long with no null branch; the nullif in the SQL decides
        // whether it is stored as NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable String column follows this pattern: null goes in as SQL NULL, so
        // bindString only ever receives a non-null value.
        if (value.getSoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoId());
        }
        if (value.getSo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSo());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getCarrier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCarrier());
        }
        if (value.getService() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getService());
        }
        if (value.getTotalUnits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalUnits());
        }
        if (value.getTotalScanned() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalScanned());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrand());
        }
        if (value.getVtStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVtStatus());
        }
        if (value.getZpl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZpl());
        }
        if (value.getPdf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPdf());
        }
        if (value.getPng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPng());
        }
        if (value.getImageB64() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageB64());
        }
        if (value.getShippingLabelUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShippingLabelUrl());
        }
        if (value.getTrackingCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrackingCode());
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaymentStatus());
        }
        if (value.getAuthorizedTo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAuthorizedTo());
        }
        final int _tmp;
        // items_in_stock is stored as 1 for true and 0 for false. Unlike print_label below, this
        // column never gets NULL from this path.
        _tmp = value.getHasStockItems() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.getSpecialInstructions() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialInstructions());
        }
        // Both totals are bound as doubles with no null branch, so they are always written as
        // numbers.
        stmt.bindDouble(22, value.getSubTotal());
        stmt.bindDouble(23, value.getTotal());
        if (value.getInHandDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInHandDate());
        }
        // print_status is the one integer column with a null case: null becomes NULL, anything
        // else is bound as a long.
        if (value.getPrintStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPrintStatus());
        }
        // Whatever Long the converter returns for create_at and update_at is what gets stored.
        // deleteDataToClean and getAll compare these stored numbers directly, so they must come
        // from the same converter.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreateAt());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        // printed has no null branch and is always written as a number.
        stmt.bindLong(28, value.getPrinted());
        final Integer _tmp_3;
        // print_label keeps three states. null is written as NULL, true as 1 and false as 0, and
        // findBySo and getAll read them back as null, true and false.
        _tmp_3 = value.getCanBePrinted() == null ? null : (value.getCanBePrinted() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_3);
        }
        if (value.getBoxScanned() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBoxScanned());
        }
        if (value.getBoxAssigned() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBoxAssigned());
        }
      }
    };
    this.__deletionAdapterOfSO = new EntityDeletionOrUpdateAdapter<SO>(__db) {
      @Override
      protected String createQuery() {
        // Removes at most one row, the one whose id matches. An object whose id matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `SO` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSO = new EntityDeletionOrUpdateAdapter<SO>(__db) {
      @Override
      protected String createQuery() {
        // There are 32 placeholders. The first 31 follow the insert order, and the 32nd receives
        // the same id again to select the row. Because the new id equals the matched id, the key
        // never changes through this path. OR ABORT makes a constraint clash throw, which ends
        // update() before its transaction is marked successful.
        return "UPDATE OR ABORT `SO` SET `id` = ?,`soId` = ?,`salesorder_no` = ?,`priority` = ?,`address` = ?,`shipping_carrier` = ?,`shipping_service` = ?,`total_units` = ?,`total_units_scanned` = ?,`brand` = ?,`vt_sostatus` = ?,`zpl` = ?,`pdf` = ?,`png` = ?,`imageB64` = ?,`shipping_label_url` = ?,`tracking_number` = ?,`payment_status` = ?,`authorized_to` = ?,`items_in_stock` = ?,`special_instructions` = ?,`hdn_sub_total` = ?,`hdn_grand_total` = ?,`in_hand_date` = ?,`print_status` = ?,`create_at` = ?,`update_at` = ?,`printed` = ?,`print_label` = ?,`box_scanned` = ?,`box_assigned` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SO value) {
        // The SET values below use the same indexes as in the insertion adapter, so any change to
        // one column list must be made in both.
        stmt.bindLong(1, value.getId());
        if (value.getSoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoId());
        }
        if (value.getSo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSo());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getCarrier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCarrier());
        }
        if (value.getService() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getService());
        }
        if (value.getTotalUnits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalUnits());
        }
        if (value.getTotalScanned() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalScanned());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrand());
        }
        if (value.getVtStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVtStatus());
        }
        if (value.getZpl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZpl());
        }
        if (value.getPdf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPdf());
        }
        if (value.getPng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPng());
        }
        if (value.getImageB64() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageB64());
        }
        if (value.getShippingLabelUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShippingLabelUrl());
        }
        if (value.getTrackingCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrackingCode());
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaymentStatus());
        }
        if (value.getAuthorizedTo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAuthorizedTo());
        }
        final int _tmp;
        _tmp = value.getHasStockItems() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.getSpecialInstructions() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialInstructions());
        }
        stmt.bindDouble(22, value.getSubTotal());
        stmt.bindDouble(23, value.getTotal());
        if (value.getInHandDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInHandDate());
        }
        if (value.getPrintStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPrintStatus());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreateAt());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        stmt.bindLong(28, value.getPrinted());
        final Integer _tmp_3;
        _tmp_3 = value.getCanBePrinted() == null ? null : (value.getCanBePrinted() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_3);
        }
        if (value.getBoxScanned() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBoxScanned());
        }
        if (value.getBoxAssigned() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBoxAssigned());
        }
        // The WHERE id gets the same value as index 1. If no row has that id, the statement
        // changes nothing and raises no error.
        stmt.bindLong(32, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDataToClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose update_at timestamp is at or before the bound value. A row whose
        // update_at is NULL never satisfies the comparison and is kept.
        final String _query = "DELETE FROM SO WHERE update_at <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLabels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run png, pdf, zpl, salesorder_no, and updateLabels binds to this order
        // rather than the order of its own parameters.
        final String _query = "UPDATE SO SET png =?, pdf = ?, zpl =? WHERE salesorder_no = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with a positive id are removed. A row with an id of 0, a negative id or a NULL
        // id survives this call.
        final String _query = "DELETE FROM SO WHERE id > 0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SO... so) {
    // Room check that fails at once if called from inside a coroutine-based suspending
    // transaction, where a blocking call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSO.insert(so);
      // Must come after the last write and before endTransaction. Without it, endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SO so) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSO.handle(so);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SO so) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSO.handle(so);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataToClean(final Date period) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while it is in use
    // elsewhere. It must be paired with the release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataToClean.acquire();
    int _argIndex = 1;
    // The cutoff goes through the same converter as the stored update_at values, so the comparison
    // is between like numbers.
    final Long _tmp = __converters.dateToTimestamp(period);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Binding happens before the transaction opens. The outer finally releases the statement even
    // if the transaction throws.
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE; the returned row count is dropped.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDataToClean.release(_stmt);
    }
  }

  @Override
  public void updateLabels(final String png, final String zpl, final String pdf,
      final String so) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLabels.acquire();
    int _argIndex = 1;
    if (png == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, png);
    }
    // Index 2 is pdf, to match the SQL, even though pdf is the third parameter.
    _argIndex = 2;
    if (pdf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pdf);
    }
    // Index 3 is zpl, which is the second parameter.
    _argIndex = 3;
    if (zpl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, zpl);
    }
    _argIndex = 4;
    if (so == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, so);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLabels.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public SO findBySo(final String so) {
    final String _sql = "SELECT * FROM SO WHERE salesorder_no =  ? LIMIT 1";
    // Takes a pooled query sized for one argument. It must go back through release in the finally
    // below, or the pool slot is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (so == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so the column order of SELECT * does not matter. A
      // column missing from the table throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoId = CursorUtil.getColumnIndexOrThrow(_cursor, "soId");
      final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "salesorder_no");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_carrier");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_service");
      final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_units");
      final int _cursorIndexOfTotalScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "total_units_scanned");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfVtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vt_sostatus");
      final int _cursorIndexOfZpl = CursorUtil.getColumnIndexOrThrow(_cursor, "zpl");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfPng = CursorUtil.getColumnIndexOrThrow(_cursor, "png");
      final int _cursorIndexOfImageB64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageB64");
      final int _cursorIndexOfShippingLabelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_label_url");
      final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_number");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfAuthorizedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_to");
      final int _cursorIndexOfHasStockItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items_in_stock");
      final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instructions");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "hdn_sub_total");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "hdn_grand_total");
      final int _cursorIndexOfInHandDate = CursorUtil.getColumnIndexOrThrow(_cursor, "in_hand_date");
      final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "printed");
      final int _cursorIndexOfCanBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "print_label");
      final int _cursorIndexOfBoxScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "box_scanned");
      final int _cursorIndexOfBoxAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "box_assigned");
      final SO _result;
      // An empty result leaves the cursor before the first row. moveToFirst then returns false and
      // the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoId;
        if (_cursor.isNull(_cursorIndexOfSoId)) {
          _tmpSoId = null;
        } else {
          _tmpSoId = _cursor.getString(_cursorIndexOfSoId);
        }
        final String _tmpSo;
        if (_cursor.isNull(_cursorIndexOfSo)) {
          _tmpSo = null;
        } else {
          _tmpSo = _cursor.getString(_cursorIndexOfSo);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final String _tmpTotalUnits;
        if (_cursor.isNull(_cursorIndexOfTotalUnits)) {
          _tmpTotalUnits = null;
        } else {
          _tmpTotalUnits = _cursor.getString(_cursorIndexOfTotalUnits);
        }
        final String _tmpTotalScanned;
        if (_cursor.isNull(_cursorIndexOfTotalScanned)) {
          _tmpTotalScanned = null;
        } else {
          _tmpTotalScanned = _cursor.getString(_cursorIndexOfTotalScanned);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpVtStatus;
        if (_cursor.isNull(_cursorIndexOfVtStatus)) {
          _tmpVtStatus = null;
        } else {
          _tmpVtStatus = _cursor.getString(_cursorIndexOfVtStatus);
        }
        final String _tmpZpl;
        if (_cursor.isNull(_cursorIndexOfZpl)) {
          _tmpZpl = null;
        } else {
          _tmpZpl = _cursor.getString(_cursorIndexOfZpl);
        }
        final String _tmpPdf;
        if (_cursor.isNull(_cursorIndexOfPdf)) {
          _tmpPdf = null;
        } else {
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        }
        final String _tmpPng;
        if (_cursor.isNull(_cursorIndexOfPng)) {
          _tmpPng = null;
        } else {
          _tmpPng = _cursor.getString(_cursorIndexOfPng);
        }
        final String _tmpImageB64;
        if (_cursor.isNull(_cursorIndexOfImageB64)) {
          _tmpImageB64 = null;
        } else {
          _tmpImageB64 = _cursor.getString(_cursorIndexOfImageB64);
        }
        final String _tmpShippingLabelUrl;
        if (_cursor.isNull(_cursorIndexOfShippingLabelUrl)) {
          _tmpShippingLabelUrl = null;
        } else {
          _tmpShippingLabelUrl = _cursor.getString(_cursorIndexOfShippingLabelUrl);
        }
        final String _tmpTrackingCode;
        if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
          _tmpTrackingCode = null;
        } else {
          _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
        }
        final String _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        }
        final String _tmpAuthorizedTo;
        if (_cursor.isNull(_cursorIndexOfAuthorizedTo)) {
          _tmpAuthorizedTo = null;
        } else {
          _tmpAuthorizedTo = _cursor.getString(_cursorIndexOfAuthorizedTo);
        }
        final boolean _tmpHasStockItems;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasStockItems);
        // Any nonzero stored value reads as true, so a 2 in items_in_stock also gives true.
        _tmpHasStockItems = _tmp != 0;
        final String _tmpSpecialInstructions;
        if (_cursor.isNull(_cursorIndexOfSpecialInstructions)) {
          _tmpSpecialInstructions = null;
        } else {
          _tmpSpecialInstructions = _cursor.getString(_cursorIndexOfSpecialInstructions);
        }
        // The totals are read as doubles with no isNull check, matching the write side, which
        // never stores NULL for them.
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final String _tmpInHandDate;
        if (_cursor.isNull(_cursorIndexOfInHandDate)) {
          _tmpInHandDate = null;
        } else {
          _tmpInHandDate = _cursor.getString(_cursorIndexOfInHandDate);
        }
        final Integer _tmpPrintStatus;
        if (_cursor.isNull(_cursorIndexOfPrintStatus)) {
          _tmpPrintStatus = null;
        } else {
          _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
        }
        final Date _tmpCreateAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        // The stored Long, or null, is turned back into a Date by the same converter that wrote
        // it.
        _tmpCreateAt = __converters.fromTimestamp(_tmp_1);
        final Date _tmpUpdateAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __converters.fromTimestamp(_tmp_2);
        final int _tmpPrinted;
        _tmpPrinted = _cursor.getInt(_cursorIndexOfPrinted);
        final Boolean _tmpCanBePrinted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanBePrinted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanBePrinted);
        }
        // The two-step read keeps the three states of print_label: NULL gives null, 0 gives false
        // and any other value gives true.
        if (_tmp_3 == null) {
          _tmpCanBePrinted = null;
        } else {
          _tmpCanBePrinted = _tmp_3 != 0;
        }
        final String _tmpBoxScanned;
        if (_cursor.isNull(_cursorIndexOfBoxScanned)) {
          _tmpBoxScanned = null;
        } else {
          _tmpBoxScanned = _cursor.getString(_cursorIndexOfBoxScanned);
        }
        final String _tmpBoxAssigned;
        if (_cursor.isNull(_cursorIndexOfBoxAssigned)) {
          _tmpBoxAssigned = null;
        } else {
          _tmpBoxAssigned = _cursor.getString(_cursorIndexOfBoxAssigned);
        }
        // The arguments must follow the parameter order of SO's constructor, which here matches
        // the table's column order.
        _result = new SO(_tmpId,_tmpSoId,_tmpSo,_tmpPriority,_tmpAddress,_tmpCarrier,_tmpService,_tmpTotalUnits,_tmpTotalScanned,_tmpBrand,_tmpVtStatus,_tmpZpl,_tmpPdf,_tmpPng,_tmpImageB64,_tmpShippingLabelUrl,_tmpTrackingCode,_tmpPaymentStatus,_tmpAuthorizedTo,_tmpHasStockItems,_tmpSpecialInstructions,_tmpSubTotal,_tmpTotal,_tmpInHandDate,_tmpPrintStatus,_tmpCreateAt,_tmpUpdateAt,_tmpPrinted,_tmpCanBePrinted,_tmpBoxScanned,_tmpBoxAssigned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final String so) {
    final String _sql = "SELECT COUNT(id) FROM SO where salesorder_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (so == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the COUNT(id) value, the only column selected. Rows whose id is NULL are not
        // counted.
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

  @Override
  public List<SO> getAll(final Date startDate, final String[] status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SO ");
    _stringBuilder.append(" WHERE update_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and vt_sostatus IN(");
    // A null status array throws NullPointerException here, before any query is built or run.
    final int _inputSize = status.length;
    // Adds one ? per status. For example, {"A", "B"} gives "IN(?,?)" with _argCount 3: startDate
    // binds at 1, A at 2 and B at 3. An empty array leaves an empty list, which SQLite accepts and
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    // Caps the list at 300 rows. Rows beyond the cap with lower ids are not returned, and there is
    // no paging.
    _stringBuilder.append(" ORDER BY id DESC LIMIT 300");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null startDate binds NULL, and update_at >= NULL is never true, so the list comes back
    // empty.
    final Long _tmp = __converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Status values start at index 2, because index 1 holds the date.
    _argIndex = 2;
    for (String _item : status) {
      // A null entry binds NULL, which never equals any vt_sostatus, so it adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Moves to the next placeholder. After the loop, _argIndex equals _argCount + 1.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoId = CursorUtil.getColumnIndexOrThrow(_cursor, "soId");
      final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "salesorder_no");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_carrier");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_service");
      final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_units");
      final int _cursorIndexOfTotalScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "total_units_scanned");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfVtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vt_sostatus");
      final int _cursorIndexOfZpl = CursorUtil.getColumnIndexOrThrow(_cursor, "zpl");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfPng = CursorUtil.getColumnIndexOrThrow(_cursor, "png");
      final int _cursorIndexOfImageB64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageB64");
      final int _cursorIndexOfShippingLabelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_label_url");
      final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_number");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfAuthorizedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_to");
      final int _cursorIndexOfHasStockItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items_in_stock");
      final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instructions");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "hdn_sub_total");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "hdn_grand_total");
      final int _cursorIndexOfInHandDate = CursorUtil.getColumnIndexOrThrow(_cursor, "in_hand_date");
      final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "printed");
      final int _cursorIndexOfCanBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "print_label");
      final int _cursorIndexOfBoxScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "box_scanned");
      final int _cursorIndexOfBoxAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "box_assigned");
      // The list is sized to the cursor's row count, so no resizing is needed while filling it.
      final List<SO> _result = new ArrayList<SO>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, and none at
      // all when the result is empty.
      while(_cursor.moveToNext()) {
        final SO _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoId;
        if (_cursor.isNull(_cursorIndexOfSoId)) {
          _tmpSoId = null;
        } else {
          _tmpSoId = _cursor.getString(_cursorIndexOfSoId);
        }
        final String _tmpSo;
        if (_cursor.isNull(_cursorIndexOfSo)) {
          _tmpSo = null;
        } else {
          _tmpSo = _cursor.getString(_cursorIndexOfSo);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final String _tmpTotalUnits;
        if (_cursor.isNull(_cursorIndexOfTotalUnits)) {
          _tmpTotalUnits = null;
        } else {
          _tmpTotalUnits = _cursor.getString(_cursorIndexOfTotalUnits);
        }
        final String _tmpTotalScanned;
        if (_cursor.isNull(_cursorIndexOfTotalScanned)) {
          _tmpTotalScanned = null;
        } else {
          _tmpTotalScanned = _cursor.getString(_cursorIndexOfTotalScanned);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpVtStatus;
        if (_cursor.isNull(_cursorIndexOfVtStatus)) {
          _tmpVtStatus = null;
        } else {
          _tmpVtStatus = _cursor.getString(_cursorIndexOfVtStatus);
        }
        final String _tmpZpl;
        if (_cursor.isNull(_cursorIndexOfZpl)) {
          _tmpZpl = null;
        } else {
          _tmpZpl = _cursor.getString(_cursorIndexOfZpl);
        }
        final String _tmpPdf;
        if (_cursor.isNull(_cursorIndexOfPdf)) {
          _tmpPdf = null;
        } else {
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        }
        final String _tmpPng;
        if (_cursor.isNull(_cursorIndexOfPng)) {
          _tmpPng = null;
        } else {
          _tmpPng = _cursor.getString(_cursorIndexOfPng);
        }
        final String _tmpImageB64;
        if (_cursor.isNull(_cursorIndexOfImageB64)) {
          _tmpImageB64 = null;
        } else {
          _tmpImageB64 = _cursor.getString(_cursorIndexOfImageB64);
        }
        final String _tmpShippingLabelUrl;
        if (_cursor.isNull(_cursorIndexOfShippingLabelUrl)) {
          _tmpShippingLabelUrl = null;
        } else {
          _tmpShippingLabelUrl = _cursor.getString(_cursorIndexOfShippingLabelUrl);
        }
        final String _tmpTrackingCode;
        if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
          _tmpTrackingCode = null;
        } else {
          _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
        }
        final String _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        }
        final String _tmpAuthorizedTo;
        if (_cursor.isNull(_cursorIndexOfAuthorizedTo)) {
          _tmpAuthorizedTo = null;
        } else {
          _tmpAuthorizedTo = _cursor.getString(_cursorIndexOfAuthorizedTo);
        }
        final boolean _tmpHasStockItems;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasStockItems);
        _tmpHasStockItems = _tmp_1 != 0;
        final String _tmpSpecialInstructions;
        if (_cursor.isNull(_cursorIndexOfSpecialInstructions)) {
          _tmpSpecialInstructions = null;
        } else {
          _tmpSpecialInstructions = _cursor.getString(_cursorIndexOfSpecialInstructions);
        }
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final String _tmpInHandDate;
        if (_cursor.isNull(_cursorIndexOfInHandDate)) {
          _tmpInHandDate = null;
        } else {
          _tmpInHandDate = _cursor.getString(_cursorIndexOfInHandDate);
        }
        final Integer _tmpPrintStatus;
        if (_cursor.isNull(_cursorIndexOfPrintStatus)) {
          _tmpPrintStatus = null;
        } else {
          _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
        }
        final Date _tmpCreateAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        _tmpCreateAt = __converters.fromTimestamp(_tmp_2);
        final Date _tmpUpdateAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __converters.fromTimestamp(_tmp_3);
        final int _tmpPrinted;
        _tmpPrinted = _cursor.getInt(_cursorIndexOfPrinted);
        final Boolean _tmpCanBePrinted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanBePrinted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanBePrinted);
        }
        if (_tmp_4 == null) {
          _tmpCanBePrinted = null;
        } else {
          _tmpCanBePrinted = _tmp_4 != 0;
        }
        final String _tmpBoxScanned;
        if (_cursor.isNull(_cursorIndexOfBoxScanned)) {
          _tmpBoxScanned = null;
        } else {
          _tmpBoxScanned = _cursor.getString(_cursorIndexOfBoxScanned);
        }
        final String _tmpBoxAssigned;
        if (_cursor.isNull(_cursorIndexOfBoxAssigned)) {
          _tmpBoxAssigned = null;
        } else {
          _tmpBoxAssigned = _cursor.getString(_cursorIndexOfBoxAssigned);
        }
        // Same mapping as in findBySo: nullable columns pass through isNull, booleans come from
        // nonzero ints and dates go through the converter.
        _item_1 = new SO(_tmpId,_tmpSoId,_tmpSo,_tmpPriority,_tmpAddress,_tmpCarrier,_tmpService,_tmpTotalUnits,_tmpTotalScanned,_tmpBrand,_tmpVtStatus,_tmpZpl,_tmpPdf,_tmpPng,_tmpImageB64,_tmpShippingLabelUrl,_tmpTrackingCode,_tmpPaymentStatus,_tmpAuthorizedTo,_tmpHasStockItems,_tmpSpecialInstructions,_tmpSubTotal,_tmpTotal,_tmpInHandDate,_tmpPrintStatus,_tmpCreateAt,_tmpUpdateAt,_tmpPrinted,_tmpCanBePrinted,_tmpBoxScanned,_tmpBoxAssigned);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountPrinted(final String so) {
    final String _sql = "SELECT printed FROM SO WHERE salesorder_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (so == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is printed, the only column selected.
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

  // Returns an empty list because every conversion here uses the Converters instance this class
  // creates itself, so the database has nothing extra to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
