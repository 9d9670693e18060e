/*
 * Stores conversation notes in the ConversationNote table through Room, and every update, delete
 * and lookup matches rows by roomKey. The constructor prepares reusable insert-or-replace, update
 * and delete statements. Each write method runs its statement inside its own transaction, which is
 * rolled back if the statement throws. Reads come in three forms: a list of the whole table, a
 * blocking single-row lookup, and a Flow that runs the same single-row query again whenever Room
 * reports a change to the ConversationNote table.
 */
package com.hyphenate.easeui.common.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.common.room.entity.ConversationNoteBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationNoteDao_Impl implements ConversationNoteDao {
  // Database shared by every statement, transaction and observed query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationNoteBean> __insertionAdapterOfConversationNoteBean;

  private final EntityDeletionOrUpdateAdapter<ConversationNoteBean> __updateAdapterOfConversationNoteBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNote;

  public ConversationNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps the five bean fields to placeholders 1 to 5 in column order. bindLong widens the int
    // noteId, and OR REPLACE makes a conflicting insert overwrite the existing row instead of
    // failing.
    this.__insertionAdapterOfConversationNoteBean = new EntityInsertionAdapter<ConversationNoteBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationNote` (`roomKey`,`noteId`,`conversationId`,`msgId`,`msgTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationNoteBean value) {
        stmt.bindString(1, value.getRoomKey());
        stmt.bindLong(2, value.getNoteId());
        stmt.bindString(3, value.getConversationId());
        stmt.bindString(4, value.getMsgId());
        stmt.bindLong(5, value.getMsgTime());
      }
    };
    // Uses six placeholders: 1 to 5 carry the new values and 6 repeats roomKey as the match. For
    // example, a bean with roomKey "r1" and noteId 7 overwrites every column of row "r1", and its
    // key stays "r1". OR ABORT makes a constraint conflict throw, which rolls back the surrounding
    // transaction.
    this.__updateAdapterOfConversationNoteBean = new EntityDeletionOrUpdateAdapter<ConversationNoteBean>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `ConversationNote` SET `roomKey` = ?,`noteId` = ?,`conversationId` = ?,`msgId` = ?,`msgTime` = ? WHERE `roomKey` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationNoteBean value) {
        stmt.bindString(1, value.getRoomKey());
        stmt.bindLong(2, value.getNoteId());
        stmt.bindString(3, value.getConversationId());
        stmt.bindString(4, value.getMsgId());
        stmt.bindLong(5, value.getMsgTime());
        stmt.bindString(6, value.getRoomKey());
      }
    };
    // A single compiled DELETE shared across calls; the acquire and release in deleteNoteByRoomKey
    // must stay paired so it can be handed out again.
    this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConversationNote WHERE roomKey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertNote(final ConversationNoteBean note) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationNoteBean.insert(note);
      // Reached only when the insert returns normally; otherwise endTransaction discards the
      // write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final ConversationNoteBean note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is ignored, so a roomKey that matches no row updates
      // nothing and gives no sign of it.
      __updateAdapterOfConversationNoteBean.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNoteByRoomKey(final String roomKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNote.acquire();
    int _argIndex = 1;
    // Binding happens before the try, but the outer finally still returns the statement to the
    // shared slot whether the delete succeeds or throws.
    _stmt.bindString(_argIndex, roomKey);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNote.release(_stmt);
    }
  }

  @Override
  public List<ConversationNoteBean> getAll() {
    final String _sql = "SELECT * FROM ConversationNote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name so that field mapping survives any column order; a missing
      // column throws instead of filling the wrong field.
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      // Sized from the cursor count; an empty table produces an empty list rather than null.
      final List<ConversationNoteBean> _result = new ArrayList<ConversationNoteBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationNoteBean _item;
        final String _tmpRoomKey;
        // NULL text cells become null fields, while noteId and msgTime are read as primitives with
        // no null check.
        if (_cursor.isNull(_cursorIndexOfRoomKey)) {
          _tmpRoomKey = null;
        } else {
          _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        }
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _item = new ConversationNoteBean(_tmpRoomKey,_tmpNoteId,_tmpConversationId,_tmpMsgId,_tmpMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally prevents leaks when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<ConversationNoteBean> getNoteByRoomKey(final String roomKey) {
    final String _sql = "SELECT * FROM ConversationNote WHERE roomKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, roomKey);
    // No query runs here. The Callable runs when the flow is collected and again each time Room
    // invalidates the ConversationNote table, and it emits null when no row has this roomKey.
    // Every run reuses the statement bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ConversationNote"}, new Callable<ConversationNoteBean>() {
      @Override
      public ConversationNoteBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
          final ConversationNoteBean _result;
          // Only the first matching row is mapped; with no match, the emission is null.
          if(_cursor.moveToFirst()) {
            final String _tmpRoomKey;
            if (_cursor.isNull(_cursorIndexOfRoomKey)) {
              _tmpRoomKey = null;
            } else {
              _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
            }
            final int _tmpNoteId;
            _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final long _tmpMsgTime;
            _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
            _result = new ConversationNoteBean(_tmpRoomKey,_tmpNoteId,_tmpConversationId,_tmpMsgId,_tmpMsgTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes only its cursor; the statement must outlive this call because later
          // emissions execute it again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is finalized, which happens once
      // nothing, including the flow, still refers to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot version of getNoteByRoomKey with the same query and mapping; it returns the
  // row as it is now, or null, and does not follow later changes.
  @Override
  public ConversationNoteBean getNoteByRoom(final String roomKey) {
    final String _sql = "SELECT * FROM ConversationNote WHERE roomKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, roomKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final ConversationNoteBean _result;
      // Reads only the first row; when nothing matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpRoomKey;
        if (_cursor.isNull(_cursorIndexOfRoomKey)) {
          _tmpRoomKey = null;
        } else {
          _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        }
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _result = new ConversationNoteBean(_tmpRoomKey,_tmpNoteId,_tmpConversationId,_tmpMsgId,_tmpMsgTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releasing the statement here is safe because, unlike the Flow version, no later run needs
      // it.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list shows that the note entity's fields need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
