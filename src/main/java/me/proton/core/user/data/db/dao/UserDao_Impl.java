/*
 * Maps UserEntity objects to and from rows of one UserEntity table with 27 columns, covering
 * inserts, deletes, updates, single-row reads, an observed read and single-column updates keyed by
 * userId. The last five columns flatten an optional UserRecoveryEntity under a recovery_ prefix.
 * Writes go through three adapters built in the constructor, and each adapter binds the entity's
 * fields in a fixed column order. Reads bind the userId, step once, and rebuild the entity column
 * by column. Each DAO method runs its work on a connection obtained through Room's DBUtil or
 * FlowUtil, and two shared converter instances turn UserId, SessionId, flag maps and encrypted
 * passphrases into text or blob values and back.
 */
package me.proton.core.user.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.crypto.android.keystore.CryptoConverters;
import me.proton.core.crypto.common.keystore.EncryptedByteArray;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.network.domain.session.SessionId;
import me.proton.core.user.data.entity.UserEntity;
import me.proton.core.user.data.entity.UserRecoveryEntity;

/**
 * Implements the abstract UserDao on top of one RoomDatabase. Its only fields are final: the
 * database, three statement adapters and two converter objects, and all methods share them.
 */
@SuppressWarnings("deprecation")
public final class UserDao_Impl extends UserDao {
  /**
   * Source of every connection used below; the suspending helpers and the flow helper take it to
   * open, schedule and, where asked, wrap work in a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertOrIgnore; its SQL silently skips rows that conflict with an existing one
   * instead of replacing them.
   */
  private final EntityInsertAdapter<UserEntity> __insertAdapterOfUserEntity;

  /**
   * Converts UserId, SessionId and Map<String, Boolean> values to text for binding and back for
   * reading. Write and read sides must stay symmetric: whatever fromUserIdToString produces is
   * what fromStringToUserId must accept, or stored rows will not round-trip.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Converts the EncryptedByteArray passphrase to and from the raw byte array stored in the
   * passphrase blob column.
   */
  private final CryptoConverters __cryptoConverters = new CryptoConverters();

  /**
   * Used only by delete; it matches rows by userId alone, so other fields of the passed entities
   * play no part.
   */
  private final EntityDeleteOrUpdateAdapter<UserEntity> __deleteAdapterOfUserEntity;

  /**
   * Used only by update; it rewrites every column of the row whose userId matches the entity's own
   * userId.
   */
  private final EntityDeleteOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The 27 names in this INSERT must stay in the same order as bind indices 1 to 27 below.
    // Adding a UserEntity column means changing this SQL, this bind method, the update adapter and
    // both full-row readers together.
    this.__insertAdapterOfUserEntity = new EntityInsertAdapter<UserEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // With OR IGNORE, a row that would violate a constraint such as a duplicate key is dropped
        // without an error and the stored row keeps its old values, so this statement alone never
        // refreshes existing data.
        return "INSERT OR IGNORE INTO `UserEntity` (`userId`,`email`,`name`,`displayName`,`currency`,`credit`,`createdAtUtc`,`usedSpace`,`maxSpace`,`maxUpload`,`type`,`role`,`private`,`subscribed`,`services`,`delinquent`,`passphrase`,`flags`,`maxBaseSpace`,`maxDriveSpace`,`usedBaseSpace`,`usedDriveSpace`,`recovery_state`,`recovery_startTime`,`recovery_endTime`,`recovery_sessionId`,`recovery_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // Parameter indices are 1-based. The userId goes through the converter first, and a null
        // result is stored as SQL NULL rather than as text.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Nullable text fields are bound as NULL when absent; a non-null empty string is stored as
        // empty text, not NULL.
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCurrency());
        }
        // Primitive numeric fields cannot be null, so they are bound directly and these columns
        // never receive NULL from this adapter.
        statement.bindLong(6, entity.getCredit());
        statement.bindLong(7, entity.getCreatedAtUtc());
        statement.bindLong(8, entity.getUsedSpace());
        statement.bindLong(9, entity.getMaxSpace());
        statement.bindLong(10, entity.getMaxUpload());
        // Type, role and delinquent are boxed Integers; a null value becomes SQL NULL, and the
        // readers turn that NULL back into null.
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getType());
        }
        if (entity.getRole() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRole());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0.
        final int _tmp_1 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getSubscribed());
        statement.bindLong(15, entity.getServices());
        if (entity.getDelinquent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDelinquent());
        }
        // The passphrase is stored as a blob of whatever bytes the crypto converter returns; if it
        // returns null the column becomes NULL.
        final byte[] _tmp_2 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindBlob(17, _tmp_2);
        }
        // The flag map is stored as a single text value in the converter's own format; only that
        // converter's reverse method can read it back.
        final String _tmp_3 = __commonConverters.fromMapOfStringBooleanToString(entity.getFlags());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_3);
        }
        // The four base and drive space columns are nullable Longs, each bound as NULL when the
        // entity has no value.
        if (entity.getMaxBaseSpace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMaxBaseSpace());
        }
        if (entity.getMaxDriveSpace() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getMaxDriveSpace());
        }
        if (entity.getUsedBaseSpace() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsedBaseSpace());
        }
        if (entity.getUsedDriveSpace() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsedDriveSpace());
        }
        // When recovery is present, state, start time and end time are always bound as numbers and
        // only sessionId and reason may be NULL. The readers rebuild recovery as null only when
        // all five columns are NULL, so a present recovery always reads back as present.
        final UserRecoveryEntity _tmpRecovery = entity.getRecovery();
        if (_tmpRecovery != null) {
          statement.bindLong(23, _tmpRecovery.getState());
          statement.bindLong(24, _tmpRecovery.getStartTime());
          statement.bindLong(25, _tmpRecovery.getEndTime());
          // The session id is converted to text; a null result leaves column 26 NULL while the
          // surrounding recovery columns are still set.
          final String _tmp_4 = __commonConverters.fromSessionIdToString(_tmpRecovery.getSessionId());
          if (_tmp_4 == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmp_4);
          }
          if (_tmpRecovery.getReason() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpRecovery.getReason());
          }
        } else {
          // An absent recovery writes NULL into all five recovery columns. This is exactly the
          // pattern the readers test for to return a null recovery.
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Only the key is bound, so deleting an entity built with stale field values still removes the
    // row; an id with no matching row deletes nothing and raises no error.
    this.__deleteAdapterOfUserEntity = new EntityDeleteOrUpdateAdapter<UserEntity>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `UserEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // A userId that converts to null binds NULL, and in SQL "userId = NULL" is never true, so
        // such an entity deletes no row.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    // Binds the same 27 values in the same order as the insert adapter, plus a 28th parameter for
    // the WHERE clause.
    this.__updateAdapterOfUserEntity = new EntityDeleteOrUpdateAdapter<UserEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception instead of
        // skipping it; the error leaves update through handleMultiple.
        return "UPDATE OR ABORT `UserEntity` SET `userId` = ?,`email` = ?,`name` = ?,`displayName` = ?,`currency` = ?,`credit` = ?,`createdAtUtc` = ?,`usedSpace` = ?,`maxSpace` = ?,`maxUpload` = ?,`type` = ?,`role` = ?,`private` = ?,`subscribed` = ?,`services` = ?,`delinquent` = ?,`passphrase` = ?,`flags` = ?,`maxBaseSpace` = ?,`maxDriveSpace` = ?,`usedBaseSpace` = ?,`usedDriveSpace` = ?,`recovery_state` = ?,`recovery_startTime` = ?,`recovery_endTime` = ?,`recovery_sessionId` = ?,`recovery_reason` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCurrency());
        }
        statement.bindLong(6, entity.getCredit());
        statement.bindLong(7, entity.getCreatedAtUtc());
        statement.bindLong(8, entity.getUsedSpace());
        statement.bindLong(9, entity.getMaxSpace());
        statement.bindLong(10, entity.getMaxUpload());
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getType());
        }
        if (entity.getRole() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRole());
        }
        final int _tmp_1 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getSubscribed());
        statement.bindLong(15, entity.getServices());
        if (entity.getDelinquent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDelinquent());
        }
        final byte[] _tmp_2 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindBlob(17, _tmp_2);
        }
        final String _tmp_3 = __commonConverters.fromMapOfStringBooleanToString(entity.getFlags());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_3);
        }
        if (entity.getMaxBaseSpace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMaxBaseSpace());
        }
        if (entity.getMaxDriveSpace() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getMaxDriveSpace());
        }
        if (entity.getUsedBaseSpace() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsedBaseSpace());
        }
        if (entity.getUsedDriveSpace() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsedDriveSpace());
        }
        final UserRecoveryEntity _tmpRecovery = entity.getRecovery();
        if (_tmpRecovery != null) {
          statement.bindLong(23, _tmpRecovery.getState());
          statement.bindLong(24, _tmpRecovery.getStartTime());
          statement.bindLong(25, _tmpRecovery.getEndTime());
          final String _tmp_4 = __commonConverters.fromSessionIdToString(_tmpRecovery.getSessionId());
          if (_tmp_4 == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmp_4);
          }
          if (_tmpRecovery.getReason() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpRecovery.getReason());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // The userId is bound a second time as parameter 28 for the WHERE clause. For an entity
        // with id "u1" the statement becomes SET userId = 'u1', ... WHERE userId = 'u1', so the
        // key itself never changes and only that row is touched.
        final String _tmp_5 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_5);
        }
      }
    };
  }

  /**
   * Kotlin callers pass a non-null array, and the explicit check throws before any database work
   * if Java code passes null. The flags false and true mean a writable connection inside a
   * transaction, so the whole array is inserted in one transaction. An empty array inserts
   * nothing.
   */
  @Override
  public Object insertOrIgnore(final UserEntity[] entities, final Continuation<? super Unit> $completion) {
    if (entities == null) throw new NullPointerException();
    // The insert adapter reuses its SQL for every element of the array; conflicting elements are
    // skipped one by one while the others still go in.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUserEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Runs in one write transaction like insertOrIgnore; the per-row delete counts from
   * handleMultiple are discarded and Unit is returned.
   */
  @Override
  public Object delete(final UserEntity[] entities, final Continuation<? super Unit> $completion) {
    if (entities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfUserEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Returns the total number of rows changed across all entities, as summed by handleMultiple. For
   * three entities of which two exist in the table, the result is 2; entities with no stored row
   * add 0.
   */
  @Override
  public Object update(final UserEntity[] entities, final Continuation<? super Integer> $completion) {
    if (entities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final int _result = __updateAdapterOfUserEntity.handleMultiple(_connection, entities);
      return _result;
    }, $completion);
  }

  /**
   * Delegates to the base-class implementation but wraps it in performInTransactionSuspending, so
   * every DAO call that implementation makes joins one transaction and commits or fails as a unit.
   * Unlike the adapter-based methods, there is no null check on the array here.
   */
  @Override
  public Object insertOrUpdate(final UserEntity[] entities, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> UserDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  /**
   * Also runs the base-class logic inside one transaction. The caller-supplied delete function is
   * handed through unchanged and receives the chunks that the base class produces, so its deletes
   * join the same transaction.
   */
  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> UserDao_Impl.super.deleteChunked(entities, delete, __cont), $completion);
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever Room invalidates the
   * UserEntity table. Any write to that table, including one to another user's row, triggers a
   * re-run, so identical values can be emitted more than once. The false flag means the query does
   * not run inside a transaction.
   */
  @Override
  public Flow<UserEntity> observeByUserId(final UserId userId) {
    // SELECT * reads every column, and the index lookups below resolve columns by name, so the
    // table's physical column order does not matter.
    final String _sql = "SELECT * FROM UserEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"UserEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A userId that converts to null binds NULL, which matches no row, so the flow emits null.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Each column index is looked up once per run before stepping; a missing column throws
        // instead of silently reading a wrong position.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreatedAtUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtc");
        final int _columnIndexOfUsedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedSpace");
        final int _columnIndexOfMaxSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpace");
        final int _columnIndexOfMaxUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxUpload");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _columnIndexOfPrivate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "private");
        final int _columnIndexOfSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscribed");
        final int _columnIndexOfServices = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "services");
        final int _columnIndexOfDelinquent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delinquent");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMaxBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBaseSpace");
        final int _columnIndexOfMaxDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxDriveSpace");
        final int _columnIndexOfUsedBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedBaseSpace");
        final int _columnIndexOfUsedDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedDriveSpace");
        final int _columnIndexOfRecoveryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_state");
        final int _columnIndexOfRecoveryStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_startTime");
        final int _columnIndexOfRecoveryEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_endTime");
        final int _columnIndexOfRecoverySessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_sessionId");
        final int _columnIndexOfRecoveryReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_reason");
        final UserEntity _result;
        // The statement is stepped only once, so at most the first matching row is mapped. When no
        // row matches, null is emitted rather than an error.
        if (_stmt.step()) {
          final UserId _tmp_1;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUserId);
          }
          // The stored text is passed to the converter even when the column is NULL, so the UserId
          // that results in that case depends on the converter.
          _tmp_1 = __commonConverters.fromStringToUserId(_tmp_2);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final int _tmpCredit;
          // Credit, subscribed, services and the nullable integer columns are read as 64-bit
          // values and narrowed to int. A stored 7 yields 7, while a value outside the int range
          // keeps only its low 32 bits.
          _tmpCredit = (int) (_stmt.getLong(_columnIndexOfCredit));
          final long _tmpCreatedAtUtc;
          _tmpCreatedAtUtc = _stmt.getLong(_columnIndexOfCreatedAtUtc);
          final long _tmpUsedSpace;
          _tmpUsedSpace = _stmt.getLong(_columnIndexOfUsedSpace);
          final long _tmpMaxSpace;
          _tmpMaxSpace = _stmt.getLong(_columnIndexOfMaxSpace);
          final long _tmpMaxUpload;
          _tmpMaxUpload = _stmt.getLong(_columnIndexOfMaxUpload);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final Integer _tmpRole;
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = (int) (_stmt.getLong(_columnIndexOfRole));
          }
          final boolean _tmpPrivate;
          final int _tmp_3;
          // Any nonzero stored value reads as true: 1 gives true and 0 gives false. Following
          // SQLite's rules, a NULL read as an integer gives 0 and therefore false.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrivate));
          _tmpPrivate = _tmp_3 != 0;
          final int _tmpSubscribed;
          _tmpSubscribed = (int) (_stmt.getLong(_columnIndexOfSubscribed));
          final int _tmpServices;
          _tmpServices = (int) (_stmt.getLong(_columnIndexOfServices));
          final Integer _tmpDelinquent;
          if (_stmt.isNull(_columnIndexOfDelinquent)) {
            _tmpDelinquent = null;
          } else {
            _tmpDelinquent = (int) (_stmt.getLong(_columnIndexOfDelinquent));
          }
          final EncryptedByteArray _tmpPassphrase;
          final byte[] _tmp_4;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          // A NULL blob reaches the converter as a null array, so whether the entity gets a null
          // passphrase depends on that converter.
          _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_4);
          final Map<String, Boolean> _tmpFlags;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFlags);
          }
          _tmpFlags = __commonConverters.fromStringToMapOfStringBoolean(_tmp_5);
          final Long _tmpMaxBaseSpace;
          if (_stmt.isNull(_columnIndexOfMaxBaseSpace)) {
            _tmpMaxBaseSpace = null;
          } else {
            _tmpMaxBaseSpace = _stmt.getLong(_columnIndexOfMaxBaseSpace);
          }
          final Long _tmpMaxDriveSpace;
          if (_stmt.isNull(_columnIndexOfMaxDriveSpace)) {
            _tmpMaxDriveSpace = null;
          } else {
            _tmpMaxDriveSpace = _stmt.getLong(_columnIndexOfMaxDriveSpace);
          }
          final Long _tmpUsedBaseSpace;
          if (_stmt.isNull(_columnIndexOfUsedBaseSpace)) {
            _tmpUsedBaseSpace = null;
          } else {
            _tmpUsedBaseSpace = _stmt.getLong(_columnIndexOfUsedBaseSpace);
          }
          final Long _tmpUsedDriveSpace;
          if (_stmt.isNull(_columnIndexOfUsedDriveSpace)) {
            _tmpUsedDriveSpace = null;
          } else {
            _tmpUsedDriveSpace = _stmt.getLong(_columnIndexOfUsedDriveSpace);
          }
          final UserRecoveryEntity _tmpRecovery;
          // Recovery is null only when all five recovery columns are NULL. For example, state 2
          // with the other four NULL still builds a recovery with start and end time 0, because
          // SQLite reads NULL as 0, plus a session id made from null text and a null reason.
          if (_stmt.isNull(_columnIndexOfRecoveryState) && _stmt.isNull(_columnIndexOfRecoveryStartTime) && _stmt.isNull(_columnIndexOfRecoveryEndTime) && _stmt.isNull(_columnIndexOfRecoverySessionId) && _stmt.isNull(_columnIndexOfRecoveryReason)) {
            _tmpRecovery = null;
          } else {
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(_columnIndexOfRecoveryState));
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfRecoveryStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _stmt.getLong(_columnIndexOfRecoveryEndTime);
            final SessionId _tmpSessionId;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfRecoverySessionId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfRecoverySessionId);
            }
            _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_7);
            final Integer _tmpReason;
            if (_stmt.isNull(_columnIndexOfRecoveryReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = (int) (_stmt.getLong(_columnIndexOfRecoveryReason));
            }
            _tmpRecovery = new UserRecoveryEntity(_tmpState,_tmpStartTime,_tmpEndTime,_tmpSessionId,_tmpReason);
          }
          // The constructor takes recovery before passphrase and flags, which differs from the
          // column order, so this argument list must follow the UserEntity constructor and not the
          // SQL.
          _result = new UserEntity(_tmp_1,_tmpEmail,_tmpName,_tmpDisplayName,_tmpCurrency,_tmpCredit,_tmpCreatedAtUtc,_tmpUsedSpace,_tmpMaxSpace,_tmpMaxUpload,_tmpType,_tmpRole,_tmpPrivate,_tmpSubscribed,_tmpServices,_tmpDelinquent,_tmpRecovery,_tmpPassphrase,_tmpFlags,_tmpMaxBaseSpace,_tmpMaxDriveSpace,_tmpUsedBaseSpace,_tmpUsedDriveSpace);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // converter throws during mapping.
        _stmt.close();
      }
    });
  }

  /**
   * A one-shot version of the same query. The flags true and false request a read-only connection
   * without a transaction. The mapping below duplicates the observed reader line for line, so any
   * change to columns or converters must be made in both places.
   */
  @Override
  public Object getByUserId(final UserId userId, final Continuation<? super UserEntity> $completion) {
    final String _sql = "SELECT * FROM UserEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreatedAtUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtc");
        final int _columnIndexOfUsedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedSpace");
        final int _columnIndexOfMaxSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpace");
        final int _columnIndexOfMaxUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxUpload");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _columnIndexOfPrivate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "private");
        final int _columnIndexOfSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscribed");
        final int _columnIndexOfServices = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "services");
        final int _columnIndexOfDelinquent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delinquent");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMaxBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBaseSpace");
        final int _columnIndexOfMaxDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxDriveSpace");
        final int _columnIndexOfUsedBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedBaseSpace");
        final int _columnIndexOfUsedDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedDriveSpace");
        final int _columnIndexOfRecoveryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_state");
        final int _columnIndexOfRecoveryStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_startTime");
        final int _columnIndexOfRecoveryEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_endTime");
        final int _columnIndexOfRecoverySessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_sessionId");
        final int _columnIndexOfRecoveryReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_reason");
        final UserEntity _result;
        // Like the observed reader, only the first matching row is mapped, and no match makes the
        // suspending call return null.
        if (_stmt.step()) {
          final UserId _tmp_1;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmp_1 = __commonConverters.fromStringToUserId(_tmp_2);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final int _tmpCredit;
          _tmpCredit = (int) (_stmt.getLong(_columnIndexOfCredit));
          final long _tmpCreatedAtUtc;
          _tmpCreatedAtUtc = _stmt.getLong(_columnIndexOfCreatedAtUtc);
          final long _tmpUsedSpace;
          _tmpUsedSpace = _stmt.getLong(_columnIndexOfUsedSpace);
          final long _tmpMaxSpace;
          _tmpMaxSpace = _stmt.getLong(_columnIndexOfMaxSpace);
          final long _tmpMaxUpload;
          _tmpMaxUpload = _stmt.getLong(_columnIndexOfMaxUpload);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final Integer _tmpRole;
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = (int) (_stmt.getLong(_columnIndexOfRole));
          }
          final boolean _tmpPrivate;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrivate));
          _tmpPrivate = _tmp_3 != 0;
          final int _tmpSubscribed;
          _tmpSubscribed = (int) (_stmt.getLong(_columnIndexOfSubscribed));
          final int _tmpServices;
          _tmpServices = (int) (_stmt.getLong(_columnIndexOfServices));
          final Integer _tmpDelinquent;
          if (_stmt.isNull(_columnIndexOfDelinquent)) {
            _tmpDelinquent = null;
          } else {
            _tmpDelinquent = (int) (_stmt.getLong(_columnIndexOfDelinquent));
          }
          final EncryptedByteArray _tmpPassphrase;
          final byte[] _tmp_4;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_4);
          final Map<String, Boolean> _tmpFlags;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFlags);
          }
          _tmpFlags = __commonConverters.fromStringToMapOfStringBoolean(_tmp_5);
          final Long _tmpMaxBaseSpace;
          if (_stmt.isNull(_columnIndexOfMaxBaseSpace)) {
            _tmpMaxBaseSpace = null;
          } else {
            _tmpMaxBaseSpace = _stmt.getLong(_columnIndexOfMaxBaseSpace);
          }
          final Long _tmpMaxDriveSpace;
          if (_stmt.isNull(_columnIndexOfMaxDriveSpace)) {
            _tmpMaxDriveSpace = null;
          } else {
            _tmpMaxDriveSpace = _stmt.getLong(_columnIndexOfMaxDriveSpace);
          }
          final Long _tmpUsedBaseSpace;
          if (_stmt.isNull(_columnIndexOfUsedBaseSpace)) {
            _tmpUsedBaseSpace = null;
          } else {
            _tmpUsedBaseSpace = _stmt.getLong(_columnIndexOfUsedBaseSpace);
          }
          final Long _tmpUsedDriveSpace;
          if (_stmt.isNull(_columnIndexOfUsedDriveSpace)) {
            _tmpUsedDriveSpace = null;
          } else {
            _tmpUsedDriveSpace = _stmt.getLong(_columnIndexOfUsedDriveSpace);
          }
          final UserRecoveryEntity _tmpRecovery;
          // The same all-five-NULL rule as in the observed reader decides whether a recovery
          // object is built.
          if (_stmt.isNull(_columnIndexOfRecoveryState) && _stmt.isNull(_columnIndexOfRecoveryStartTime) && _stmt.isNull(_columnIndexOfRecoveryEndTime) && _stmt.isNull(_columnIndexOfRecoverySessionId) && _stmt.isNull(_columnIndexOfRecoveryReason)) {
            _tmpRecovery = null;
          } else {
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(_columnIndexOfRecoveryState));
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfRecoveryStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _stmt.getLong(_columnIndexOfRecoveryEndTime);
            final SessionId _tmpSessionId;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfRecoverySessionId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfRecoverySessionId);
            }
            _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_7);
            final Integer _tmpReason;
            if (_stmt.isNull(_columnIndexOfRecoveryReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = (int) (_stmt.getLong(_columnIndexOfRecoveryReason));
            }
            _tmpRecovery = new UserRecoveryEntity(_tmpState,_tmpStartTime,_tmpEndTime,_tmpSessionId,_tmpReason);
          }
          // The argument order must match the observed reader's constructor call and the
          // UserEntity constructor.
          _result = new UserEntity(_tmp_1,_tmpEmail,_tmpName,_tmpDisplayName,_tmpCurrency,_tmpCredit,_tmpCreatedAtUtc,_tmpUsedSpace,_tmpMaxSpace,_tmpMaxUpload,_tmpType,_tmpRole,_tmpPrivate,_tmpSubscribed,_tmpServices,_tmpDelinquent,_tmpRecovery,_tmpPassphrase,_tmpFlags,_tmpMaxBaseSpace,_tmpMaxDriveSpace,_tmpUsedBaseSpace,_tmpUsedDriveSpace);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reads only the passphrase column on a read-only connection inside a transaction (flags true,
   * true). The result is null both when no row matches and when the stored passphrase is NULL
   * (depending on the converter), so a caller cannot tell these cases apart from the value alone.
   */
  @Override
  public Object getPassphrase(final UserId userId,
      final Continuation<? super EncryptedByteArray> $completion) {
    final String _sql = "SELECT passphrase FROM UserEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final EncryptedByteArray _result;
        if (_stmt.step()) {
          final EncryptedByteArray _tmpEncryptedByteArray;
          final byte[] _tmp_1;
          // The query selects a single column, so its result index is 0 and no lookup by name is
          // needed.
          if (_stmt.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getBlob(0);
          }
          _tmpEncryptedByteArray = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_1);
          _result = _tmpEncryptedByteArray;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Writes only the passphrase column in a write transaction. The blob is bound at index 1 and the
   * userId at index 2, matching the placeholder order in the SQL. If no row has that userId
   * nothing changes, no error is raised and Unit is still returned, because the affected-row count
   * is not read.
   */
  @Override
  public Object setPassphrase(final UserId userId, final EncryptedByteArray passphrase,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE UserEntity SET passphrase = ? WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The converter's output is bound as is; a null result clears the stored passphrase to
        // NULL.
        final byte[] _tmp = __cryptoConverters.fromEncryptedByteArrayToByteArray(passphrase);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindBlob(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __commonConverters.fromUserIdToString(userId);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        // Stepping once executes the UPDATE; the statement returns no rows, so the step result is
        // not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Sets usedSpace for one user in a write transaction. The long is bound unchanged with no range
   * check, so a negative value is stored as given, and a missing user changes nothing without any
   * error.
   */
  @Override
  public Object setUsedSpace(final UserId userId, final long usedSpace,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE UserEntity SET usedSpace = ? WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, usedSpace);
        _argIndex = 2;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Executes the single UPDATE; the number of rows changed is not checked or returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Follows the setUsedSpace pattern for the nullable usedBaseSpace column; since the parameter is
   * a primitive long, this method can set the column to a number but never back to NULL.
   */
  @Override
  public Object setUsedBaseSpace(final UserId userId, final long usedBaseSpace,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE UserEntity SET usedBaseSpace = ? WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, usedBaseSpace);
        _argIndex = 2;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Follows the same pattern for usedDriveSpace: one write transaction, no row-count result, and
   * no way to store NULL through this method.
   */
  @Override
  public Object setUsedDriveSpace(final UserId userId, final long usedDriveSpace,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE UserEntity SET usedDriveSpace = ? WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, usedDriveSpace);
        _argIndex = 2;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns an empty list, declaring no converter instances that must be supplied from outside;
   * both converters this class uses are created as its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
