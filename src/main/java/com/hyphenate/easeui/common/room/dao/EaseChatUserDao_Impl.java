/*
 * Carries out EaseChatUserDao against the EaseChatUser table. Inserts replace any existing row
 * with the same userId, the update_times counter is raised for a list of ids or reset for all
 * rows, and reads map each cursor row through __entityCursorConverter. Each write runs in a Room
 * transaction that commits only if the statement finishes without throwing. Nullable text columns
 * pass through bindNullable on the way in and stringOrNull on the way out, so a null field is
 * stored as SQL NULL and read back as null.
 */
package com.hyphenate.easeui.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.common.room.entity.EaseChatUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EaseChatUserDao_Impl implements EaseChatUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EaseChatUser> __insertionAdapterOfEaseChatUser;

  private final SharedSQLiteStatement __preparedStmtOfResetUsersTimes;

  public EaseChatUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEaseChatUser = new EntityInsertionAdapter<EaseChatUser>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row with the same userId is replaced as a whole, so
        // re-inserting a user also overwrites update_times with the entity's value (0 by default).
        return "INSERT OR REPLACE INTO `EaseChatUser` (`userId`,`name`,`avatar`,`initialLetter`,`remark`,`email`,`phone`,`gender`,`sign`,`birth`,`ext`,`contact`,`update_times`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EaseChatUser value) {
        // userId is bound without a null check because the entity's id is non-null.
        stmt.bindString(1, value.getId());
        bindNullable(stmt, 2, value.getNickname());
        bindNullable(stmt, 3, value.getAvatar());
        bindNullable(stmt, 4, value.getInitialLetter());
        bindNullable(stmt, 5, value.getRemark());
        bindNullable(stmt, 6, value.getEmail());
        bindNullable(stmt, 7, value.getPhone());
        // Bind positions follow the SQL column list; for example, position 4 is initialLetter and
        // position 5 is remark.
        stmt.bindLong(8, value.getGender());
        bindNullable(stmt, 9, value.getSign());
        bindNullable(stmt, 10, value.getBirth());
        bindNullable(stmt, 11, value.getExt());
        stmt.bindLong(12, value.getContact());
        stmt.bindLong(13, value.getUpdateTimes());
      }
    };
    this.__preparedStmtOfResetUsersTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE EaseChatUser SET update_times = 0";
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertUsers(final List<EaseChatUser> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEaseChatUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetUsersTimes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after it ends, even if the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUsersTimes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUsersTimes.release(_stmt);
    }
  }

  @Override
  public void updateUsersTimes(final List<String> userIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE EaseChatUser SET update_times = update_times + 1 WHERE userId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, userIds.size());
    _stringBuilder.append(")");
    // Compiled per call because the number of placeholders depends on the list; an empty list
    // gives IN (), which updates no row.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : userIds) {
      bindNullable(_stmt, _argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EaseChatUser> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EaseChatUser", 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in the finally block, even if building an
    // entity throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseChatUser> _result = new ArrayList<EaseChatUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EaseChatUser getUser(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EaseChatUser WHERE userId = ?", 1);
    _statement.bindString(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false when no row has this userId, which gives null; userId is the key, so
      // there is at most one row.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private EaseChatUser __entityCursorConverter(Cursor cursor) {
    // The arguments follow the EaseChatUser constructor order, where remark comes before
    // initialLetter, the reverse of the INSERT column order. Each value is found by column name,
    // so the two orders do not have to agree.
    return new EaseChatUser(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")),
        stringOrNull(cursor, "name"),
        stringOrNull(cursor, "avatar"),
        stringOrNull(cursor, "remark"),
        stringOrNull(cursor, "initialLetter"),
        stringOrNull(cursor, "email"),
        stringOrNull(cursor, "phone"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "gender")),
        stringOrNull(cursor, "sign"),
        stringOrNull(cursor, "birth"),
        stringOrNull(cursor, "ext"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "contact")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "update_times")));
  }

  private static String stringOrNull(Cursor cursor, String column) {
    // The index is looked up again for every column of every row, rather than once per query as in
    // getAll's sibling DAO.
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // Room calls this to learn which type converters must be supplied from outside; this DAO needs
  // none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
