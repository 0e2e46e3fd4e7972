/*
 * Stores and reads packing records keyed by so, each with optional zpl and preview text, address,
 * carrier, scanned and total counts, and a status. The two adapters built in the constructor
 * supply the SQL for insertAll and delete. Each of those runs inside a transaction that commits
 * only once the adapter call returns without throwing. findBySo does a LIKE lookup and maps at
 * most one row into an SOPacking.
 */
package com.cyravan.scanner.data.entities;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SOPackingDao over the SOPacking table, keyed by so.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SOPackingDao_Impl implements SOPackingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SOPacking> __insertionAdapterOfSOPacking;

  private final EntityDeletionOrUpdateAdapter<SOPacking> __deletionAdapterOfSOPacking;

  public SOPackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSOPacking = new EntityInsertionAdapter<SOPacking>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes inserting an so that already exists throw a constraint error;
        // setTransactionSuccessful is then skipped, so the rest of that insertAll batch rolls back
        // too.
        return "INSERT OR ABORT INTO `SOPacking` (`so`,`zpl`,`preview`,`address`,`carrier`,`scanned`,`total`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SOPacking value) {
        stmt.bindString(1, value.getSo());
        if (value.getZpl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZpl());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreview());
        }
        stmt.bindString(4, value.getAddress());
        stmt.bindString(5, value.getCarrier());
        // scanned and total are ints widened to long for binding; zpl and preview are the only
        // columns that may be written as NULL.
        stmt.bindLong(6, value.getScanned());
        stmt.bindLong(7, value.getTotal());
        stmt.bindString(8, value.getStatus());
      }
    };
    this.__deletionAdapterOfSOPacking = new EntityDeletionOrUpdateAdapter<SOPacking>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by so alone; the other fields of the passed record play no part.
        return "DELETE FROM `SOPacking` WHERE `so` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SOPacking value) {
        stmt.bindString(1, value.getSo());
      }
    };
  }

  @Override
  public void insertAll(final SOPacking... soPacking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSOPacking.insert(soPacking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SOPacking soPacking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSOPacking.handle(soPacking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SOPacking findBySo(final String so) {
    // LIKE rather than =: SQLite compares ASCII letters case-insensitively and treats % and _ in
    // the argument as wildcards, so "so1" finds "SO1" and "S_1" also finds "SX1". A null so binds
    // NULL, which matches no row.
    final String _sql = "SELECT * FROM soPacking WHERE so LIKE ? LIMIT 1";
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
      // Columns are found by name, so a schema without one of them throws instead of reading the
      // wrong value.
      final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
      final int _cursorIndexOfZpl = CursorUtil.getColumnIndexOrThrow(_cursor, "zpl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final SOPacking _result;
      // An empty result returns null although the Kotlin signature is non-null.
      if(_cursor.moveToFirst()) {
        final String _tmpSo;
        _tmpSo = _cursor.getString(_cursorIndexOfSo);
        final String _tmpZpl;
        if (_cursor.isNull(_cursorIndexOfZpl)) {
          _tmpZpl = null;
        } else {
          _tmpZpl = _cursor.getString(_cursorIndexOfZpl);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCarrier;
        _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        final int _tmpScanned;
        _tmpScanned = _cursor.getInt(_cursorIndexOfScanned);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new SOPacking(_tmpSo,_tmpZpl,_tmpPreview,_tmpAddress,_tmpCarrier,_tmpScanned,_tmpTotal,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
