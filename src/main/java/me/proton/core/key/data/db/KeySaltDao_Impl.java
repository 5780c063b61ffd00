/*
 * Stores and reads KeySaltEntity rows through a Room database. UserId and KeyId values are turned
 * into text by the two converter fields for the userId and keyId columns, while keySalt stays
 * plain text. The constructor builds insert, delete and update adapters that bind an entity's
 * fields. The suspending write methods run those adapters, or a raw statement, through
 * DBUtil.performSuspending as a writable transaction. insertOrUpdate and deleteChunked run the
 * superclass logic inside one transaction, and findAllByUserId returns a Flow that reruns its
 * query when the table changes.
 */
package me.proton.core.key.data.db;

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
import me.proton.core.key.data.entity.KeySaltEntity;
import me.proton.core.key.domain.entity.key.KeyId;
import me.proton.core.user.data.db.UserConverters;

public final class KeySaltDao_Impl extends KeySaltDao {
  private final RoomDatabase __db;

  /**
   * Converts UserId to and from the text stored in the userId column.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Converts KeyId to and from the text stored in the keyId column.
   */
  private final UserConverters __userConverters = new UserConverters();

  private final EntityInsertAdapter<KeySaltEntity> __insertAdapterOfKeySaltEntity;

  private final EntityDeleteOrUpdateAdapter<KeySaltEntity> __deleteAdapterOfKeySaltEntity;

  private final EntityDeleteOrUpdateAdapter<KeySaltEntity> __updateAdapterOfKeySaltEntity;

  public KeySaltDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds userId, keyId and keySalt to parameters 1 to 3 in that order. A null from a converter,
    // or a null salt, is bound as SQL NULL.
    this.__insertAdapterOfKeySaltEntity = new EntityInsertAdapter<KeySaltEntity>() {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness constraint instead of failing. An insert
        // that clashes with an existing row leaves that row and its salt unchanged.
        return "INSERT OR IGNORE INTO `KeySaltEntity` (`userId`,`keyId`,`keySalt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final KeySaltEntity entity) {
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
        if (entity.getKeySalt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getKeySalt());
        }
      }
    };
    // Only userId and keyId are bound, so the salt plays no part in choosing which row to delete.
    this.__deleteAdapterOfKeySaltEntity = new EntityDeleteOrUpdateAdapter<KeySaltEntity>() {
      @Override
      protected String createQuery() {
        // Because `= ?` is never true against NULL, an entity whose id converts to null deletes
        // nothing.
        return "DELETE FROM `KeySaltEntity` WHERE `userId` = ? AND `keyId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final KeySaltEntity entity) {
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
      }
    };
    this.__updateAdapterOfKeySaltEntity = new EntityDeleteOrUpdateAdapter<KeySaltEntity>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an error instead of
        // skipping the row.
        return "UPDATE OR ABORT `KeySaltEntity` SET `userId` = ?,`keyId` = ?,`keySalt` = ? WHERE `userId` = ? AND `keyId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final KeySaltEntity entity) {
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
        if (entity.getKeySalt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getKeySalt());
        }
        // Parameters 4 and 5 repeat the same ids for the WHERE clause, so the key columns are
        // rewritten with their current values and only keySalt really changes. For example, entity
        // (u1, k1, "s2") sets keySalt to "s2" on the row holding u1 and k1.
        final String _tmp_2 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_2);
        }
        final String _tmp_3 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final KeySaltEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The flags mean not read-only and inside a transaction, so a failure partway through rolls
    // back the rows already inserted from the same array.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfKeySaltEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final KeySaltEntity[] entities, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfKeySaltEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final KeySaltEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      // handleMultiple adds up the rows changed by each entity's update. The result therefore
      // counts matched rows and is 0 when none of the entities exists.
      _total +=__updateAdapterOfKeySaltEntity.handleMultiple(_connection, entities);
      return _total;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final KeySaltEntity[] keySalts,
      final Continuation<? super Unit> $completion) {
    // Runs the superclass's insertOrUpdate inside one transaction, so its separate steps commit or
    // roll back together.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> super.insertOrUpdate(keySalts, _continuation), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> items,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> dao,
      final Continuation<? super Unit> $completion) {
    // Wraps the superclass's chunked delete in one transaction, so every chunk passed to dao
    // commits together or not at all.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> super.deleteChunked(items, dao, _continuation), $completion);
  }

  @Override
  public Flow<List<KeySaltEntity>> findAllByUserId(final UserId userId) {
    final String _sql = "SELECT * FROM KeySaltEntity WHERE userId = ?";
    // Because the Flow watches the KeySaltEntity table, it runs this block again and emits a fresh
    // list after any change to that table, not only after changes to this user's rows.
    return FlowUtil.createFlow(__db, false, new String[] {"KeySaltEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // Columns are looked up by name in the SELECT * result, so a missing column throws here
        // rather than being read from the wrong index.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyId");
        final int _columnIndexOfKeySalt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySalt");
        final List<KeySaltEntity> _result = new ArrayList<KeySaltEntity>();
        // Each step moves to the next matching row. When no rows match, the result is an empty
        // list, not null.
        while (_stmt.step()) {
          final KeySaltEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // NULL columns pass null to the converters, so how a null id is handled rests with
          // fromStringToUserId and fromStringToKeyId.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final KeyId _tmpKeyId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyId);
          }
          _tmpKeyId = __userConverters.fromStringToKeyId(_tmp_2);
          final String _tmpKeySalt;
          if (_stmt.isNull(_columnIndexOfKeySalt)) {
            _tmpKeySalt = null;
          } else {
            _tmpKeySalt = _stmt.getText(_columnIndexOfKeySalt);
          }
          _item = new KeySaltEntity(_tmpUserId,_tmpKeyId,_tmpKeySalt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteByUserId(final UserId userId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM KeySaltEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // A single step executes the DELETE. Its return value is not needed because a delete
        // produces no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM KeySaltEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Empty because both converters are created as fields of this class rather than supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
