/*
 * Stores and loads rows of the CustomChatMessage table through one RoomDatabase, mapping each row
 * to a CustomChatMessage built from fifty columns. Writes go through helpers built once in the
 * constructor: an insert-or-replace adapter, an update adapter that matches on msgId, and three
 * shared delete statements. Each write method runs inside its own transaction on that database.
 * Reads take a pooled query, bind their arguments, walk a cursor and build one CustomChatMessage
 * per row from column indexes looked up by name. Most reads order by sortTime descending, so the
 * largest sortTime comes first; the single-column msgId lookup at the end orders ascending
 * instead.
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

import com.hyphenate.easeui.common.room.entity.CustomChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method runs synchronously on the calling thread and returns a finished result, so
 * no live cursor or lazy list ever reaches a caller. Writes wrap one statement in a transaction on
 * __db. Reads run one SELECT without a transaction and copy every row into a new list before
 * closing the cursor. Apart from its six final fields the class holds no state. The five helpers
 * hand out their cached compiled statement when it is free and build a fresh one when another call
 * is still holding it, so concurrent calls do not share bound values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomChatMessageDao_Impl implements CustomChatMessageDao {
  // Shared by every method and by all five helpers the constructor builds. The helpers compile
  // their SQL against this same database, so a transaction begun on __db covers whatever
  // statements they execute. Replacing this instance after construction is not possible because
  // the field is final, which keeps the helpers and the methods pointed at one database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, compiled the first time it is acquired and rebound for
  // each entity after that. insertMessage and insertMessages both route through it, so its
  // conflict policy and its column order govern every write that creates rows. A change to the
  // column list here must be matched in bind() below, in the update adapter and in every reader's
  // constructor call.
  private final EntityInsertionAdapter<CustomChatMessage> __insertionAdapterOfCustomChatMessage;

  // Used only by updateMessage. Its statement binds all fifty columns in the SET clause and then a
  // fifty-first msgId parameter for the WHERE clause, so one call rewrites every column of at most
  // the rows whose msgId matches.
  private final EntityDeletionOrUpdateAdapter<CustomChatMessage> __updateAdapterOfCustomChatMessage;

  // Reused by deleteMessageByRoomKey with a single roomKey parameter. That parameter is rebound at
  // the start of every call, because the compiled statement outlives each call and still carries
  // the last value bound into it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByRoomKey;

  // Reused by deleteAllMessages. The DELETE it holds has no WHERE clause and no parameters, so
  // nothing is bound before it runs and each execution empties the table for every room at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  // Reused by deleteMessagesAfterTimestamp with two parameters, the roomKey at index 1 and the
  // sortTime cutoff at index 2. Both are rebound on every call before the statement runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesAfterTimestamp;

  // Only builds the helper objects; no SQL is compiled or executed here. Each helper compiles its
  // createQuery text the first time it is acquired, so a schema that lacks a named column or the
  // table itself fails on first use of that helper rather than at construction. The database
  // passed in is kept and shared by all helpers.
  public CustomChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and how to bind one entity into it. The
    // library base class owns compiling, acquiring and releasing the statement and runs an insert
    // once for every entity it is given, whether one object or an iterable.
    this.__insertionAdapterOfCustomChatMessage = new EntityInsertionAdapter<CustomChatMessage>(__db) {
      @Override
      protected String createQuery() {
        // On a clash with an existing row's primary key or a unique column, OR REPLACE deletes
        // that row and inserts this one, so storing a message a second time overwrites all fifty
        // columns instead of throwing. The column list order is the contract for bind(): the Nth
        // name is filled by bind index N. For example content is the 26th name and is bound at 26,
        // and sortTime is the 50th and bound at 50.
        return "INSERT OR REPLACE INTO `CustomChatMessage` (`roomKey`,`topTime`,`myLove`,`friendLove`,`anotherApprove`,`noteId`,`noteUser`,`isEffective`,`stepNum`,`sendTime`,`disturb`,`role`,`report`,`approve`,`approve_status`,`unread`,`userId`,`age`,`channl`,`topping`,`system`,`help`,`status`,`livePhoto`,`msgType`,`content`,`friendId`,`userVersion`,`typesof`,`delay`,`nickname`,`totalTime`,`infoId`,`love`,`video`,`version`,`url`,`thumbnailUrl`,`fileWidth`,`fileHeight`,`fileType`,`emoticons`,`gender`,`header`,`area`,`step`,`emoticonsType`,`msgId`,`msgLocalStatus`,`sortTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 50 in exactly the order of the column list above. Nothing checks
      // that positions and names agree, so adding or reordering a column means changing the SQL,
      // this method, the update adapter's bind and every reader's constructor call together. A
      // shift by one would write each value into its neighbour's column without any error as long
      // as the types still fit.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomChatMessage value) {
        // Text columns such as roomKey are bound with bindString and no null check, so callers
        // must supply non-null values for them. Only content and totalTime have a branch that
        // writes an explicit SQL NULL, and those two are also the only columns the readers check
        // with isNull.
        stmt.bindString(1, value.getRoomKey());
        stmt.bindString(2, value.getTopTime());
        stmt.bindLong(3, value.getMyLove());
        stmt.bindLong(4, value.getFriendLove());
        stmt.bindLong(5, value.getAnotherApprove());
        stmt.bindLong(6, value.getNoteId());
        stmt.bindLong(7, value.getNoteUser());
        // isEffective is an accessor returning a number rather than a boolean, so it is stored as
        // an integer like the other flag-style columns here and read back with getInt at the same
        // name.
        stmt.bindLong(8, value.isEffective());
        stmt.bindLong(9, value.getStepNum());
        stmt.bindString(10, value.getSendTime());
        stmt.bindLong(11, value.getDisturb());
        stmt.bindString(12, value.getRole());
        stmt.bindLong(13, value.getReport());
        stmt.bindLong(14, value.getApprove());
        stmt.bindLong(15, value.getApprove_status());
        stmt.bindLong(16, value.getUnread());
        stmt.bindString(17, value.getUserId());
        stmt.bindString(18, value.getAge());
        stmt.bindLong(19, value.getChannl());
        stmt.bindLong(20, value.getTopping());
        stmt.bindLong(21, value.getSystem());
        stmt.bindLong(22, value.getHelp());
        stmt.bindLong(23, value.getStatus());
        stmt.bindLong(24, value.getLivePhoto());
        stmt.bindLong(25, value.getMsgType());
        // content is one of the two nullable text columns; a null value becomes SQL NULL at
        // position 26 instead of reaching bindString. The readers mirror this with an isNull
        // check, so a message saved without content loads back with content null rather than an
        // empty string, and an empty string saved here loads back as an empty string.
        if (value.getContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getContent());
        }
        stmt.bindString(27, value.getFriendId());
        stmt.bindString(28, value.getUserVersion());
        stmt.bindString(29, value.getTypesof());
        stmt.bindLong(30, value.getDelay());
        stmt.bindString(31, value.getNickname());
        // totalTime at position 32 follows the same null rule as content. Every other text column
        // in this method goes straight to bindString without such a branch.
        if (value.getTotalTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTotalTime());
        }
        stmt.bindString(33, value.getInfoId());
        stmt.bindLong(34, value.getLove());
        stmt.bindString(35, value.getVideo());
        stmt.bindLong(36, value.getVersion());
        stmt.bindString(37, value.getUrl());
        stmt.bindString(38, value.getThumbnailUrl());
        stmt.bindLong(39, value.getFileWidth());
        stmt.bindLong(40, value.getFileHeight());
        stmt.bindLong(41, value.getFileType());
        stmt.bindLong(42, value.getEmoticons());
        stmt.bindLong(43, value.getGender());
        stmt.bindString(44, value.getHeader());
        stmt.bindString(45, value.getArea());
        stmt.bindLong(46, value.getStep());
        stmt.bindLong(47, value.getEmoticonsType());
        // msgId sits at position 48 in the insert. It is also the only column the update adapter
        // matches on, so it identifies which row later updates act upon, and two inserts with
        // equal msgId values collide under the REPLACE policy when msgId is the key that clashes.
        stmt.bindString(48, value.getMsgId());
        stmt.bindLong(49, value.getMsgLocalStatus());
        // sortTime is the last placeholder and the only value read back as a long. Every ordered
        // query and the timestamp delete compare against it, so its value decides list position: a
        // message stored with sortTime 0 sorts after every message with a positive sortTime in the
        // descending queries and is removed by any cutoff above 0.
        stmt.bindLong(50, value.getSortTime());
      }
    };
    // The update adapter finds the row through its WHERE clause on msgId. Its handle call binds
    // one entity, runs the UPDATE and returns how many rows changed, which lets a caller of handle
    // tell a match from a miss.
    this.__updateAdapterOfCustomChatMessage = new EntityDeletionOrUpdateAdapter<CustomChatMessage>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo only the changes of this one
        // statement. updateMessage then reaches endTransaction without having called
        // setTransactionSuccessful, so nothing from that call is kept. There are fifty SET
        // placeholders followed by the single WHERE placeholder, fifty-one in all, and bind() must
        // fill every one of them.
        return "UPDATE OR ABORT `CustomChatMessage` SET `roomKey` = ?,`topTime` = ?,`myLove` = ?,`friendLove` = ?,`anotherApprove` = ?,`noteId` = ?,`noteUser` = ?,`isEffective` = ?,`stepNum` = ?,`sendTime` = ?,`disturb` = ?,`role` = ?,`report` = ?,`approve` = ?,`approve_status` = ?,`unread` = ?,`userId` = ?,`age` = ?,`channl` = ?,`topping` = ?,`system` = ?,`help` = ?,`status` = ?,`livePhoto` = ?,`msgType` = ?,`content` = ?,`friendId` = ?,`userVersion` = ?,`typesof` = ?,`delay` = ?,`nickname` = ?,`totalTime` = ?,`infoId` = ?,`love` = ?,`video` = ?,`version` = ?,`url` = ?,`thumbnailUrl` = ?,`fileWidth` = ?,`fileHeight` = ?,`fileType` = ?,`emoticons` = ?,`gender` = ?,`header` = ?,`area` = ?,`step` = ?,`emoticonsType` = ?,`msgId` = ?,`msgLocalStatus` = ?,`sortTime` = ? WHERE `msgId` = ?";
      }

      // Positions 1 to 50 mirror the insertion adapter's bind position for position, including the
      // two null branches, so any column change must be made in both methods at the same index or
      // updates and inserts will disagree on where each value lives.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomChatMessage value) {
        stmt.bindString(1, value.getRoomKey());
        stmt.bindString(2, value.getTopTime());
        stmt.bindLong(3, value.getMyLove());
        stmt.bindLong(4, value.getFriendLove());
        stmt.bindLong(5, value.getAnotherApprove());
        stmt.bindLong(6, value.getNoteId());
        stmt.bindLong(7, value.getNoteUser());
        stmt.bindLong(8, value.isEffective());
        stmt.bindLong(9, value.getStepNum());
        stmt.bindString(10, value.getSendTime());
        stmt.bindLong(11, value.getDisturb());
        stmt.bindString(12, value.getRole());
        stmt.bindLong(13, value.getReport());
        stmt.bindLong(14, value.getApprove());
        stmt.bindLong(15, value.getApprove_status());
        stmt.bindLong(16, value.getUnread());
        stmt.bindString(17, value.getUserId());
        stmt.bindString(18, value.getAge());
        stmt.bindLong(19, value.getChannl());
        stmt.bindLong(20, value.getTopping());
        stmt.bindLong(21, value.getSystem());
        stmt.bindLong(22, value.getHelp());
        stmt.bindLong(23, value.getStatus());
        stmt.bindLong(24, value.getLivePhoto());
        stmt.bindLong(25, value.getMsgType());
        if (value.getContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getContent());
        }
        stmt.bindString(27, value.getFriendId());
        stmt.bindString(28, value.getUserVersion());
        stmt.bindString(29, value.getTypesof());
        stmt.bindLong(30, value.getDelay());
        stmt.bindString(31, value.getNickname());
        if (value.getTotalTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTotalTime());
        }
        stmt.bindString(33, value.getInfoId());
        stmt.bindLong(34, value.getLove());
        stmt.bindString(35, value.getVideo());
        stmt.bindLong(36, value.getVersion());
        stmt.bindString(37, value.getUrl());
        stmt.bindString(38, value.getThumbnailUrl());
        stmt.bindLong(39, value.getFileWidth());
        stmt.bindLong(40, value.getFileHeight());
        stmt.bindLong(41, value.getFileType());
        stmt.bindLong(42, value.getEmoticons());
        stmt.bindLong(43, value.getGender());
        stmt.bindString(44, value.getHeader());
        stmt.bindString(45, value.getArea());
        stmt.bindLong(46, value.getStep());
        stmt.bindLong(47, value.getEmoticonsType());
        // The msgId written by the SET clause at position 48 comes from the same getter as the
        // WHERE value bound at 51 below.
        stmt.bindString(48, value.getMsgId());
        stmt.bindLong(49, value.getMsgLocalStatus());
        stmt.bindLong(50, value.getSortTime());
        // Because the SET value at 48 and this WHERE value both come from getMsgId, an update
        // cannot change a row's msgId. If a message object's msgId is changed in memory from m1 to
        // m2, the WHERE matches no row with m2 and nothing is written, while the stored m1 row
        // keeps all its old values. Renaming therefore takes a delete of the old row and an insert
        // of the new one.
        stmt.bindString(51, value.getMsgId());
      }
    };
    // Holds the DELETE that removes a whole room's rows in one statement; only
    // deleteMessageByRoomKey uses it.
    this.__preparedStmtOfDeleteMessageByRoomKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen by equality on roomKey alone. A key that has no rows makes the statement
        // delete zero rows without any error, and rows of other rooms are never touched whatever
        // their other columns hold.
        final String _query = "DELETE FROM CustomChatMessage WHERE roomKey = ?";
        return _query;
      }
    };
    // Holds the DELETE that clears every row of the table while keeping the table itself; only
    // deleteAllMessages uses it.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomChatMessage";
        return _query;
      }
    };
    // Holds the DELETE that removes one room's rows below a sortTime cutoff. Its two placeholders
    // are roomKey first and the cutoff second, which is also the order
    // deleteMessagesAfterTimestamp binds them in.
    this.__preparedStmtOfDeleteMessagesAfterTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the room's rows whose sortTime is strictly below timestamp, that is the
        // earlier ones. With timestamp 1000, a row at 999 is deleted and rows at 1000 and 1001 stay.
        final String _query = "DELETE FROM CustomChatMessage WHERE roomKey = ? AND sortTime < ?";
        return _query;
      }
    };
  }

  // Writes one message under the REPLACE conflict policy: storing the same message twice leaves
  // one row holding the second call's values instead of failing. The write runs in its own
  // transaction; when the caller has already begun one on __db, this one nests inside it and its
  // work is committed only when the outer transaction is.
  @Override
  public void insertMessage(final CustomChatMessage message) {
    // Room's guard against calls from a coroutine context that carries a suspending transaction
    // this thread does not hold; it throws before any transaction is begun, so a misuse leaves no
    // transaction open on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the fifty values and executes the
      // insert, then returns the statement to itself before this line finishes, whether the insert
      // succeeds or throws.
      __insertionAdapterOfCustomChatMessage.insert(message);
      // Marks success only after insert returns. If insert throws, for example because a non-null
      // text column got a null value, this line is skipped and the endTransaction below rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when the transaction was marked successful and rolling back
      // otherwise, so the connection never keeps an open transaction after this method, even when
      // the insert throws.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so the batch is all or nothing: if the third of
  // five messages fails, the first two are rolled back as well. An empty list opens and commits a
  // transaction that writes nothing. Two entries that clash on the same key leave one row with the
  // later entry's values, because the later insert replaces the row the earlier one wrote.
  @Override
  public void insertMessages(final List<CustomChatMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list in iteration order, rebinding and executing its one
      // compiled statement for each element, so a batch of n messages compiles the SQL at most
      // once and executes it n times.
      __insertionAdapterOfCustomChatMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose msgId equals the message's msgId. No matching row is
  // not an error and nothing is created, unlike insertMessage; the method returns normally either
  // way, so the caller cannot tell a missed update from a successful one.
  @Override
  public void updateMessage(final CustomChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 or 1 when msgId identifies at most one row;
      // that count is dropped here because the method returns void.
      __updateAdapterOfCustomChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every message of one room and reports nothing back. A roomKey with no rows still opens
  // and commits a transaction that changes nothing.
  @Override
  public void deleteMessageByRoomKey(final String roomKey) {
    __db.assertNotSuspendingTransaction();
    // Takes the helper's cached compiled statement, or a new one if another call still holds it;
    // it must be handed back through release in the outer finally, which is why every later step
    // sits inside that try.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByRoomKey.acquire();
    int _argIndex = 1;
    // Index 1 is rebound on every call, so the roomKey this shared statement held from its
    // previous use cannot leak into this delete.
    _stmt.bindString(_argIndex, roomKey);
    try {
      // The transaction is opened inside the try that guards release, so the statement is returned
      // to its helper whether the delete commits, rolls back or throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; it is dropped, so a caller that
        // needs the count must query before deleting.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement after endTransaction means it is never made available to another
      // call while this one is still using it.
      __preparedStmtOfDeleteMessageByRoomKey.release(_stmt);
    }
  }

  // Empties the table for every room in one transaction. An already empty table makes this a no-op
  // that still begins and commits a transaction.
  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // No parameter is bound because the DELETE has no WHERE clause; the acquire and release pair
    // is still needed so the compiled statement is reused across calls instead of built each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    try {
      // Begun inside the try that releases the statement, following the same nesting as the other
      // two delete methods, so an exception from beginTransaction still returns the statement to
      // its helper.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  // Removes every message of the room older than the given sortTime value in a single transaction.
  @Override
  public void deleteMessagesAfterTimestamp(final String roomKey, final long timestamp) {
    // Checked first, so a misuse from a coroutine transaction throws before the shared statement
    // is taken from its helper.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesAfterTimestamp.acquire();
    int _argIndex = 1;
    // Index 1 is roomKey and index 2 the cutoff, the order in which the placeholders appear in the
    // DELETE. With roomKey r1 and timestamp 500, a row of room r2 at sortTime 10 survives, because
    // the roomKey test already rejects it whatever its sortTime.
    _stmt.bindString(_argIndex, roomKey);
    _argIndex = 2;
    // timestamp is compared with the long sortTime column, so it must use the same unit and origin
    // as the sortTime values the inserts stored; a cutoff in seconds against sortTime values in
    // milliseconds would select far fewer rows than intended.
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        // One DELETE statement removes every matching row, so a failure partway leaves the room as
        // it was rather than partly purged, and the row count it returns is dropped like the other
        // deletes.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, after endTransaction has already run, so the statement goes
      // back to the helper only once it is no longer executing.
      __preparedStmtOfDeleteMessagesAfterTimestamp.release(_stmt);
    }
  }

  // Returns every row of every room in one list, largest sortTime first. The whole table is read
  // into memory in one call, so its cost grows with the table; getMessagesPaged gives the same
  // order a page at a time.
  @Override
  public List<CustomChatMessage> getAllMessagesSortedByTime() {
    // No WHERE and no LIMIT. Rows tied on sortTime come back in an order SQLite does not
    // guarantee, so two calls can order such ties differently.
    final String _sql = "SELECT * FROM CustomChatMessage ORDER BY sortTime DESC";
    // Borrows a pooled query object sized for zero arguments; it must go back to the pool through
    // release in the finally below once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, so rows are read from the database
    // cursor while the loop runs; null passes no cancellation signal, so the query cannot be
    // cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name instead of assumed from the SELECT * order, so
      // the mapping does not depend on the table's physical column order. A column absent from the
      // result throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      // The column name carries an underscore, approve_status, while the local index variable does
      // not; the lookup uses the exact column name from the schema.
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      // Presized to the cursor's row count so the list does not grow while filling. An empty table
      // yields an empty list, never null.
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once and an empty result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        // isEffective is read as a plain int, matching the bindLong used on the write side; no
        // conversion to boolean happens here.
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        // content is one of only two columns read behind an isNull check, which turns a stored
        // NULL into a Java null; the other text columns go straight to getString.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        // totalTime gets the same guard as content, mirroring the bindNull branch at position 32
        // on the write side.
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        // sortTime is the only column read with getLong; every other numeric column is read with
        // getInt.
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        // The constructor takes all fifty values by position in the same order as the table's
        // column list. Swapping two arguments of the same type, such as myLove and friendLove,
        // would still compile and would load each value into the other field.
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on the normal return and also
      // when mapping a row throws.
      _cursor.close();
      // Returns the query object to Room's pool so a later query can reuse it; after this line
      // _statement must not be bound or read again.
      _statement.release();
    }
  }

  // Returns one room's messages, largest sortTime first. With rows of room r1 at sortTime 5, 9 and
  // 7, the list holds them as 9, 7, 5; rows of other rooms never appear, and an unknown roomKey
  // gives an empty list.
  @Override
  public List<CustomChatMessage> getMessagesByRoomKeySortedByTime(final String roomKey) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE roomKey = ? ORDER BY sortTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // roomKey fills the query's single placeholder, the one argument acquire sized the object for
    // just above.
    _statement.bindString(_argIndex, roomKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      // The count here covers only the rows of the requested room, so the list is sized to that
      // room rather than to the whole table.
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        // Each row becomes an independent CustomChatMessage; changing one in the returned list
        // does not touch the database until the object is passed back to updateMessage or
        // insertMessage.
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same roomKey filter as getMessagesByRoomKeySortedByTime but has no ORDER BY, so the
  // list comes back in whatever order SQLite produces, which may change after inserts, deletes or
  // schema changes. Callers needing time order must sort by sortTime themselves or call the sorted
  // variant.
  @Override
  public List<CustomChatMessage> getMessagesByRoomKey(final String roomKey) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE roomKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, roomKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      // For a roomKey with no rows getCount is 0, so the list starts empty and the loop below
      // never runs.
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      // The list is returned from inside the try, so the finally still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every message whose userId column equals the argument, across all rooms, largest
  // sortTime first. Rows from several rooms therefore interleave purely by sortTime, with no
  // grouping by room.
  @Override
  public List<CustomChatMessage> getMessagesByUserIdSortedByTime(final String userId) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE userId = ? ORDER BY sortTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      // Sized to the number of rows for this userId across every room, not to one room's rows.
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the userId lookup but filters on friendId. The two columns are independent
  // filters, so a row can appear in one query's result and not in the other's.
  @Override
  public List<CustomChatMessage> getMessagesByFriendIdSortedByTime(final String friendId) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE friendId = ? ORDER BY sortTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, friendId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the integer topping column. The int argument is widened and bound with bindLong, so
  // topping 1 matches only rows stored with exactly 1, and 0 is an ordinary filter value, not a
  // wildcard that matches everything.
  @Override
  public List<CustomChatMessage> getMessagesByToppingStatusSortedByTime(final int topping) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE topping = ? ORDER BY sortTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a number rather than text; comparing against the string form would follow SQLite's
    // type affinity rules instead of plain integer equality.
    _statement.bindLong(_argIndex, topping);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page across all rooms, largest sortTime first. With limit 20 and offset 40, SQLite
  // sorts the table, skips 40 rows and returns the next 20, positions 41 to 60. A page beyond the
  // end gives an empty list. Because ties on sortTime have no fixed order and rows may be inserted
  // between calls, consecutive pages can repeat or skip rows.
  @Override
  public List<CustomChatMessage> getMessagesPaged(final int limit, final int offset) {
    // In SQLite a negative LIMIT means no upper bound, so limit -1 with offset 0 returns the whole
    // table in the same order as getAllMessagesSortedByTime, while limit 0 returns no rows at all.
    final String _sql = "SELECT * FROM CustomChatMessage ORDER BY sortTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the LIMIT placeholder and index 2 the OFFSET placeholder, in the order they
    // appear in the SQL; binding them the other way round would use the page size as the skip
    // count and the skip count as the page size.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      // The count here is at most limit rows for this one page, not the size of the whole table.
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through one room's messages, largest sortTime first. For room r1 with 45 messages and
  // limit 20: offset 0 gives rows 1 to 20, offset 20 gives 21 to 40, offset 40 gives the last 5,
  // and offset 60 gives an empty list.
  @Override
  public List<CustomChatMessage> getMessagesByRoomKeyPaged(final String roomKey, final int limit,
      final int offset) {
    // The roomKey filter is applied before ORDER BY, LIMIT and OFFSET, so the offset counts only
    // this room's rows; offset 20 skips twenty of r1's messages, not twenty rows of the whole
    // table.
    final String _sql = "SELECT * FROM CustomChatMessage WHERE roomKey = ? ORDER BY sortTime DESC LIMIT ? OFFSET ?";
    // Sized for three arguments, which are bound below in SQL order: roomKey, then limit, then
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, roomKey);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages over one userId's messages across all rooms, in the same newest-first order as
  // getMessagesByUserIdSortedByTime; with limit -1 and offset 0 it returns the same rows as that
  // method.
  @Override
  public List<CustomChatMessage> getMessagesByUserIdPaged(final String userId, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE userId = ? ORDER BY sortTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages over one friendId's messages, largest sortTime first. With limit 10 and offset 10 it
  // returns the 11th to 20th rows that getMessagesByFriendIdSortedByTime would list, provided no
  // rows change between the two calls.
  @Override
  public List<CustomChatMessage> getMessagesByFriendIdPaged(final String friendId, final int limit,
      final int offset) {
    // friendId is tested with plain equality, so only rows whose stored value matches the argument
    // exactly are counted toward the page.
    final String _sql = "SELECT * FROM CustomChatMessage WHERE friendId = ? ORDER BY sortTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, friendId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most limit of the room's messages with the largest sortTime, largest first; it is
  // the offset-0 case of getMessagesByRoomKeyPaged. With limit 3 and sortTimes 10, 40, 30 and 20,
  // the result is 40, 30, 20, and reversing the list gives those three in ascending order.
  @Override
  public List<CustomChatMessage> getLatestMessagesByRoomKey(final String roomKey, final int limit) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE roomKey = ? ORDER BY sortTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, roomKey);
    _argIndex = 2;
    // limit is the only numeric argument and there is no OFFSET, so repeated calls return the same
    // newest slice until rows of this room change.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL text with the same three bindings as getMessagesByRoomKeyPaged, so for equal
  // arguments both return the same page; an edit to one query does not carry over to the other.
  @Override
  public List<CustomChatMessage> getHistoryMessagesByRoomKey(final String roomKey, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM CustomChatMessage WHERE roomKey = ? ORDER BY sortTime DESC LIMIT ? OFFSET ?";
    // Sized for three arguments like the paged room query; the bindings below must follow roomKey,
    // limit, offset to line up with the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, roomKey);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfMyLove = CursorUtil.getColumnIndexOrThrow(_cursor, "myLove");
      final int _cursorIndexOfFriendLove = CursorUtil.getColumnIndexOrThrow(_cursor, "friendLove");
      final int _cursorIndexOfAnotherApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "anotherApprove");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfNoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noteUser");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "disturb");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approve_status");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfChannl = CursorUtil.getColumnIndexOrThrow(_cursor, "channl");
      final int _cursorIndexOfTopping = CursorUtil.getColumnIndexOrThrow(_cursor, "topping");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLivePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhoto");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfUserVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "userVersion");
      final int _cursorIndexOfTypesof = CursorUtil.getColumnIndexOrThrow(_cursor, "typesof");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileWidth");
      final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHeight");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfEmoticons = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticons");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfEmoticonsType = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgLocalStatus");
      final int _cursorIndexOfSortTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTime");
      final List<CustomChatMessage> _result = new ArrayList<CustomChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomChatMessage _item;
        final String _tmpRoomKey;
        _tmpRoomKey = _cursor.getString(_cursorIndexOfRoomKey);
        final String _tmpTopTime;
        _tmpTopTime = _cursor.getString(_cursorIndexOfTopTime);
        final int _tmpMyLove;
        _tmpMyLove = _cursor.getInt(_cursorIndexOfMyLove);
        final int _tmpFriendLove;
        _tmpFriendLove = _cursor.getInt(_cursorIndexOfFriendLove);
        final int _tmpAnotherApprove;
        _tmpAnotherApprove = _cursor.getInt(_cursorIndexOfAnotherApprove);
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpNoteUser;
        _tmpNoteUser = _cursor.getInt(_cursorIndexOfNoteUser);
        final int _tmpIsEffective;
        _tmpIsEffective = _cursor.getInt(_cursorIndexOfIsEffective);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final int _tmpDisturb;
        _tmpDisturb = _cursor.getInt(_cursorIndexOfDisturb);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final int _tmpReport;
        _tmpReport = _cursor.getInt(_cursorIndexOfReport);
        final int _tmpApprove;
        _tmpApprove = _cursor.getInt(_cursorIndexOfApprove);
        final int _tmpApprove_status;
        _tmpApprove_status = _cursor.getInt(_cursorIndexOfApproveStatus);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final int _tmpChannl;
        _tmpChannl = _cursor.getInt(_cursorIndexOfChannl);
        final int _tmpTopping;
        _tmpTopping = _cursor.getInt(_cursorIndexOfTopping);
        final int _tmpSystem;
        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        final int _tmpHelp;
        _tmpHelp = _cursor.getInt(_cursorIndexOfHelp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpLivePhoto;
        _tmpLivePhoto = _cursor.getInt(_cursorIndexOfLivePhoto);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpUserVersion;
        _tmpUserVersion = _cursor.getString(_cursorIndexOfUserVersion);
        final String _tmpTypesof;
        _tmpTypesof = _cursor.getString(_cursorIndexOfTypesof);
        final int _tmpDelay;
        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
        }
        final String _tmpInfoId;
        _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        final int _tmpLove;
        _tmpLove = _cursor.getInt(_cursorIndexOfLove);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        final int _tmpFileWidth;
        _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
        final int _tmpFileHeight;
        _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpEmoticons;
        _tmpEmoticons = _cursor.getInt(_cursorIndexOfEmoticons);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpEmoticonsType;
        _tmpEmoticonsType = _cursor.getInt(_cursorIndexOfEmoticonsType);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final int _tmpMsgLocalStatus;
        _tmpMsgLocalStatus = _cursor.getInt(_cursorIndexOfMsgLocalStatus);
        final long _tmpSortTime;
        _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
        _item = new CustomChatMessage(_tmpRoomKey,_tmpTopTime,_tmpMyLove,_tmpFriendLove,_tmpAnotherApprove,_tmpNoteId,_tmpNoteUser,_tmpIsEffective,_tmpStepNum,_tmpSendTime,_tmpDisturb,_tmpRole,_tmpReport,_tmpApprove,_tmpApprove_status,_tmpUnread,_tmpUserId,_tmpAge,_tmpChannl,_tmpTopping,_tmpSystem,_tmpHelp,_tmpStatus,_tmpLivePhoto,_tmpMsgType,_tmpContent,_tmpFriendId,_tmpUserVersion,_tmpTypesof,_tmpDelay,_tmpNickname,_tmpTotalTime,_tmpInfoId,_tmpLove,_tmpVideo,_tmpVersion,_tmpUrl,_tmpThumbnailUrl,_tmpFileWidth,_tmpFileHeight,_tmpFileType,_tmpEmoticons,_tmpGender,_tmpHeader,_tmpArea,_tmpStep,_tmpEmoticonsType,_tmpMsgId,_tmpMsgLocalStatus,_tmpSortTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the msgId of the room's row with the smallest sortTime, without building a
  // CustomChatMessage. With room r1 holding m1 at sortTime 100 and m2 at 200, the result is m1. It
  // returns null when the room has no rows.
  @Override
  public String getLastMessageIdByRoomKey(final String roomKey) {
    // ASC with LIMIT 1 picks the lowest sortTime, the opposite end from every DESC query in this
    // class; if two rows share that lowest value, which one is chosen is not guaranteed by SQLite.
    final String _sql = "SELECT msgId FROM CustomChatMessage WHERE roomKey = ? ORDER BY sortTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // roomKey is the only argument, and the SELECT names a single column, so the cursor carries
    // just column index 0.
    _statement.bindString(_argIndex, roomKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which is the case of a room with no rows,
      // and leads to the null result below.
      if (_cursor.moveToFirst()) {
        // Index 0 is the single selected column, msgId, so no lookup by name is needed; a stored
        // NULL msgId also comes back as null and cannot be told apart from an empty room.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in the finally, as in the list queries, so the pooled query returns
      // even when reading the column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks each DAO which type converters it needs; none apply here because every column maps
  // straight to a String, int or long, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
