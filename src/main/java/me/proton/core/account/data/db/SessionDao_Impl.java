/*
 * Stores and reads login session rows in the `SessionEntity` table through Room, turning each
 * `SessionEntity` into six text columns and back with one shared `CommonConverters` instance. Bulk
 * writes go through three statement adapters built once in the constructor: insert-or-ignore,
 * delete by `sessionId` and update by `sessionId`. One-shot reads and targeted updates run their
 * own SQL inside `DBUtil.performSuspending`. The two `Flow` queries re-run when Room sees the
 * table change. The user ID, session ID, scopes and product pass through the converters in both
 * directions, while the two token columns are bound and read as plain text.
 */
package me.proton.core.account.data.db;

import androidx.annotation.NonNull;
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

import me.proton.core.account.data.entity.SessionEntity;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.Product;
import me.proton.core.domain.entity.UserId;
import me.proton.core.network.domain.session.SessionId;

public final class SessionDao_Impl extends SessionDao {
  /**
   * Database that every adapter, suspending call and flow in this class runs against; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Shared by all adapters and queries, so a value written through `fromXToString` is read back
   * through the matching `fromStringToX` of the same instance.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Adapter behind `insertOrIgnore`; its SQL and binding are fixed in the constructor and reused
   * for every entity in the array.
   */
  private final EntityInsertAdapter<SessionEntity> __insertAdapterOfSessionEntity;

  /**
   * Adapter behind `delete(SessionEntity[])`; it matches rows on `sessionId` alone, so the other
   * fields of the passed entities play no part.
   */
  private final EntityDeleteOrUpdateAdapter<SessionEntity> __deleteAdapterOfSessionEntity;

  /**
   * Adapter behind `update`; it rewrites all six columns of the row whose `sessionId` matches the
   * entity's own.
   */
  private final EntityDeleteOrUpdateAdapter<SessionEntity> __updateAdapterOfSessionEntity;

  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSessionEntity = new EntityInsertAdapter<SessionEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR IGNORE makes SQLite skip, without error, any row that breaks a uniqueness or key
        // constraint, so an existing session is left untouched rather than overwritten.
        return "INSERT OR IGNORE INTO `SessionEntity` (`userId`,`sessionId`,`accessToken`,`refreshToken`,`scopes`,`product`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        // Binding order must follow the column list above: userId at 1, then sessionId,
        // accessToken, refreshToken, scopes and product at 6. A null converter result is stored as
        // SQL NULL rather than as text.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        // The token getters are called a second time when binding, so the value stored is whatever
        // the entity returns on that call; tokens are stored as plain text with no converter.
        if (entity.getAccessToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRefreshToken());
        }
        final String _tmp_2 = __commonConverters.fromListOfStringToString(entity.getScopes());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        final String _tmp_3 = __commonConverters.fromProductToString(entity.getProduct());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfSessionEntity = new EntityDeleteOrUpdateAdapter<SessionEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Only the key column is used, so an entity with stale token or scope values still deletes
        // the stored row with the same `sessionId`.
        return "DELETE FROM `SessionEntity` WHERE `sessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        // If the converter yields null, the bound NULL never equals anything under `=`, so no row
        // is deleted.
        final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfSessionEntity = new EntityDeleteOrUpdateAdapter<SessionEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT stops the statement and rolls back its change if a constraint fails. The
        // `sessionId` appears both in SET and in WHERE, so this statement can never move a row to
        // a different session ID.
        return "UPDATE OR ABORT `SessionEntity` SET `userId` = ?,`sessionId` = ?,`accessToken` = ?,`refreshToken` = ?,`scopes` = ?,`product` = ? WHERE `sessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRefreshToken());
        }
        final String _tmp_2 = __commonConverters.fromListOfStringToString(entity.getScopes());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        final String _tmp_3 = __commonConverters.fromProductToString(entity.getProduct());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        // The seventh placeholder is the WHERE key. It is converted again from the same entity, so
        // it always equals the value bound at position 2.
        final String _tmp_4 = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_4);
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final SessionEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The arguments `false, true` run this as a write inside a transaction, so either every entity
    // in the array is inserted or skipped, or none is written if an error is thrown.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSessionEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final SessionEntity[] entities, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the delete statement once per entity inside the one transaction opened here.
      __deleteAdapterOfSessionEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final SessionEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The result is the sum of rows changed across all entities. For example, three entities
      // where one has no stored row give a total of 2.
      final int _total = __updateAdapterOfSessionEntity.handleMultiple(_connection, entities);
      return _total;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final SessionEntity[] user,
      @NonNull final Continuation<? super Unit> $completion) {
    // Runs the superclass's own `insertOrUpdate` inside a single Room transaction, so its reads
    // and writes commit together or are rolled back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> SessionDao_Impl.super.insertOrUpdate(user, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(@NonNull final List<? extends V> values,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> block,
      @NonNull final Continuation<? super Unit> $completion) {
    // Wraps the superclass's chunked delete in one transaction; every chunk handed to `block`
    // commits together or all are rolled back.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> SessionDao_Impl.super.deleteChunked(values, block, __cont), $completion);
  }

  @Override
  public Flow<List<SessionEntity>> findAll(final Product product) {
    final String _sql = "SELECT * FROM SessionEntity WHERE product = ?";
    // The `false` argument marks the query as not run in a transaction. Listing "SessionEntity"
    // makes Room re-run the query and emit a fresh list whenever that table is written through
    // this database.
    return FlowUtil.createFlow(__db, false, new String[] {"SessionEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromProductToString(product);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // Column positions are looked up by name because `SELECT *` order follows the table
        // schema; a missing column throws instead of reading the wrong field.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfScopes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopes");
        final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
        final List<SessionEntity> _result = new ArrayList<SessionEntity>();
        // Each matching row becomes one entity. With no match, the flow emits an empty list rather
        // than null.
        while (_stmt.step()) {
          final SessionEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // A NULL column is passed to the converter as null, so the converter alone decides what
          // an absent user ID becomes.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final SessionId _tmpSessionId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_2);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          final List<String> _tmpScopes;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfScopes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfScopes);
          }
          _tmpScopes = __commonConverters.fromStringToListOfString(_tmp_3);
          final Product _tmpProduct;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfProduct);
          }
          _tmpProduct = __commonConverters.fromStringToProduct(_tmp_4);
          // The argument order here must follow the `SessionEntity` constructor: user, session,
          // access token, refresh token, scopes, product.
          _item = new SessionEntity(_tmpUserId,_tmpSessionId,_tmpAccessToken,_tmpRefreshToken,_tmpScopes,_tmpProduct);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in `finally` releases the prepared statement even when a converter or
        // `getColumnIndexOrThrow` throws partway through the rows.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<SessionEntity> findBySessionId(final SessionId sessionId) {
    final String _sql = "SELECT * FROM SessionEntity WHERE sessionId = ?";
    // Watches the same table as `findAll`, so any write to any session causes this query to run
    // again and emit, even if the watched row did not change.
    return FlowUtil.createFlow(__db, false, new String[] {"SessionEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfScopes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopes");
        final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
        final SessionEntity _result;
        // Only the first row is read. If no row has this `sessionId`, null is emitted, and a later
        // insert of that ID then emits the entity.
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final SessionId _tmpSessionId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_2);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          final List<String> _tmpScopes;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfScopes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfScopes);
          }
          _tmpScopes = __commonConverters.fromStringToListOfString(_tmp_3);
          final Product _tmpProduct;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfProduct);
          }
          _tmpProduct = __commonConverters.fromStringToProduct(_tmp_4);
          _result = new SessionEntity(_tmpUserId,_tmpSessionId,_tmpAccessToken,_tmpRefreshToken,_tmpScopes,_tmpProduct);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object get(final SessionId sessionId, final Continuation<? super SessionEntity> $completion) {
    final String _sql = "SELECT * FROM SessionEntity WHERE sessionId = ?";
    // Here `true, false` runs a one-shot read-only query with no transaction. It returns the same
    // mapping as `findBySessionId`, but only once and without watching for changes.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfScopes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopes");
        final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
        final SessionEntity _result;
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final SessionId _tmpSessionId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_2);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          final List<String> _tmpScopes;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfScopes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfScopes);
          }
          _tmpScopes = __commonConverters.fromStringToListOfString(_tmp_3);
          final Product _tmpProduct;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfProduct);
          }
          _tmpProduct = __commonConverters.fromStringToProduct(_tmp_4);
          _result = new SessionEntity(_tmpUserId,_tmpSessionId,_tmpAccessToken,_tmpRefreshToken,_tmpScopes,_tmpProduct);
        } else {
          // A missing session gives a null result rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getSessionId(final UserId userId, final Continuation<? super SessionId> $completion) {
    // Only one column is selected, so the result is read from index 0 instead of through a name
    // lookup.
    final String _sql = "SELECT sessionId FROM SessionEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // When the user ID converts to null, `userId = NULL` matches no row in SQL and the method
        // returns null. Finding rows without a user needs `getUnauthenticatedSessionId`.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final SessionId _result;
        // If several sessions share the user ID, only the first row SQLite returns is used, and
        // that row is not picked by any ORDER BY.
        if (_stmt.step()) {
          final String _tmp_1;
          if (_stmt.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(0);
          }
          _result = __commonConverters.fromStringToSessionId(_tmp_1);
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
  public Object getUnauthenticatedSessionId(final Continuation<? super SessionId> $completion) {
    // `IS NULL` is needed because comparing with `= NULL` is never true in SQL. As above, only the
    // first matching row's ID is returned.
    final String _sql = "SELECT sessionId FROM SessionEntity WHERE userId IS NULL";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final SessionId _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = __commonConverters.fromStringToSessionId(_tmp);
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
  public Object delete(final SessionId sessionId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM SessionEntity WHERE sessionId = ?";
    // Runs as a write in a transaction; deleting an ID that has no row is not an error and simply
    // changes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // A single step executes the DELETE. The statement produces no rows, so the return value
        // of `step` is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateScopes(final SessionId sessionId, final String scopes,
      final Continuation<? super Unit> $completion) {
    // Only the scopes column changes; the tokens, user and product of the row stay as they were.
    final String _sql = "UPDATE SessionEntity SET scopes = ? WHERE sessionId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // `scopes` is bound exactly as given and does not pass through `fromListOfStringToString`,
        // which the entity adapters use for this column. The stored text is therefore whatever
        // string the caller passes.
        if (scopes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, scopes);
        }
        _argIndex = 2;
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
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

  @Override
  public Object updateToken(final SessionId sessionId, final String accessToken,
      final String refreshToken, final Continuation<? super Unit> $completion) {
    // Both tokens are replaced in one statement, so a reader never sees a new access token paired
    // with the old refresh token from this call.
    final String _sql = "UPDATE SessionEntity SET accessToken = ?, refreshToken = ? WHERE sessionId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accessToken);
        }
        _argIndex = 2;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, refreshToken);
        }
        _argIndex = 3;
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // If no row has this `sessionId`, the update changes nothing and the method still
        // completes normally.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns an empty list because `CommonConverters` is created directly in this class instead of
   * being supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
