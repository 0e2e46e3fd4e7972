/*
 * Stores and reads Previews rows, each with an id, soId, salesorder_no and an optional image blob,
 * through Room. The constructor prepares one statement adapter per write operation against the
 * database. Each write method wraps its adapter call in a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the whole call back. findBySo reads
 * at most the first matching row and maps it back into a Previews.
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

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PreviewsDao over the Previews table. A null id is stored as NULL, so the
 * database assigns the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreviewsDao_Impl implements PreviewsDao {
  // Every transaction and query in this class opens and closes on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Previews> __insertionAdapterOfPreviews;

  private final EntityDeletionOrUpdateAdapter<Previews> __deletionAdapterOfPreviews;

  private final EntityDeletionOrUpdateAdapter<Previews> __updateAdapterOfPreviews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public PreviewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreviews = new EntityInsertionAdapter<Previews>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a Previews whose id already exists replaces the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `Previews` (`id`,`soId`,`salesorder_no`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Previews value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // soId and salesorder_no are bound without a null branch; only id and image may be written
        // as NULL.
        stmt.bindString(2, value.getSoId());
        stmt.bindString(3, value.getSo());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfPreviews = new EntityDeletionOrUpdateAdapter<Previews>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone; a Previews with a null id binds NULL, and id = NULL matches no row,
        // so nothing is deleted.
        return "DELETE FROM `Previews` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Previews value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPreviews = new EntityDeletionOrUpdateAdapter<Previews>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column of the row whose id equals the object's id; OR ABORT makes a
        // constraint failure abort the statement and throw.
        return "UPDATE OR ABORT `Previews` SET `id` = ?,`soId` = ?,`salesorder_no` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Previews value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getSoId());
        stmt.bindString(3, value.getSo());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getImage());
        }
        // Parameter 5 is the WHERE key and comes from the same id as parameter 1, so an update
        // never moves a row to another id.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; SQLite matches table names case-insensitively, so this targets the
        // Previews table.
        final String _query = "delete from previews";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Previews... preview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreviews.insert(preview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Previews preview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPreviews.handle(preview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Previews preview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPreviews.handle(preview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it returns for reuse even when the
    // transaction throws.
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
  public Previews findBySo(final String so) {
    final String _sql = "select * from previews where salesorder_no=?";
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
      // Columns are found by name, so a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoId = CursorUtil.getColumnIndexOrThrow(_cursor, "soId");
      final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "salesorder_no");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final Previews _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The id comes back as Integer, with NULL kept as null rather than turned into 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpSoId;
        _tmpSoId = _cursor.getString(_cursorIndexOfSoId);
        final String _tmpSo;
        _tmpSo = _cursor.getString(_cursorIndexOfSo);
        final byte[] _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _result = new Previews(_tmpId,_tmpSoId,_tmpSo,_tmpImage);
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
