/*
 * Stores and reads device secret rows in the DeviceSecretEntity table through Room, converting
 * UserId and AuthDeviceId values to and from text columns with the two converter fields. The
 * constructor builds three statement adapters: insert-or-ignore, delete by userId, and update by
 * userId. The suspending write methods run these adapters through DBUtil.performSuspending on a
 * writable connection. Reads prepare a SELECT, bind the converted user id, and map the first
 * result row to a DeviceSecretEntity, or to null when there is none. observeByUserId returns a
 * Flow that re-runs that query when the table changes, and insertOrUpdate and deleteChunked wrap
 * the inherited logic in one transaction.
 */
package me.proton.core.auth.data.dao;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.auth.data.db.AuthConverters;
import me.proton.core.auth.data.entity.DeviceSecretEntity;
import me.proton.core.auth.domain.entity.AuthDeviceId;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceSecretDao_Impl extends DeviceSecretDao {
  // Database that every query, adapter call and Flow in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DeviceSecretEntity> __insertAdapterOfDeviceSecretEntity;

  private final EntityDeleteOrUpdateAdapter<DeviceSecretEntity> __deleteAdapterOfDeviceSecretEntity;

  private final EntityDeleteOrUpdateAdapter<DeviceSecretEntity> __updateAdapterOfDeviceSecretEntity;

  // Shared by all adapters and queries: on write it turns a UserId into the text stored in the
  // userId column, and on read it turns that text back.
  private final CommonConverters __commonConverters = new CommonConverters();

  private final AuthConverters __authConverters = new AuthConverters();

  public DeviceSecretDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips, without error, a row that breaks a table constraint such as an
    // existing key, so an existing row is left unchanged. Parameters 1 to 4 follow the column list
    // order.
    this.__insertAdapterOfDeviceSecretEntity = new EntityInsertAdapter<DeviceSecretEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DeviceSecretEntity` (`userId`,`deviceId`,`secret`,`token`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceSecretEntity entity) {
        // A null result from the converter is bound as SQL NULL instead of text; each nullable
        // column below follows the same pattern.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __authConverters.fromAuthDeviceIdToString(entity.getDeviceId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        if (entity.getSecret() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSecret());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getToken());
        }
      }
    };
    // Matches rows on userId alone, so the deviceId, secret and token of the passed entity play no
    // part in what is deleted.
    this.__deleteAdapterOfDeviceSecretEntity = new EntityDeleteOrUpdateAdapter<DeviceSecretEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DeviceSecretEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceSecretEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    // UPDATE OR ABORT stops the statement if a constraint is violated. It binds five parameters:
    // the four new column values, then userId again for the WHERE clause.
    this.__updateAdapterOfDeviceSecretEntity = new EntityDeleteOrUpdateAdapter<DeviceSecretEntity>() {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `DeviceSecretEntity` SET `userId` = ?,`deviceId` = ?,`secret` = ?,`token` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceSecretEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __authConverters.fromAuthDeviceIdToString(entity.getDeviceId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        if (entity.getSecret() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSecret());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getToken());
        }
        // Binds the user id a second time for the WHERE clause. Because the SET part writes userId
        // from the same entity, the key column is rewritten with the value it already has.
        final String _tmp_2 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final DeviceSecretEntity[] items,
      final Continuation<? super Unit> $completion) {
    // Arguments false and true mean a writable connection inside a transaction, so the whole array
    // is inserted together and ignored rows do not stop the others.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceSecretEntity.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final DeviceSecretEntity[] items, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the delete statement once per item; the count of deleted rows it returns is dropped
      // because this method returns Unit.
      __deleteAdapterOfDeviceSecretEntity.handleMultiple(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final DeviceSecretEntity[] items, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      // Sums the rows changed across all items. An item whose userId has no row adds 0, so
      // updating 3 items of which 2 exist returns 2.
      _result += __updateAdapterOfDeviceSecretEntity.handleMultiple(_connection, items);
      return _result;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final DeviceSecretEntity[] items,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited insert-or-update logic inside a single transaction.
    return DBUtil.performInTransactionSuspending(__db,
        (__cont) -> super.insertOrUpdate(items, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> items,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited chunked deletion inside a single transaction.
    return DBUtil.performInTransactionSuspending(__db,
        (__cont) -> super.deleteChunked(items, delete, __cont), $completion);
  }

  // Returns an empty list, so this DAO asks the database for no converter classes; the two
  // converters it uses are created as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<DeviceSecretEntity> observeByUserId(@NonNull final UserId userId) {
    final String _sql = "SELECT * FROM DeviceSecretEntity WHERE userId = ?";
    // Passing false runs the query outside a transaction. The table name array is what Room
    // watches, so any change to DeviceSecretEntity makes the Flow re-query and emit again.
    return FlowUtil.createFlow(__db, false, new String[] {"DeviceSecretEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Each lookup throws if the SELECT * result lacks that column, so a table without the
        // expected columns fails here rather than while reading values.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSecret = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secret");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final DeviceSecretEntity _result;
        // Only one step is taken: with no match the result is null, and if several rows matched,
        // only the first is mapped.
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // A NULL userId column reaches the converter as null; what comes back in that case is
          // decided by the converter.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final AuthDeviceId _tmpDeviceId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          _tmpDeviceId = __authConverters.fromStringToAuthDeviceId(_tmp_2);
          final String _tmpSecret;
          if (_stmt.isNull(_columnIndexOfSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _stmt.getText(_columnIndexOfSecret);
          }
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _result = new DeviceSecretEntity(_tmpUserId,_tmpDeviceId,_tmpSecret,_tmpToken);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, column lookup or
        // conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getByUserId(@NonNull final UserId userId,
      final Continuation<? super DeviceSecretEntity> $completion) {
    final String _sql = "SELECT * FROM DeviceSecretEntity WHERE userId = ?";
    // Arguments true and false mean a read-only connection without a transaction; the row mapping
    // below works the same way as in observeByUserId.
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
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSecret = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secret");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final DeviceSecretEntity _result;
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final AuthDeviceId _tmpDeviceId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          _tmpDeviceId = __authConverters.fromStringToAuthDeviceId(_tmp_2);
          final String _tmpSecret;
          if (_stmt.isNull(_columnIndexOfSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _stmt.getText(_columnIndexOfSecret);
          }
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _result = new DeviceSecretEntity(_tmpUserId,_tmpDeviceId,_tmpSecret,_tmpToken);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(@NonNull final UserId userId, final Continuation<? super Unit> $completion) {
    // Removes every row for the given user, taking the id directly instead of entities as delete
    // does.
    final String _sql = "DELETE FROM DeviceSecretEntity WHERE userId = ?";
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
        // A single step executes the DELETE; the statement yields no rows, and the number of
        // deleted rows is not read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
