/*
 * Stores and reads user key rows in the UserKeyEntity table of a Room database, implementing the
 * abstract UserKeyDao. The constructor builds three statement adapters: insert-or-ignore, delete
 * by keyId and update by keyId. The suspending write methods run these adapters through DBUtil on
 * a writable connection. The two reads select rows by userId, map each row back into a
 * UserKeyEntity and close the statement in a finally block. insertOrUpdate and deleteChunked run
 * the superclass logic inside one transaction, and both converter instances serve every bind and
 * read path.
 */
package me.proton.core.user.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.key.domain.entity.key.KeyId;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.data.entity.UserKeyEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserKeyDao_Impl extends UserKeyDao {
  // Converts UserId to and from the text stored in the userId column. The insert and update binds
  // use it, and so do both queries and the bulk delete by userId.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Converts KeyId to and from the text in the keyId column. That column is also the WHERE key for
  // the delete and update adapters, so a change in this conversion alters which rows those
  // adapters match.
  private final UserConverters __userConverters = new UserConverters();

  // Connection source handed to every DBUtil and FlowUtil call. Each query and write borrows its
  // connection through it rather than holding one.
  private final RoomDatabase __db;

  // Prepared once in the constructor and reused for every insertOrIgnore call. It binds all eleven
  // columns of each entity.
  private final EntityInsertAdapter<UserKeyEntity> __insertAdapterOfUserKeyEntity;

  // Deletes a row by keyId alone. The other fields of the passed entity play no part in which row
  // is removed.
  private final EntityDeleteOrUpdateAdapter<UserKeyEntity> __deleteAdapterOfUserKeyEntity;

  // Overwrites all eleven columns of the row whose keyId matches the entity's keyId.
  private final EntityDeleteOrUpdateAdapter<UserKeyEntity> __updateAdapterOfUserKeyEntity;

  // The field initializers for both converters run before this body, so the adapters' bind
  // methods, which read those fields, never see them unset.
  public UserKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserKeyEntity = new EntityInsertAdapter<UserKeyEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint instead of failing
        // the call. In that case the stored row keeps its old values and no error reaches the
        // caller.
        return "INSERT OR IGNORE INTO `UserKeyEntity` (`userId`,`keyId`,`version`,`privateKey`,`isPrimary`,`isUnlockable`,`fingerprint`,`activation`,`active`,`recoverySecretHash`,`recoverySecretSignature`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 11 follow the column order of the INSERT text exactly. Reordering
      // the column list without reordering these binds would store values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserKeyEntity entity) {
        // The converter's result is checked for null, and a null is bound as SQL NULL instead of
        // calling bindText with it.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        // version is a primitive int, so it needs no null check and is widened to long for
        // bindLong.
        statement.bindLong(3, entity.getVersion());
        if (entity.getPrivateKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPrivateKey());
        }
        // Booleans are stored as integers 1 and 0. The read paths turn any nonzero value back into
        // true.
        final int _tmp_2 = entity.isPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isUnlockable() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (entity.getFingerprint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFingerprint());
        }
        if (entity.getActivation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getActivation());
        }
        // active is a nullable Boolean kept in three states: null is bound as NULL, true as 1 and
        // false as 0. This lets the readers restore the null case rather than collapsing it to
        // false.
        final Integer _tmp_4;
        if (entity.getActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        if (entity.getRecoverySecretHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getRecoverySecretHash());
        }
        if (entity.getRecoverySecretSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRecoverySecretSignature());
        }
      }
    };
    // The WHERE clause binds only keyId. Any entity carrying the same keyId removes the stored
    // row, even if its other fields differ.
    this.__deleteAdapterOfUserKeyEntity = new EntityDeleteOrUpdateAdapter<UserKeyEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `UserKeyEntity` WHERE `keyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserKeyEntity entity) {
        final String _tmp = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfUserKeyEntity = new EntityDeleteOrUpdateAdapter<UserKeyEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation roll back this statement and raise an error. The
        // twelfth placeholder repeats keyId for the WHERE clause, while the SET list rewrites
        // every column, including keyId itself.
        return "UPDATE OR ABORT `UserKeyEntity` SET `userId` = ?,`keyId` = ?,`version` = ?,`privateKey` = ?,`isPrimary` = ?,`isUnlockable` = ?,`fingerprint` = ?,`activation` = ?,`active` = ?,`recoverySecretHash` = ?,`recoverySecretSignature` = ? WHERE `keyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserKeyEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        statement.bindLong(3, entity.getVersion());
        if (entity.getPrivateKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPrivateKey());
        }
        final int _tmp_2 = entity.isPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isUnlockable() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (entity.getFingerprint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFingerprint());
        }
        if (entity.getActivation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getActivation());
        }
        final Integer _tmp_4;
        if (entity.getActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        if (entity.getRecoverySecretHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getRecoverySecretHash());
        }
        if (entity.getRecoverySecretSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRecoverySecretSignature());
        }
        // keyId is bound a second time at position 12, the WHERE placeholder. Because position 2
        // receives the same converted value, an update never changes a row's keyId.
        final String _tmp_5 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_5);
        }
      }
    };
  }

  // The flags passed to performSuspending are not read-only and in a transaction. So all entities
  // in the array are inserted in one transaction, and rows skipped by OR IGNORE do not fail the
  // batch.
  @Override
  @Nullable
  public Object insertOrIgnore(@NonNull final UserKeyEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUserKeyEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // handleMultiple runs the keyId delete once per entity inside one write transaction. Entities
  // with no matching row simply affect nothing.
  @Override
  @Nullable
  public Object delete(@NonNull final UserKeyEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfUserKeyEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the number of rows changed, as reported by handleMultiple. For example, three entities
  // where one keyId has no stored row gives 2, and an empty array gives 0.
  @Override
  @Nullable
  public Object update(@NonNull final UserKeyEntity[] entities,
      @NonNull final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfUserKeyEntity.handleMultiple(_connection, entities);
      return _result;
    }, $completion);
  }

  // Runs the superclass insertOrUpdate inside a single transaction via
  // performInTransactionSuspending. All the DAO calls it makes then commit together, or roll back
  // together if one throws.
  @Override
  @Nullable
  public Object insertOrUpdate(@NonNull final UserKeyEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> UserKeyDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  // Wraps the superclass deleteChunked, which receives the list and the delete function, in one
  // transaction. Every chunk's delete therefore commits or rolls back as a unit.
  @Override
  @Nullable
  public <V> Object deleteChunked(@NonNull final List<? extends V> entities,
      @NonNull final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> UserKeyDao_Impl.super.deleteChunked(entities, delete, __cont), $completion);
  }

  @Override
  @NonNull
  public Flow<List<UserKeyEntity>> observeAllByUserId(@NonNull final UserId userId) {
    final String _sql = "SELECT * FROM UserKeyEntity WHERE userId = ?";
    // The table list tells FlowUtil to re-run this query whenever UserKeyEntity is written.
    // Collectors then receive a fresh full list after each insert, update or delete on that table.
    return FlowUtil.createFlow(__db, false, new String[] {"UserKeyEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // userId is converted to text exactly as the binds do, so the WHERE comparison matches
        // what insert stored.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up by name once before the row loop. getColumnIndexOrThrow
        // fails if the SELECT * result lacks any expected column.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyId");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateKey");
        final int _columnIndexOfIsPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrimary");
        final int _columnIndexOfIsUnlockable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlockable");
        final int _columnIndexOfFingerprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprint");
        final int _columnIndexOfActivation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfRecoverySecretHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recoverySecretHash");
        final int _columnIndexOfRecoverySecretSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recoverySecretSignature");
        // No matching rows yields an empty list, never null.
        final List<UserKeyEntity> _result = new ArrayList<UserKeyEntity>();
        while (_stmt.step()) {
          final UserKeyEntity _item;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyId);
          }
          final KeyId _tmpKeyId = __userConverters.fromStringToKeyId(_tmp_2);
          // The stored long is narrowed to int, matching the entity's int version.
          final int _tmpVersion = (int) (_stmt.getLong(_columnIndexOfVersion));
          final String _tmpPrivateKey;
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmpPrivateKey = null;
          } else {
            _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey);
          }
          final boolean _tmpIsPrimary;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
          _tmpIsPrimary = _tmp_3 != 0;
          final boolean _tmpIsUnlockable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsUnlockable));
          _tmpIsUnlockable = _tmp_4 != 0;
          final String _tmpFingerprint;
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null;
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint);
          }
          final String _tmpActivation;
          if (_stmt.isNull(_columnIndexOfActivation)) {
            _tmpActivation = null;
          } else {
            _tmpActivation = _stmt.getText(_columnIndexOfActivation);
          }
          final Boolean _tmpActive;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          // A NULL active column maps back to a null Boolean. Otherwise any nonzero integer
          // becomes true, mirroring the three-state bind.
          _tmpActive = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpRecoverySecretHash;
          if (_stmt.isNull(_columnIndexOfRecoverySecretHash)) {
            _tmpRecoverySecretHash = null;
          } else {
            _tmpRecoverySecretHash = _stmt.getText(_columnIndexOfRecoverySecretHash);
          }
          final String _tmpRecoverySecretSignature;
          if (_stmt.isNull(_columnIndexOfRecoverySecretSignature)) {
            _tmpRecoverySecretSignature = null;
          } else {
            _tmpRecoverySecretSignature = _stmt.getText(_columnIndexOfRecoverySecretSignature);
          }
          // Constructor arguments follow the entity's field order, which differs from the column
          // lookup order only in name and not in position.
          _item = new UserKeyEntity(_tmpUserId,_tmpKeyId,_tmpVersion,_tmpPrivateKey,_tmpIsPrimary,_tmpIsUnlockable,_tmpFingerprint,_tmpActivation,_tmpActive,_tmpRecoverySecretHash,_tmpRecoverySecretSignature);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a converter or getter
        // throws midway through the rows.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Object getAllByUserId(@NonNull final UserId userId,
      @NonNull final Continuation<? super List<UserKeyEntity>> $completion) {
    final String _sql = "SELECT * FROM UserKeyEntity WHERE userId = ?";
    // The flags passed to performSuspending are read-only with no transaction. This returns a
    // one-time snapshot of the same rows that observeAllByUserId streams.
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
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyId");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateKey");
        final int _columnIndexOfIsPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrimary");
        final int _columnIndexOfIsUnlockable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlockable");
        final int _columnIndexOfFingerprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprint");
        final int _columnIndexOfActivation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfRecoverySecretHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recoverySecretHash");
        final int _columnIndexOfRecoverySecretSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recoverySecretSignature");
        final List<UserKeyEntity> _result = new ArrayList<UserKeyEntity>();
        while (_stmt.step()) {
          final UserKeyEntity _item;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyId);
          }
          final KeyId _tmpKeyId = __userConverters.fromStringToKeyId(_tmp_2);
          final int _tmpVersion = (int) (_stmt.getLong(_columnIndexOfVersion));
          final String _tmpPrivateKey;
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmpPrivateKey = null;
          } else {
            _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey);
          }
          final boolean _tmpIsPrimary;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
          _tmpIsPrimary = _tmp_3 != 0;
          final boolean _tmpIsUnlockable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsUnlockable));
          _tmpIsUnlockable = _tmp_4 != 0;
          final String _tmpFingerprint;
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null;
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint);
          }
          final String _tmpActivation;
          if (_stmt.isNull(_columnIndexOfActivation)) {
            _tmpActivation = null;
          } else {
            _tmpActivation = _stmt.getText(_columnIndexOfActivation);
          }
          final Boolean _tmpActive;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          _tmpActive = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpRecoverySecretHash;
          if (_stmt.isNull(_columnIndexOfRecoverySecretHash)) {
            _tmpRecoverySecretHash = null;
          } else {
            _tmpRecoverySecretHash = _stmt.getText(_columnIndexOfRecoverySecretHash);
          }
          final String _tmpRecoverySecretSignature;
          if (_stmt.isNull(_columnIndexOfRecoverySecretSignature)) {
            _tmpRecoverySecretSignature = null;
          } else {
            _tmpRecoverySecretSignature = _stmt.getText(_columnIndexOfRecoverySecretSignature);
          }
          _item = new UserKeyEntity(_tmpUserId,_tmpKeyId,_tmpVersion,_tmpPrivateKey,_tmpIsPrimary,_tmpIsUnlockable,_tmpFingerprint,_tmpActivation,_tmpActive,_tmpRecoverySecretHash,_tmpRecoverySecretSignature);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object deleteAllByUserId(@NonNull final UserId userId,
      @NonNull final Continuation<? super Unit> $completion) {
    // Removes every key row for the user in one statement. Nothing reports how many rows were
    // deleted.
    final String _sql = "DELETE FROM UserKeyEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // A single step executes the DELETE, since it produces no result rows to iterate.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances have to be supplied from outside. The two
  // converters used here are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
