/*
 * Stores and reads a per-user audit timestamp in the SelfAuditResultEntity table. The constructor
 * builds three statement adapters whose binders turn UserId into text through a shared
 * CommonConverters. The array-based write methods run those adapters on a writable connection
 * inside a transaction. insertOrUpdate and deleteChunked run inherited superclass logic inside one
 * transaction, and getTimestampOfSelfAudit runs a single read-only query.
 */
package me.proton.core.keytransparency.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.keytransparency.data.local.entity.SelfAuditResultEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfAuditResultDao_Impl extends SelfAuditResultDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SelfAuditResultEntity> __insertAdapterOfSelfAuditResultEntity;

  private final EntityDeleteOrUpdateAdapter<SelfAuditResultEntity> __deleteAdapterOfSelfAuditResultEntity;

  private final EntityDeleteOrUpdateAdapter<SelfAuditResultEntity> __updateAdapterOfSelfAuditResultEntity;

  // Shared by every binder and by the query below; a UserId that converts to null is bound as SQL
  // NULL rather than text.
  private final CommonConverters __commonConverters = new CommonConverters();

  public SelfAuditResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSelfAuditResultEntity = new EntityInsertAdapter<SelfAuditResultEntity>() {
      @Override
      protected String createQuery() {
        // With OR IGNORE, SQLite skips a row that breaks a constraint, such as an existing key,
        // instead of failing the batch.
        return "INSERT OR IGNORE INTO `SelfAuditResultEntity` (`userId`,`timestamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SelfAuditResultEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // The timestamp is bound as a 64-bit integer in the second parameter.
        statement.bindLong(2, entity.getTimestamp());
      }
    };
    this.__deleteAdapterOfSelfAuditResultEntity = new EntityDeleteOrUpdateAdapter<SelfAuditResultEntity>() {
      @Override
      protected String createQuery() {
        // Rows match on userId alone, so the entity's timestamp plays no part in which row is
        // removed.
        return "DELETE FROM `SelfAuditResultEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SelfAuditResultEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfSelfAuditResultEntity = new EntityDeleteOrUpdateAdapter<SelfAuditResultEntity>() {
      @Override
      protected String createQuery() {
        // Parameters 1 and 2 carry the new values and parameter 3 selects the row. Both userId
        // parameters come from the same entity, so in effect only the timestamp changes.
        return "UPDATE OR ABORT `SelfAuditResultEntity` SET `userId` = ?,`timestamp` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SelfAuditResultEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        statement.bindLong(2, entity.getTimestamp());
        // The userId is converted a second time to fill the WHERE parameter at position 3.
        final String _tmp_1 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final SelfAuditResultEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The flags request a writable connection inside a transaction, so a failure partway through
    // the array rolls back the whole batch.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSelfAuditResultEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final SelfAuditResultEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple binds and runs the delete once for each entity in the array.
      __deleteAdapterOfSelfAuditResultEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final SelfAuditResultEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the total number of rows changed across all entities. For example, updating three
      // entities of which only one has a stored row yields 1.
      return __updateAdapterOfSelfAuditResultEntity.handleMultiple(_connection, entities);
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final SelfAuditResultEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The inherited insertOrUpdate runs inside one transaction, so all of its steps commit or roll
    // back together.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return SelfAuditResultDao_Impl.super.insertOrUpdate(entities, _cont);
    }, $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Every chunked call to the supplied delete function shares this one transaction.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return SelfAuditResultDao_Impl.super.deleteChunked(entities, delete, _cont);
    }, $completion);
  }

  @Override
  public Object getTimestampOfSelfAudit(final UserId userId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT timestamp FROM SelfAuditResultEntity WHERE userId = ?";
    // The flags request a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final Long _result;
        // Only the first row is read. When no row exists or its column is NULL, the result is
        // null.
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  // The empty list means the database is not asked to supply any type converter, because
  // CommonConverters is created locally.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
