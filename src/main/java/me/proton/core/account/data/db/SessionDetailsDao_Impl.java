/*
 * Persists session detail records in a SQLite table through Room, mapping each
 * SessionDetailsEntity to eight columns and back. The constructor builds three statement adapters
 * once: one for insert-or-ignore, one for delete by sessionId and one for update by sessionId. The
 * bulk methods pass whole arrays to these adapters inside a single write transaction. Queries bind
 * a SessionId through the shared CommonConverters instance, read at most the first matching row
 * and rebuild the entity with the same converter instances, so writes and reads use one mapping.
 * Two inherited operations are wrapped so that their inherited logic runs within one transaction.
 */
package me.proton.core.account.data.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import me.proton.core.account.data.entity.SessionDetailsEntity;
import me.proton.core.account.domain.entity.AccountType;
import me.proton.core.crypto.android.keystore.CryptoConverters;
import me.proton.core.crypto.common.keystore.EncryptedByteArray;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.network.domain.session.SessionId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDetailsDao_Impl extends SessionDetailsDao {
  // The database that every operation runs against. Each method passes it to DBUtil or FlowUtil,
  // which supply the connection and, for writes, the transaction.
  private final RoomDatabase __db;

  // Reused for every insertOrIgnore call. Its statement skips a row that breaks a table constraint
  // instead of failing the whole call.
  private final EntityInsertAdapter<SessionDetailsEntity> __insertAdapterOfSessionDetailsEntity;

  // Deletes match only on sessionId, so the other fields of a passed entity have no effect on
  // which row is removed.
  private final EntityDeleteOrUpdateAdapter<SessionDetailsEntity> __deleteAdapterOfSessionDetailsEntity;

  // Rewrites all eight columns of the row whose sessionId equals the entity's own sessionId.
  private final EntityDeleteOrUpdateAdapter<SessionDetailsEntity> __updateAdapterOfSessionDetailsEntity;

  // The adapters and queries share these converter instances, so SessionId, AccountType and
  // EncryptedByteArray values are mapped the same way when written and when read.
  private final CommonConverters __commonConverters = new CommonConverters();

  private final AccountConverters __accountConverters = new AccountConverters();

  private final CryptoConverters __cryptoConverters = new CryptoConverters();

  // Only builds the adapters; no SQL runs until a method is called. The adapters use the converter
  // fields, which are already set by their initializers before this body runs.
  public SessionDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSessionDetailsEntity = new EntityInsertAdapter<SessionDetailsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, inserting an entity whose row conflicts raises no error and leaves the
        // stored row unchanged.
        return "INSERT OR IGNORE INTO `SessionDetailsEntity` (`sessionId`,`initialEventId`,`requiredAccountType`,`secondFactorEnabled`,`twoPassModeEnabled`,`passphrase`,`password`,`fido2AuthenticationOptionsJson`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 8 follow the column order in the query above, so changing one
      // means changing the other. A null converted value or a null string is bound as SQL NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionDetailsEntity entity) {
        final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getInitialEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getInitialEventId());
        }
        final String _tmp_1 = __accountConverters.fromAccountTypeToString(entity.getRequiredAccountType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        // Booleans are stored as integers: true is written as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        final int _tmp_2 = entity.getSecondFactorEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getTwoPassModeEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        // The passphrase is stored as a BLOB of the bytes the converter returns. A null result is
        // stored as NULL.
        final byte[] _tmp_4 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, _tmp_4);
        }
        if (entity.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPassword());
        }
        if (entity.getFido2AuthenticationOptionsJson() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFido2AuthenticationOptionsJson());
        }
      }
    };
    this.__deleteAdapterOfSessionDetailsEntity = new EntityDeleteOrUpdateAdapter<SessionDetailsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SessionDetailsEntity` WHERE `sessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionDetailsEntity entity) {
        // Only the key is bound. If the converter yields null, the query compares `= NULL`, which
        // matches no row in SQL, so nothing is deleted.
        final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfSessionDetailsEntity = new EntityDeleteOrUpdateAdapter<SessionDetailsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation ends the statement with an exception. Because
        // update runs inside a transaction, the whole call then fails.
        return "UPDATE OR ABORT `SessionDetailsEntity` SET `sessionId` = ?,`initialEventId` = ?,`requiredAccountType` = ?,`secondFactorEnabled` = ?,`twoPassModeEnabled` = ?,`passphrase` = ?,`password` = ?,`fido2AuthenticationOptionsJson` = ? WHERE `sessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionDetailsEntity entity) {
        final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getInitialEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getInitialEventId());
        }
        final String _tmp_1 = __accountConverters.fromAccountTypeToString(entity.getRequiredAccountType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final int _tmp_2 = entity.getSecondFactorEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getTwoPassModeEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final byte[] _tmp_4 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, _tmp_4);
        }
        if (entity.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPassword());
        }
        if (entity.getFido2AuthenticationOptionsJson() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFido2AuthenticationOptionsJson());
        }
        // The ninth parameter binds the same sessionId again for the WHERE clause. The row is
        // therefore found by the entity's own key, and the SET of column 1 writes that same value
        // back. For example, an entity with session id S rewrites the row where sessionId = S.
        final String _tmp_5 = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_5);
        }
      }
    };
  }

  @Override
  @NonNull
  public Object insertOrIgnore(@NonNull final SessionDetailsEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    // The flags mean not read-only and in a transaction. All entities in the array are inserted in
    // one transaction, so an exception on any of them rolls back the earlier inserts. An empty
    // array inserts nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSessionDetailsEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object delete(@NonNull final SessionDetailsEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per entity. Its count of removed rows is dropped here,
      // unlike in update.
      __deleteAdapterOfSessionDetailsEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object update(@NonNull final SessionDetailsEntity[] entities,
      @NonNull final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // _total is the sum of changed rows across all entities, and an entity with no matching row
      // adds 0. For example, three entities of which one has no stored row give 2.
      final int _total = __updateAdapterOfSessionDetailsEntity.handleMultiple(_connection, entities);
      return _total;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final SessionDetailsEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The inherited insertOrUpdate runs inside one transaction, so the DAO calls it makes commit
    // or roll back together. Calling super from the lambda reaches the inherited body instead of
    // this override, which avoids endless recursion.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> SessionDetailsDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // The inherited deleteChunked runs inside one transaction. Every call it makes to the
    // caller-supplied delete function therefore commits together or is rolled back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> SessionDetailsDao_Impl.super.deleteChunked(entities, delete, __cont), $completion);
  }

  @Override
  @NonNull
  public Flow<SessionDetailsEntity> findBySessionId(@NonNull final SessionId sessionId) {
    final String _sql = "SELECT * FROM SessionDetailsEntity WHERE sessionId = ?";
    // The flow watches the SessionDetailsEntity table and runs this block again after that table
    // changes. It therefore emits the current row after each write, including null once the row is
    // deleted. The false flag means the block itself is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"SessionDetailsEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _argIndex = 1;
        // A null converted id is bound as NULL, which matches no row, so the result is null.
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up by name because the query uses SELECT *.
        // getColumnIndexOrThrow throws if a column is absent from the result.
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfInitialEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialEventId");
        final int _columnIndexOfRequiredAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiredAccountType");
        final int _columnIndexOfSecondFactorEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondFactorEnabled");
        final int _columnIndexOfTwoPassModeEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoPassModeEnabled");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfFido2AuthenticationOptionsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fido2AuthenticationOptionsJson");
        final SessionDetailsEntity _result;
        // step is called once, so at most the first matching row is read. When no row matches, the
        // result is null.
        if (_stmt.step()) {
          final SessionId _tmpSessionId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_1);
          final String _tmpInitialEventId;
          if (_stmt.isNull(_columnIndexOfInitialEventId)) {
            _tmpInitialEventId = null;
          } else {
            _tmpInitialEventId = _stmt.getText(_columnIndexOfInitialEventId);
          }
          final AccountType _tmpRequiredAccountType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRequiredAccountType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRequiredAccountType);
          }
          _tmpRequiredAccountType = __accountConverters.fromStringToAccountType(_tmp_2);
          final boolean _tmpSecondFactorEnabled;
          final int _tmp_3;
          // The stored integer becomes a boolean by comparing with zero: 1 gives true and 0 gives
          // false.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSecondFactorEnabled));
          _tmpSecondFactorEnabled = _tmp_3 != 0;
          final boolean _tmpTwoPassModeEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTwoPassModeEnabled));
          _tmpTwoPassModeEnabled = _tmp_4 != 0;
          final EncryptedByteArray _tmpPassphrase;
          final byte[] _tmp_5;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          // A NULL blob is passed to the converter as null, and the converter's result becomes the
          // passphrase.
          _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_5);
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final String _tmpFido2AuthenticationOptionsJson;
          if (_stmt.isNull(_columnIndexOfFido2AuthenticationOptionsJson)) {
            _tmpFido2AuthenticationOptionsJson = null;
          } else {
            _tmpFido2AuthenticationOptionsJson = _stmt.getText(_columnIndexOfFido2AuthenticationOptionsJson);
          }
          // The arguments must stay in the order of the entity constructor's parameters, because
          // each argument goes to the parameter at its position.
          _result = new SessionDetailsEntity(_tmpSessionId,_tmpInitialEventId,_tmpRequiredAccountType,_tmpSecondFactorEnabled,_tmpTwoPassModeEnabled,_tmpPassphrase,_tmpPassword,_tmpFido2AuthenticationOptionsJson);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even if reading or a converter
        // throws. Each rerun of the flow prepares a new statement.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Object getBySessionId(@NonNull final SessionId sessionId,
      @NonNull final Continuation<? super SessionDetailsEntity> $completion) {
    final String _sql = "SELECT * FROM SessionDetailsEntity WHERE sessionId = ?";
    // A one-time read: the flags mean read-only and no transaction. It completes once with the
    // entity or null, while findBySessionId keeps emitting as the table changes.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _argIndex = 1;
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfInitialEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialEventId");
        final int _columnIndexOfRequiredAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiredAccountType");
        final int _columnIndexOfSecondFactorEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondFactorEnabled");
        final int _columnIndexOfTwoPassModeEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoPassModeEnabled");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfFido2AuthenticationOptionsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fido2AuthenticationOptionsJson");
        final SessionDetailsEntity _result;
        if (_stmt.step()) {
          final SessionId _tmpSessionId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_1);
          final String _tmpInitialEventId;
          if (_stmt.isNull(_columnIndexOfInitialEventId)) {
            _tmpInitialEventId = null;
          } else {
            _tmpInitialEventId = _stmt.getText(_columnIndexOfInitialEventId);
          }
          final AccountType _tmpRequiredAccountType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRequiredAccountType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRequiredAccountType);
          }
          _tmpRequiredAccountType = __accountConverters.fromStringToAccountType(_tmp_2);
          final boolean _tmpSecondFactorEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSecondFactorEnabled));
          _tmpSecondFactorEnabled = _tmp_3 != 0;
          final boolean _tmpTwoPassModeEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTwoPassModeEnabled));
          _tmpTwoPassModeEnabled = _tmp_4 != 0;
          final EncryptedByteArray _tmpPassphrase;
          final byte[] _tmp_5;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_5);
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final String _tmpFido2AuthenticationOptionsJson;
          if (_stmt.isNull(_columnIndexOfFido2AuthenticationOptionsJson)) {
            _tmpFido2AuthenticationOptionsJson = null;
          } else {
            _tmpFido2AuthenticationOptionsJson = _stmt.getText(_columnIndexOfFido2AuthenticationOptionsJson);
          }
          _result = new SessionDetailsEntity(_tmpSessionId,_tmpInitialEventId,_tmpRequiredAccountType,_tmpSecondFactorEnabled,_tmpTwoPassModeEnabled,_tmpPassphrase,_tmpPassword,_tmpFido2AuthenticationOptionsJson);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the row mapping succeeds or throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object delete(@NonNull final SessionId sessionId,
      @NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM SessionDetailsEntity WHERE sessionId = ?";
    // The delete runs as a single write in a transaction. It returns Unit, so the caller cannot
    // tell whether any row was removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _argIndex = 1;
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // One step executes the DELETE. A non-matching id changes nothing and raises no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object clearAuthSecrets(@NonNull final SessionId sessionId,
      @NonNull final Continuation<? super Unit> $completion) {
    // Clears only passphrase and password. The row and its other columns stay, so later reads
    // return the entity with those two fields null.
    final String _sql = "UPDATE SessionDetailsEntity SET passphrase = null, password = null WHERE sessionId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _argIndex = 1;
        final String _tmp = __commonConverters.fromSessionIdToString(sessionId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // One step runs the UPDATE. If no row has this sessionId, nothing changes and no error is
        // raised.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This class creates its converters itself as fields, so the list of converters it needs from
    // outside is empty.
    return Collections.emptyList();
  }
}
