/*
 * Stores approve records in the ChatApproveStatus table through Room, and every update, delete and
 * lookup matches rows by targetUserId. The constructor prepares three reusable statements
 * (insert-or-replace, update and delete). The write methods run these inside their own
 * transactions, and the two read methods turn cursor rows into ChatApproveStatusBean objects. Each
 * method is blocking and first checks that it is not running inside a suspending transaction.
 */
package com.hyphenate.easeui.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatApproveStatusDao_Impl implements ChatApproveStatusDao {
  // Database that every statement and transaction in this class runs against; the constructor
  // supplies it once.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatApproveStatusBean> __insertionAdapterOfChatApproveStatusBean;

  private final EntityDeletionOrUpdateAdapter<ChatApproveStatusBean> __updateAdapterOfChatApproveStatusBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApproveStatus;

  public ChatApproveStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds targetUserId, approve and date to placeholders 1 to 3 in column order; OR REPLACE
    // means a write that conflicts with an existing row replaces that row instead of failing.
    this.__insertionAdapterOfChatApproveStatusBean = new EntityInsertionAdapter<ChatApproveStatusBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChatApproveStatus` (`targetUserId`,`approve`,`date`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatApproveStatusBean value) {
        stmt.bindString(1, value.getTargetUserId());
        stmt.bindLong(2, value.getApprove());
        stmt.bindString(3, value.getDate());
      }
    };
    // Binds targetUserId twice: positions 1 to 3 carry the new values and position 4 selects the
    // row. A bean with targetUserId "u1" rewrites the "u1" row and keeps its key unchanged. If no
    // row has that id, nothing is written.
    this.__updateAdapterOfChatApproveStatusBean = new EntityDeletionOrUpdateAdapter<ChatApproveStatusBean>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `ChatApproveStatus` SET `targetUserId` = ?,`approve` = ?,`date` = ? WHERE `targetUserId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatApproveStatusBean value) {
        stmt.bindString(1, value.getTargetUserId());
        stmt.bindLong(2, value.getApprove());
        stmt.bindString(3, value.getDate());
        stmt.bindString(4, value.getTargetUserId());
      }
    };
    // Compiled once and shared between calls; deleteApproveByUserId borrows it with acquire and
    // must give it back with release.
    this.__preparedStmtOfDeleteApproveStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatApproveStatus WHERE targetUserId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertApproveStatus(final ChatApproveStatusBean approveStatusBean) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatApproveStatusBean.insert(approveStatusBean);
      // Reached only after the insert returns normally; if the insert throws, this line is skipped
      // and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateApproveStatus(final ChatApproveStatusBean approveStatusBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here, so a caller
      // cannot tell whether a matching row existed.
      __updateAdapterOfChatApproveStatusBean.handle(approveStatusBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteApproveByUserId(final String targetUserId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the outer try, and the outer finally returns it
    // even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApproveStatus.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, targetUserId);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that has no stored row affects zero rows and is not treated as an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteApproveStatus.release(_stmt);
    }
  }

  @Override
  public List<ChatApproveStatusBean> getAll() {
    final String _sql = "SELECT * FROM ChatApproveStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the table's
      // column order, and a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is sized from the cursor count, and an empty table gives an empty list, never
      // null.
      final List<ChatApproveStatusBean> _result = new ArrayList<ChatApproveStatusBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatApproveStatusBean _item;
        final String _tmpTargetUserId;
        // A NULL text cell becomes a null field; approve has no such check and is read directly as
        // an int.
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new ChatApproveStatusBean(_tmpTargetUserId,_tmpApprove,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // the row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatApproveStatusBean getApproveStatusByUserId(final String targetUserId) {
    final String _sql = "SELECT * FROM ChatApproveStatus WHERE targetUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, targetUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final ChatApproveStatusBean _result;
      // Only the first matching row is read, and the method returns null when no row has this
      // targetUserId.
      if(_cursor.moveToFirst()) {
        final String _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new ChatApproveStatusBean(_tmpTargetUserId,_tmpApprove,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list shows that the entity's fields map to SQLite types without any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
