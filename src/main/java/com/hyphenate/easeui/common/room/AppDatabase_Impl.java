/*
 * Defines the concrete Room database behind AppDatabase: it creates, checks and empties five chat
 * tables and hands out one lazily built DAO per table. On first open, the RoomOpenHelper delegate
 * built in createOpenHelper either creates every table and stores a schema hash in
 * room_master_table, or, for an existing file, compares each table with the expected column layout
 * in onValidateSchema. onOpen then stores the open handle and starts the invalidation tracker,
 * whose watched table list in createInvalidationTracker names the same five tables. Every DAO
 * getter passes this instance to its implementation, so all DAOs share one open helper and its
 * transactions.
 */
package com.hyphenate.easeui.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hyphenate.easeui.common.room.dao.ChatApproveStatusDao;
import com.hyphenate.easeui.common.room.dao.ChatApproveStatusDao_Impl;
import com.hyphenate.easeui.common.room.dao.ConversationNoteDao;
import com.hyphenate.easeui.common.room.dao.ConversationNoteDao_Impl;
import com.hyphenate.easeui.common.room.dao.CustomChatMessageDao;
import com.hyphenate.easeui.common.room.dao.CustomChatMessageDao_Impl;
import com.hyphenate.easeui.common.room.dao.EaseChatConversationDao;
import com.hyphenate.easeui.common.room.dao.EaseChatConversationDao_Impl;
import com.hyphenate.easeui.common.room.dao.EaseChatUserDao;
import com.hyphenate.easeui.common.room.dao.EaseChatUserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The same five tables are described four times below: the CREATE statements, the validation maps,
 * the DROP and DELETE lists, and the invalidation table names. A column or table change that is
 * not reflected consistently in all of them makes opening fail validation or leaves a table
 * untracked or uncleared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a DAO fully
  // built by another thread. A field stays null until its getter is first called and is never
  // reset afterwards.
  private volatile EaseChatUserDao _easeChatUserDao;

  private volatile EaseChatConversationDao _easeChatConversationDao;

  private volatile ConversationNoteDao _conversationNoteDao;

  private volatile CustomChatMessageDao _customChatMessageDao;

  private volatile ChatApproveStatusDao _chatApproveStatusDao;

  // Builds the helper Room uses for every connection. The delegate supplies schema version 2 and
  // the table SQL. The first string passed after the delegate must equal the value written into
  // room_master_table by createAllTables, otherwise an existing file is rejected as having an
  // unexpected schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's methods are called by RoomOpenHelper in a fixed order. For a new file the
    // order is createAllTables and then onCreate. For an older version the order is onPreMigrate,
    // the migrations, onValidateSchema and then onPostMigrate. onOpen runs last in either case.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match the notNull flags in onValidateSchema. gender, contact and
        // update_times are NOT NULL and are validated with true. The other non-key columns are
        // nullable and are validated with false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EaseChatUser` (`userId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `initialLetter` TEXT, `remark` TEXT, `email` TEXT, `phone` TEXT, `gender` INTEGER NOT NULL, `sign` TEXT, `birth` TEXT, `ext` TEXT, `contact` INTEGER NOT NULL, `update_times` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EaseChatConversation` (`conversationId` TEXT NOT NULL, `conversationType` TEXT NOT NULL, `unreadMsgCount` INTEGER NOT NULL, `lastMessage` TEXT, `timestamp` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `pinnedTime` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationNote` (`roomKey` TEXT NOT NULL, `noteId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `msgId` TEXT NOT NULL, `msgTime` INTEGER NOT NULL, PRIMARY KEY(`roomKey`))");
        // msgId is the primary key of this table. roomKey, which is the key of ConversationNote,
        // is an ordinary NOT NULL column here. content and totalTime are the only columns that
        // allow null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomChatMessage` (`roomKey` TEXT NOT NULL, `topTime` TEXT NOT NULL, `myLove` INTEGER NOT NULL, `friendLove` INTEGER NOT NULL, `anotherApprove` INTEGER NOT NULL, `noteId` INTEGER NOT NULL, `noteUser` INTEGER NOT NULL, `isEffective` INTEGER NOT NULL, `stepNum` INTEGER NOT NULL, `sendTime` TEXT NOT NULL, `disturb` INTEGER NOT NULL, `role` TEXT NOT NULL, `report` INTEGER NOT NULL, `approve` INTEGER NOT NULL, `approve_status` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `userId` TEXT NOT NULL, `age` TEXT NOT NULL, `channl` INTEGER NOT NULL, `topping` INTEGER NOT NULL, `system` INTEGER NOT NULL, `help` INTEGER NOT NULL, `status` INTEGER NOT NULL, `livePhoto` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `content` TEXT, `friendId` TEXT NOT NULL, `userVersion` TEXT NOT NULL, `typesof` TEXT NOT NULL, `delay` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `totalTime` TEXT, `infoId` TEXT NOT NULL, `love` INTEGER NOT NULL, `video` TEXT NOT NULL, `version` INTEGER NOT NULL, `url` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `fileWidth` INTEGER NOT NULL, `fileHeight` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `emoticons` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `header` TEXT NOT NULL, `area` TEXT NOT NULL, `step` INTEGER NOT NULL, `emoticonsType` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `msgLocalStatus` INTEGER NOT NULL, `sortTime` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatApproveStatus` (`targetUserId` TEXT NOT NULL, `approve` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`targetUserId`))");
        // room_master_table holds one row with a fixed id. INSERT OR REPLACE keeps it at one row
        // even if this step runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored here is the one RoomOpenHelper later reads back and compares with the
        // first string passed to its constructor below. Changing one without the other causes an
        // integrity error on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08b0e55dfc0d7017fb1a68116994559a')");
      }

      // Drops only the five entity tables and keeps room_master_table. It then tells each
      // registered callback that the data was discarded. After a destructive rebuild,
      // createAllTables recreates the tables, so every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EaseChatUser`");
        _db.execSQL("DROP TABLE IF EXISTS `EaseChatConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationNote`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatApproveStatus`");
        // mCallbacks is null when no callback was registered, in which case nothing is notified.
        // The list size is read once before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables. Callbacks therefore see all
      // five tables already present but empty.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The handle is recorded on the database and the invalidation tracker is set up on it before
      // user callbacks run. Callbacks therefore see a database whose change tracking is already
      // initialised.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any triggers that keep full-text tables in sync before migrations alter the
      // schema. Those triggers would otherwise reference tables that a migration might rename or
      // drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed. No full-text tables are declared here, so there are no
      // sync triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected description of each table and compares it with what TableInfo.read
      // finds in the file. Checking stops at the first table that differs and returns a failed
      // result naming both layouts. Only when all five match is a valid result returned. Each
      // Column is given its name, declared type, notNull flag, position in the primary key (0 when
      // not part of it) and a default value, which is null throughout.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 13 here. The map is keyed by column name,
        // so the order of the puts does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsEaseChatUser = new HashMap<String, TableInfo.Column>(13);
        _columnsEaseChatUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("initialLetter", new TableInfo.Column("initialLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("contact", new TableInfo.Column("contact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatUser.put("update_times", new TableInfo.Column("update_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because these tables declare no foreign keys or indices. The
        // equality check also compares these sets, so an index added to the file without being
        // listed here can fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEaseChatUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEaseChatUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEaseChatUser = new TableInfo("EaseChatUser", _columnsEaseChatUser, _foreignKeysEaseChatUser, _indicesEaseChatUser);
        // TableInfo.read inspects the table as it exists in the file. A missing table yields a
        // description with no columns, so the comparison fails instead of throwing.
        final TableInfo _existingEaseChatUser = TableInfo.read(_db, "EaseChatUser");
        if (!_infoEaseChatUser.equals(_existingEaseChatUser)) {
          // The message names the table and its entity class and prints both layouts. This is the
          // text reported when a schema change was not matched by a migration.
          return new RoomOpenHelper.ValidationResult(false, "EaseChatUser(com.hyphenate.easeui.common.room.entity.EaseChatUser).\n"
                  + " Expected:\n" + _infoEaseChatUser + "\n"
                  + " Found:\n" + _existingEaseChatUser);
        }
        // Seven columns with conversationId as the only key column. lastMessage is the only
        // nullable one, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEaseChatConversation = new HashMap<String, TableInfo.Column>(7);
        _columnsEaseChatConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatConversation.put("conversationType", new TableInfo.Column("conversationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatConversation.put("unreadMsgCount", new TableInfo.Column("unreadMsgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatConversation.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatConversation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatConversation.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaseChatConversation.put("pinnedTime", new TableInfo.Column("pinnedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEaseChatConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEaseChatConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEaseChatConversation = new TableInfo("EaseChatConversation", _columnsEaseChatConversation, _foreignKeysEaseChatConversation, _indicesEaseChatConversation);
        final TableInfo _existingEaseChatConversation = TableInfo.read(_db, "EaseChatConversation");
        if (!_infoEaseChatConversation.equals(_existingEaseChatConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "EaseChatConversation(com.hyphenate.easeui.common.room.entity.EaseChatConversation).\n"
                  + " Expected:\n" + _infoEaseChatConversation + "\n"
                  + " Found:\n" + _existingEaseChatConversation);
        }
        // All five columns are NOT NULL and roomKey is the key. The entity class named in the
        // failure message differs from the table name.
        final HashMap<String, TableInfo.Column> _columnsConversationNote = new HashMap<String, TableInfo.Column>(5);
        _columnsConversationNote.put("roomKey", new TableInfo.Column("roomKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationNote.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationNote.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationNote.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationNote.put("msgTime", new TableInfo.Column("msgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationNote = new TableInfo("ConversationNote", _columnsConversationNote, _foreignKeysConversationNote, _indicesConversationNote);
        final TableInfo _existingConversationNote = TableInfo.read(_db, "ConversationNote");
        if (!_infoConversationNote.equals(_existingConversationNote)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationNote(com.hyphenate.easeui.common.room.entity.ConversationNoteBean).\n"
                  + " Expected:\n" + _infoConversationNote + "\n"
                  + " Found:\n" + _existingConversationNote);
        }
        // Fifty columns, matching the CREATE statement count. roomKey has key position 0 here
        // because this table's key is msgId, which has position 1 further down.
        final HashMap<String, TableInfo.Column> _columnsCustomChatMessage = new HashMap<String, TableInfo.Column>(50);
        _columnsCustomChatMessage.put("roomKey", new TableInfo.Column("roomKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("topTime", new TableInfo.Column("topTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("myLove", new TableInfo.Column("myLove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("friendLove", new TableInfo.Column("friendLove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("anotherApprove", new TableInfo.Column("anotherApprove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("noteUser", new TableInfo.Column("noteUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("isEffective", new TableInfo.Column("isEffective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("stepNum", new TableInfo.Column("stepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("sendTime", new TableInfo.Column("sendTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("disturb", new TableInfo.Column("disturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("report", new TableInfo.Column("report", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("approve", new TableInfo.Column("approve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("approve_status", new TableInfo.Column("approve_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("age", new TableInfo.Column("age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("channl", new TableInfo.Column("channl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("topping", new TableInfo.Column("topping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("system", new TableInfo.Column("system", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("help", new TableInfo.Column("help", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("livePhoto", new TableInfo.Column("livePhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // content is one of only two nullable columns in this table, together with totalTime. A
        // null in any other column is rejected by the NOT NULL constraint on insert.
        _columnsCustomChatMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("friendId", new TableInfo.Column("friendId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("userVersion", new TableInfo.Column("userVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("typesof", new TableInfo.Column("typesof", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("infoId", new TableInfo.Column("infoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("love", new TableInfo.Column("love", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("fileWidth", new TableInfo.Column("fileWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("fileHeight", new TableInfo.Column("fileHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("emoticons", new TableInfo.Column("emoticons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("emoticonsType", new TableInfo.Column("emoticonsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks msgId as the single-column primary key. Inserting two messages with the
        // same msgId therefore collides.
        _columnsCustomChatMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("msgLocalStatus", new TableInfo.Column("msgLocalStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomChatMessage.put("sortTime", new TableInfo.Column("sortTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomChatMessage = new TableInfo("CustomChatMessage", _columnsCustomChatMessage, _foreignKeysCustomChatMessage, _indicesCustomChatMessage);
        final TableInfo _existingCustomChatMessage = TableInfo.read(_db, "CustomChatMessage");
        if (!_infoCustomChatMessage.equals(_existingCustomChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomChatMessage(com.hyphenate.easeui.common.room.entity.CustomChatMessage).\n"
                  + " Expected:\n" + _infoCustomChatMessage + "\n"
                  + " Found:\n" + _existingCustomChatMessage);
        }
        // Three NOT NULL columns keyed by targetUserId, so this table holds at most one row per
        // target user.
        final HashMap<String, TableInfo.Column> _columnsChatApproveStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsChatApproveStatus.put("targetUserId", new TableInfo.Column("targetUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatApproveStatus.put("approve", new TableInfo.Column("approve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatApproveStatus.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatApproveStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatApproveStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatApproveStatus = new TableInfo("ChatApproveStatus", _columnsChatApproveStatus, _foreignKeysChatApproveStatus, _indicesChatApproveStatus);
        final TableInfo _existingChatApproveStatus = TableInfo.read(_db, "ChatApproveStatus");
        if (!_infoChatApproveStatus.equals(_existingChatApproveStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatApproveStatus(com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean).\n"
                  + " Expected:\n" + _infoChatApproveStatus + "\n"
                  + " Found:\n" + _existingChatApproveStatus);
        }
        // Reached only when all five tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08b0e55dfc0d7017fb1a68116994559a", "894d974d436a17bb050bb4fdcc7082d3");
    // config.name is passed through unchanged. With the standard SQLite helper, a null name gives
    // an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, which decides the SQLite implementation.
    // The returned helper does not open the file until a readable or writable database is first
    // requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are reported to observers. The shadow-table and view maps are
  // empty because no full-text tables or views are declared. A table left out of this list would
  // change without notifying any observer.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EaseChatUser","EaseChatConversation","ConversationNote","CustomChatMessage","ChatApproveStatus");
  }

  // Empties every table while keeping the schema. It then shrinks the file, unless the call is
  // nested inside a caller's open transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, running the create or
    // migrate path described above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction. If any statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `EaseChatUser`");
      _db.execSQL("DELETE FROM `EaseChatConversation`");
      _db.execSQL("DELETE FROM `ConversationNote`");
      _db.execSQL("DELETE FROM `CustomChatMessage`");
      _db.execSQL("DELETE FROM `ChatApproveStatus`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure. In that case setTransactionSuccessful was not reached and the
      // deletes are rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back to the main file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is therefore skipped when clearAllTables
      // was called inside a caller's transaction that is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. Room checks
  // these against the converters supplied when building the database.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EaseChatUserDao.class, EaseChatUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EaseChatConversationDao.class, EaseChatConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationNoteDao.class, ConversationNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomChatMessageDao.class, CustomChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatApproveStatusDao.class, ChatApproveStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so the builder does not require any automatic-migration specification
  // instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are defined, so this always returns an empty list and ignores the map
  // argument. Any upgrade from an earlier version relies on what the builder was given.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Builds the user DAO on first call and returns the same instance afterwards. The unlocked check
  // keeps later calls free of locking.
  @Override
  public EaseChatUserDao userDao() {
    if (_easeChatUserDao != null) {
      return _easeChatUserDao;
    } else {
      // All five getters lock on the database instance. Two threads racing on first use still
      // build only one DAO, because the second null check inside the lock catches the thread that
      // arrives later.
      synchronized(this) {
        if(_easeChatUserDao == null) {
          _easeChatUserDao = new EaseChatUserDao_Impl(this);
        }
        return _easeChatUserDao;
      }
    }
  }

  // Same lazy double-checked creation as userDao, for the conversation DAO. It shares the same
  // lock.
  @Override
  public EaseChatConversationDao conversationDao() {
    if (_easeChatConversationDao != null) {
      return _easeChatConversationDao;
    } else {
      synchronized(this) {
        if(_easeChatConversationDao == null) {
          _easeChatConversationDao = new EaseChatConversationDao_Impl(this);
        }
        return _easeChatConversationDao;
      }
    }
  }

  // Lazily builds the note DAO once per database instance, using the shared lock on this.
  @Override
  public ConversationNoteDao conversationNoteDao() {
    if (_conversationNoteDao != null) {
      return _conversationNoteDao;
    } else {
      synchronized(this) {
        if(_conversationNoteDao == null) {
          _conversationNoteDao = new ConversationNoteDao_Impl(this);
        }
        return _conversationNoteDao;
      }
    }
  }

  // Lazily builds the CustomChatMessage DAO. The getter's name differs from the field's, but both
  // refer to the same single instance.
  @Override
  public CustomChatMessageDao customerChatMessageDao() {
    if (_customChatMessageDao != null) {
      return _customChatMessageDao;
    } else {
      synchronized(this) {
        if(_customChatMessageDao == null) {
          _customChatMessageDao = new CustomChatMessageDao_Impl(this);
        }
        return _customChatMessageDao;
      }
    }
  }

  // Lazily builds the approval-status DAO once per database instance. Like the other getters, it
  // never returns null.
  @Override
  public ChatApproveStatusDao approveStatusDao() {
    if (_chatApproveStatusDao != null) {
      return _chatApproveStatusDao;
    } else {
      synchronized(this) {
        if(_chatApproveStatusDao == null) {
          _chatApproveStatusDao = new ChatApproveStatusDao_Impl(this);
        }
        return _chatApproveStatusDao;
      }
    }
  }
}
