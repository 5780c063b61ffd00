/*
 * Maps AccountEntity objects to and from rows of the AccountEntity table, matching rows by userId
 * and running each call on the RoomDatabase given to the constructor. Inserts and updates share
 * one binder that fills the six columns in order, reads share one row reader, and all id
 * conversion goes through a single CommonConverters instance. findAll returns a Flow that re-runs
 * its query when the AccountEntity table changes, while lookups and deletes run once per call.
 * insertOrUpdate and deleteChunked run the parent class's own logic inside a single transaction.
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

import me.proton.core.account.data.entity.AccountEntity;
import me.proton.core.account.domain.entity.AccountState;
import me.proton.core.account.domain.entity.SessionState;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.network.domain.session.SessionId;

/**
 * Room DAO for AccountEntity rows: one row per account known on the device, with its state and the
 * session it signed in with. The two state enums are stored by constant name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  private final RoomDatabase __db;

  // One converter instance is shared by the adapters, the binder and the reader.
  private final CommonConverters __commonConverters = new CommonConverters();

  private final EntityInsertAdapter<AccountEntity> __insertAdapterOfAccountEntity;

  private final EntityDeleteOrUpdateAdapter<AccountEntity> __deleteAdapterOfAccountEntity;

  private final EntityDeleteOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAccountEntity = new EntityInsertAdapter<AccountEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // The six placeholders are filled in this column order by __bindAccountEntity. OR IGNORE
        // skips a row that breaks a table constraint instead of failing the batch.
        return "INSERT OR IGNORE INTO `AccountEntity` (`userId`,`username`,`email`,`state`,`sessionId`,`sessionState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        __bindAccountEntity(statement, entity);
      }
    };
    this.__deleteAdapterOfAccountEntity = new EntityDeleteOrUpdateAdapter<AccountEntity>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `AccountEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        // Only the userId is bound, so the other fields of the entity play no part in which row is
        // deleted.
        statement.bindText(1, __commonConverters.fromUserIdToString(entity.getUserId()));
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeleteOrUpdateAdapter<AccountEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // The first six placeholders are the new values; the seventh is the entity's own userId,
        // so the row is found by that same id. A constraint conflict aborts the statement.
        return "UPDATE OR ABORT `AccountEntity` SET `userId` = ?,`username` = ?,`email` = ?,`state` = ?,`sessionId` = ?,`sessionState` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        __bindAccountEntity(statement, entity);
        statement.bindText(7, __commonConverters.fromUserIdToString(entity.getUserId()));
      }
    };
  }

  // Binds the six columns in table order; the insert and the update share it.
  private void __bindAccountEntity(@NonNull final SQLiteStatement statement,
      @NonNull final AccountEntity entity) {
    statement.bindText(1, __commonConverters.fromUserIdToString(entity.getUserId()));
    if (entity.getUsername() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getUsername());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getEmail());
    }
    // State has no null branch, because the converter it is passed to takes a non-null value.
    statement.bindText(4, __AccountState_enumToString(entity.getState()));
    // The session id is converted first, and a null result is stored as NULL.
    final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, _tmp);
    }
    if (entity.getSessionState() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, __SessionState_enumToString(entity.getSessionState()));
    }
  }

  @Override
  public Object insertOrIgnore(final AccountEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The call is not read-only and runs in a transaction, so an exception thrown while inserting
    // the array undoes the whole batch.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAccountEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AccountEntity[] entities, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple's row count is dropped here, whereas update below returns it: updating two
      // entities of which only one userId exists yields 1.
      __deleteAdapterOfAccountEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final AccountEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __updateAdapterOfAccountEntity.handleMultiple(_connection, entities);
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AccountEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The parent class's insertOrUpdate runs inside one transaction, so all of its statements
    // commit or roll back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> AccountDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> values,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> block,
      final Continuation<? super Unit> $completion) {
    // The parent class's deleteChunked, with each chunk's block, runs inside a single transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> AccountDao_Impl.super.deleteChunked(values, block, __cont), $completion);
  }

  @Override
  public Flow<List<AccountEntity>> findAll() {
    final String _sql = "SELECT * FROM AccountEntity";
    // The Flow re-runs this query whenever AccountEntity changes and emits an empty list when the
    // table has no rows.
    return FlowUtil.createFlow(__db, false, new String[] {"AccountEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<AccountEntity> _result = new ArrayList<AccountEntity>();
        while (_stmt.step()) {
          _result.add(__readAccountEntity(_stmt));
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getByUserId(final UserId userId,
      final Continuation<? super AccountEntity> $completion) {
    final String _sql = "SELECT * FROM AccountEntity WHERE userId = ?";
    // This runs read-only and outside a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, __commonConverters.fromUserIdToString(userId));
        // Only the first matching row is read; null means that no account has this userId.
        return _stmt.step() ? __readAccountEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final UserId userId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM AccountEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, __commonConverters.fromUserIdToString(userId));
        // A single step runs the delete, and an unknown userId simply changes no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the row the statement stands on; columns are looked up by name since SELECT * fixes no
  // order.
  private AccountEntity __readAccountEntity(@NonNull final SQLiteStatement _stmt) {
    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
    final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
    final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
    final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
    final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
    final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionState");
    // userId is read without a null check, unlike the nullable columns below.
    final UserId _tmpUserId = __commonConverters.fromStringToUserId(_stmt.getText(_columnIndexOfUserId));
    final String _tmpUsername = _stmt.isNull(_columnIndexOfUsername) ? null : _stmt.getText(_columnIndexOfUsername);
    final String _tmpEmail = _stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail);
    final AccountState _tmpState = __AccountState_stringToEnum(_stmt.getText(_columnIndexOfState));
    final SessionId _tmpSessionId = __commonConverters.fromStringToSessionId(_stmt.isNull(_columnIndexOfSessionId) ? null : _stmt.getText(_columnIndexOfSessionId));
    // A NULL session state stays null rather than going through the converter.
    final SessionState _tmpSessionState = _stmt.isNull(_columnIndexOfSessionState) ? null : __SessionState_stringToEnum(_stmt.getText(_columnIndexOfSessionState));
    return new AccountEntity(_tmpUserId,_tmpUsername,_tmpEmail,_tmpState,_tmpSessionId,_tmpSessionState);
  }

  // Enum constants are stored as their exact names, so "Ready" is stored for AccountState.Ready.
  // If AccountState gains a constant that is not listed here, writing it throws.
  private String __AccountState_enumToString(@NonNull final AccountState _value) {
    switch (_value) {
      case NotReady: return "NotReady";
      case Ready: return "Ready";
      case Disabled: return "Disabled";
      case Removed: return "Removed";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private AccountState __AccountState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NotReady": return AccountState.NotReady;
      case "Ready": return AccountState.Ready;
      case "Disabled": return AccountState.Disabled;
      case "Removed": return AccountState.Removed;
      // Stored text that matches no constant throws, so a single such row fails a whole findAll
      // read.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __SessionState_enumToString(@NonNull final SessionState _value) {
    switch (_value) {
      case Authenticated: return "Authenticated";
      case ForceLogout: return "ForceLogout";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private SessionState __SessionState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Authenticated": return SessionState.Authenticated;
      case "ForceLogout": return SessionState.ForceLogout;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // No converter has to be supplied from outside, because CommonConverters is created in this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
