/*
 * Stores, updates, deletes and reads telemetry events in one SQLite table through Room. Three
 * statement adapters built once in the constructor handle insert, delete and update, and all of
 * them bind the entity's fields in the same column order used by the read queries. Write methods
 * run in a read-write transaction and suspend, while the two list queries block and run read-only
 * without a transaction. A single CommonConverters instance turns UserId into text and back, so
 * stored rows and query filters use the same encoding. Rows with a null userId form a separate
 * group with their own read and delete methods.
 */
package me.proton.core.telemetry.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.telemetry.data.entity.TelemetryEventEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TelemetryDao_Impl extends TelemetryDao {
  // Database that every method runs its work against, either through a transaction or a blocking
  // read.
  private final RoomDatabase __db;

  // Shared by all binds and row reads so that a UserId written by an insert matches the text that
  // the queries later filter on.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Built once and reused for every call; each call binds one entity at a time into the same
  // insert statement.
  private final EntityInsertAdapter<TelemetryEventEntity> __insertAdapterOfTelemetryEventEntity;

  private final EntityDeleteOrUpdateAdapter<TelemetryEventEntity> __deleteAdapterOfTelemetryEventEntity;

  private final EntityDeleteOrUpdateAdapter<TelemetryEventEntity> __updateAdapterOfTelemetryEventEntity;

  public TelemetryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds seven parameters in the column order of the query text; a change to one side must be
    // made on the other too.
    this.__insertAdapterOfTelemetryEventEntity = new EntityInsertAdapter<TelemetryEventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so id 0 inserts NULL and id 42 inserts 42. OR IGNORE
        // skips rows that break a constraint, such as an existing id, without raising an error.
        return "INSERT OR IGNORE INTO `TelemetryEventEntity` (`id`,`userId`,`group`,`name`,`values`,`dimensions`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TelemetryEventEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null text result from the converter is stored as SQL NULL, which is what the userId IS
        // NULL queries select.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // Each nullable text field becomes SQL NULL instead of being passed to bindText.
        if (entity.getGroup() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroup());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getValues() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getValues());
        }
        if (entity.getDimensions() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDimensions());
        }
        statement.bindLong(7, entity.getTimestamp());
      }
    };
    // Matches on id alone, so only the entity's id is read and the other fields may hold any
    // value.
    this.__deleteAdapterOfTelemetryEventEntity = new EntityDeleteOrUpdateAdapter<TelemetryEventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TelemetryEventEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TelemetryEventEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTelemetryEventEntity = new EntityDeleteOrUpdateAdapter<TelemetryEventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of skipping it.
        // Parameter 8 is the WHERE key, and the id is also written back to itself as parameter 1.
        return "UPDATE OR ABORT `TelemetryEventEntity` SET `id` = ?,`userId` = ?,`group` = ?,`name` = ?,`values` = ?,`dimensions` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TelemetryEventEntity entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getGroup() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroup());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getValues() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getValues());
        }
        if (entity.getDimensions() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDimensions());
        }
        statement.bindLong(7, entity.getTimestamp());
        // The same id is bound a second time to select the row, so an entity whose id is not in
        // the table changes nothing.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Object insertOrIgnore(final TelemetryEventEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // Arguments mean read-write and inside a transaction, so a failure on one entity in the array
    // rolls back the whole batch.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTelemetryEventEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final TelemetryEventEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each entity runs the delete statement by its id; ids with no matching row have no effect.
      __deleteAdapterOfTelemetryEventEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final TelemetryEventEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the total count of changed rows over the array, for example 2 when two of three
      // ids exist.
      return __updateAdapterOfTelemetryEventEntity.handleMultiple(_connection, entities);
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final TelemetryEventEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // Runs the base class logic inside one transaction so its separate steps are committed or
    // rolled back together.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> {
      return super.insertOrUpdate(entities, _continuation);
    }, $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Every call to the supplied delete function for each chunk runs in the same transaction, so a
    // failure partway through rolls back the chunks already deleted.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> {
      return super.deleteChunked(entities, delete, _continuation);
    }, $completion);
  }

  @Override
  public List<TelemetryEventEntity> getAllUnAuth$telemetry_data_release(final int limit) {
    // Selects only rows stored without a user, newest first. With limit 2 and timestamps 5, 9 and
    // 7, the result is the rows at 9 and then 7.
    final String _sql = "SELECT * FROM TelemetryEventEntity WHERE userId IS NULL ORDER BY timestamp DESC LIMIT ?";
    // Arguments mean read-only and no transaction; the call blocks the calling thread until all
    // rows are read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        // Column positions are resolved once before the loop, and an exception is thrown if a name
        // is missing from the result set.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final int _columnIndexOfDimensions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dimensions");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<TelemetryEventEntity> _result = new ArrayList<TelemetryEventEntity>();
        // Each step reads one row; when no row matches, the loop never runs and an empty list is
        // returned.
        while (_stmt.step()) {
          final TelemetryEventEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final UserId _tmpUserId;
          final String _tmp;
          // An SQL NULL becomes a null string before the converter, so these rows give the entity
          // the converter's result for null.
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp);
          final String _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _stmt.getText(_columnIndexOfGroup);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpValues;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _stmt.getText(_columnIndexOfValues);
          }
          final String _tmpDimensions;
          if (_stmt.isNull(_columnIndexOfDimensions)) {
            _tmpDimensions = null;
          } else {
            _tmpDimensions = _stmt.getText(_columnIndexOfDimensions);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // Constructor argument order must match the entity's field order, with the id and
          // timestamp read as longs.
          _item = new TelemetryEventEntity(_tmpId,_tmpUserId,_tmpGroup,_tmpName,_tmpValues,_tmpDimensions,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even if a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<TelemetryEventEntity> getAll$telemetry_data_release(final UserId userId,
      final int limit) {
    // Uses equality, so it cannot return rows with a null userId; the unauthenticated method
    // covers those rows.
    final String _sql = "SELECT * FROM TelemetryEventEntity WHERE userId = ? ORDER BY timestamp DESC LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // If the converter yields null, NULL is bound and userId = NULL matches no row in SQL, so
        // the list is empty.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The limit is the second parameter because the userId placeholder comes first in the
        // query text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final int _columnIndexOfDimensions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dimensions");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<TelemetryEventEntity> _result = new ArrayList<TelemetryEventEntity>();
        while (_stmt.step()) {
          final TelemetryEventEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final UserId _tmpUserId;
          // Named apart from the bound parameter's variable, which is still in scope inside the
          // lambda.
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _stmt.getText(_columnIndexOfGroup);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpValues;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _stmt.getText(_columnIndexOfValues);
          }
          final String _tmpDimensions;
          if (_stmt.isNull(_columnIndexOfDimensions)) {
            _tmpDimensions = null;
          } else {
            _tmpDimensions = _stmt.getText(_columnIndexOfDimensions);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new TelemetryEventEntity(_tmpId,_tmpUserId,_tmpGroup,_tmpName,_tmpValues,_tmpDimensions,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAllUnAuth$telemetry_data_release(
      final Continuation<? super Unit> $completion) {
    // Runs in a read-write transaction; a single step executes the delete, since no rows are
    // returned.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes every row without a user at once, with no limit and no ordering.
      final String _sql = "DELETE FROM TelemetryEventEntity WHERE userId IS NULL";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll$telemetry_data_release(final UserId userId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TelemetryEventEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Encodes the user the same way inserts do, so only rows stored for that user match; a
        // null encoding deletes nothing, because equality with NULL never holds.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // One step is enough for a DELETE; the number of rows removed is not reported to the
        // caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
