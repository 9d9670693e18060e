/*
 * A Room DAO implementation for the conversation table. Writes go through entity adapters or
 * shared prepared statements, and runInTransaction wraps each one in its own transaction. Reads go
 * through queryList, which turns cursor rows back into entities. bindColumns maps an entity to the
 * seven column positions for both the insert and the update adapter, so both must keep the column
 * order of their SQL. The last message is stored as a string from ChatMessageConverter, the
 * conversation type is stored by enum name, and the two Flow methods run their query again each
 * time Room reports a change to the table.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.common.room.convert.ChatMessageConverter;
import com.hyphenate.easeui.common.room.entity.EaseChatConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Written against the table AppDatabase_Impl creates (`EaseChatConversation`, key `conversationId`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EaseChatConversationDao_Impl implements EaseChatConversationDao {
  private final RoomDatabase __db;

  // One converter instance serves both directions: bindColumns turns lastMessage into a string,
  // and queryList turns the string back into a message.
  private final ChatMessageConverter __chatMessageConverter = new ChatMessageConverter();

  private final EntityInsertionAdapter<EaseChatConversation> __insertionAdapterOfEaseChatConversation;

  private final EntityDeletionOrUpdateAdapter<EaseChatConversation> __deletionAdapterOfEaseChatConversation;

  private final EntityDeletionOrUpdateAdapter<EaseChatConversation> __updateAdapterOfEaseChatConversation;

  // Each shared statement compiles its SQL once and is reused; runShared acquires it, binds the
  // values, runs it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinnedStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMsgCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationById;

  public EaseChatConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEaseChatConversation = new EntityInsertionAdapter<EaseChatConversation>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR ABORT, inserting a conversationId that already exists fails with a
        // constraint error instead of replacing the row.
        return "INSERT OR ABORT INTO `EaseChatConversation` (`conversationId`,`conversationType`,`unreadMsgCount`,`lastMessage`,`timestamp`,`isPinned`,`pinnedTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EaseChatConversation value) {
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfEaseChatConversation = new EntityDeletionOrUpdateAdapter<EaseChatConversation>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `EaseChatConversation` WHERE `conversationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EaseChatConversation value) {
        // Only the primary key is bound, as position 1 of the WHERE clause.
        stmt.bindString(1, value.getConversationId());
      }
    };
    this.__updateAdapterOfEaseChatConversation = new EntityDeletionOrUpdateAdapter<EaseChatConversation>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `EaseChatConversation` SET `conversationId` = ?,`conversationType` = ?,`unreadMsgCount` = ?,`lastMessage` = ?,`timestamp` = ?,`isPinned` = ?,`pinnedTime` = ? WHERE `conversationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EaseChatConversation value) {
        bindColumns(stmt, value);
        // Position 8 is the WHERE key and is bound after bindColumns fills positions 1 to 7, so
        // the row is found by the entity's own conversationId, and the key is also written back
        // unchanged.
        stmt.bindString(8, value.getConversationId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EaseChatConversation";
      }
    };
    this.__preparedStmtOfUpdatePinnedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE EaseChatConversation SET isPinned = ? WHERE conversationId = ?";
      }
    };
    this.__preparedStmtOfUpdateUnreadMsgCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE EaseChatConversation SET unreadMsgCount = ? WHERE conversationId = ?";
      }
    };
    this.__preparedStmtOfDeleteConversationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EaseChatConversation WHERE conversationId = ?";
      }
    };
  }

  // Positions 1 to 7 follow the column list of both the INSERT and the UPDATE SQL; changing the
  // order here without changing the SQL puts values into the wrong columns. The type is stored by
  // name() and read back with valueOf, so renaming an enum constant makes old rows unreadable.
  private void bindColumns(SupportSQLiteStatement stmt, EaseChatConversation value) {
    stmt.bindString(1, value.getConversationId());
    stmt.bindString(2, value.getConversationType().name());
    stmt.bindLong(3, value.getUnreadMsgCount());
    final String _lastMessage = __chatMessageConverter.fromChatMessage(value.getLastMessage());
    // A null from the converter is stored as SQL NULL, which queryList passes back through
    // toChatMessage(null).
    if (_lastMessage == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _lastMessage);
    }
    stmt.bindLong(5, value.getTimestamp());
    // SQLite has no boolean column, so true is stored as 1 and read back as true for any non-zero
    // int.
    stmt.bindLong(6, value.isPinned() ? 1 : 0);
    stmt.bindLong(7, value.getPinnedTime());
  }

  private void runInTransaction(Runnable body) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      body.run();
      // The transaction is marked successful only if body finishes without throwing; otherwise
      // endTransaction rolls it back and the exception goes on to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds args by position starting at 1. A String is bound as text, and anything else must be a
  // Number and is bound as a long. For example, (1, "abc") binds isPinned = 1 and conversationId =
  // "abc". An argument of any other type throws ClassCastException.
  private void runShared(SharedSQLiteStatement shared, Object... args) {
    final SupportSQLiteStatement _stmt = shared.acquire();
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] instanceof String) {
        _stmt.bindString(_i + 1, (String) args[_i]);
      } else {
        _stmt.bindLong(_i + 1, ((Number) args[_i]).longValue());
      }
    }
    try {
      runInTransaction(_stmt::executeUpdateDelete);
    } finally {
      shared.release(_stmt);
    }
  }

  @Override
  public void insertConversation(final EaseChatConversation conversation) {
    runInTransaction(() -> __insertionAdapterOfEaseChatConversation.insert(conversation));
  }

  @Override
  public void insertConversations(final List<EaseChatConversation> conversations) {
    // The whole list commits or rolls back together, so a single existing id aborts the insert of
    // every conversation in the batch.
    runInTransaction(() -> __insertionAdapterOfEaseChatConversation.insert(conversations));
  }

  @Override
  public void updateConversation(final EaseChatConversation conversation) {
    // handle runs the UPDATE; a conversationId with no row changes nothing and does not throw.
    runInTransaction(() -> __updateAdapterOfEaseChatConversation.handle(conversation));
  }

  @Override
  public void updateConversations(final List<EaseChatConversation> conversations) {
    runInTransaction(() -> __updateAdapterOfEaseChatConversation.handleMultiple(conversations));
  }

  @Override
  public void deleteConversation(final EaseChatConversation conversation) {
    runInTransaction(() -> __deletionAdapterOfEaseChatConversation.handle(conversation));
  }

  @Override
  public void deleteConversations(final List<EaseChatConversation> conversations) {
    runInTransaction(() -> __deletionAdapterOfEaseChatConversation.handleMultiple(conversations));
  }

  @Override
  public void deleteAll() {
    runShared(__preparedStmtOfDeleteAll);
  }

  @Override
  public void updatePinnedStatus(final String conversationId, final boolean isPinned) {
    // The boolean is turned into 1 or 0 here because runShared binds every non-string as a number;
    // pinnedTime is left as it is.
    runShared(__preparedStmtOfUpdatePinnedStatus, isPinned ? 1 : 0, conversationId);
  }

  @Override
  public void updateUnreadMsgCount(final String conversationId, final int unreadMsgCount) {
    runShared(__preparedStmtOfUpdateUnreadMsgCount, unreadMsgCount, conversationId);
  }

  @Override
  public void deleteConversationById(final String conversationId) {
    runShared(__preparedStmtOfDeleteConversationById, conversationId);
  }

  @Override
  public void deleteConversationsByIds(final List<String> conversationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM EaseChatConversation WHERE conversationId IN (");
    // Adds one placeholder per id. An empty list gives "IN ()", which SQLite accepts and which
    // matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, conversationIds.size());
    _stringBuilder.append(")");
    // Compiled anew on each call because the number of placeholders changes with the list size, so
    // a shared statement cannot be used here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : conversationIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    runInTransaction(_stmt::executeUpdateDelete);
  }

  @Override
  public List<EaseChatConversation> getAll() {
    // Newest first by timestamp; isPinned plays no part in this order, and rows with equal
    // timestamps come back in no fixed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EaseChatConversation ORDER BY timestamp DESC", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return queryList(_statement);
    } finally {
      // Returns the query object to Room's pool once the list has been built.
      _statement.release();
    }
  }

  @Override
  public EaseChatConversation getConversation(final String conversationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EaseChatConversation WHERE conversationId = ?", 1);
    _statement.bindString(1, conversationId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<EaseChatConversation> _list = queryList(_statement);
      // conversationId is the primary key, so at most one row matches; no match gives null.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flow<EaseChatConversation> getConversationById(final String conversationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EaseChatConversation WHERE conversationId = ?", 1);
    _statement.bindString(1, conversationId);
    // Room runs call() again on each change to the EaseChatConversation table and emits the new
    // result; false means the query is not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"EaseChatConversation"}, new Callable<EaseChatConversation>() {
      @Override
      public EaseChatConversation call() throws Exception {
        final List<EaseChatConversation> _list = queryList(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<EaseChatConversation>> getConversationsByIds(final List<String> conversationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EaseChatConversation WHERE conversationId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, conversationIds.size());
    _stringBuilder.append(")");
    // acquire takes the argument count so that the pooled query has a slot for each id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), conversationIds.size());
    int _argIndex = 1;
    for (String _item : conversationIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"EaseChatConversation"}, new Callable<List<EaseChatConversation>>() {
      @Override
      public List<EaseChatConversation> call() throws Exception {
        return queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<EaseChatConversation> queryList(RoomSQLiteQuery statement) {
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _unread = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMsgCount");
      final int _last = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _pinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _pinnedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedTime");
      final List<EaseChatConversation> _result = new ArrayList<EaseChatConversation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // valueOf throws if a stored type name is not a constant of EMConversationType.
        _result.add(new EaseChatConversation(
            _cursor.getString(_id),
            EMConversation.EMConversationType.valueOf(_cursor.getString(_type)),
            _cursor.getInt(_unread),
            __chatMessageConverter.toChatMessage(_cursor.isNull(_last) ? null : _cursor.getString(_last)),
            _cursor.getLong(_time),
            _cursor.getInt(_pinned) != 0,
            _cursor.getLong(_pinnedTime)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Room calls this to learn which type converters must be supplied from outside; none are,
  // because the converter is created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
