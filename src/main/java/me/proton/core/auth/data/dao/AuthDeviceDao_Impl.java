/*
 * Stores and reads AuthDeviceEntity rows in SQLite through Room, for one table whose rows are
 * matched on the userId and deviceId pair. The constructor builds three statement adapters once
 * (insert-or-ignore, delete and update), and each bulk write runs one of them over an entity array
 * inside a write transaction. Queries bind a converted key, read rows by column name and rebuild
 * entities in the same twelve-field order the adapters bind. The user, address and auth device id
 * value types are turned into text both ways by three converter instances shared by every method.
 * insertOrUpdate and deleteChunked wrap the superclass's own logic in one transaction so its
 * several calls commit or roll back together.
 */
package me.proton.core.auth.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.auth.data.db.AuthConverters;
import me.proton.core.auth.data.entity.AuthDeviceEntity;
import me.proton.core.auth.domain.entity.AuthDeviceId;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.domain.entity.AddressId;

/**
 * Implements AuthDeviceDao against a RoomDatabase; every method takes a connection from __db, so
 * the DAO holds no row state of its own beyond the adapters and converters.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AuthDeviceDao_Impl extends AuthDeviceDao {
  // Database whose connection pool and transactions every method here borrows; also used by
  // observeByUserId to learn when the table changes.
  private final RoomDatabase __db;

  // Prepared once and reused for every insertOrIgnore call; because the SQL says OR IGNORE, an
  // entity whose key already exists is skipped without error and without changing the stored row.
  private final EntityInsertAdapter<AuthDeviceEntity> __insertAdapterOfAuthDeviceEntity;

  // Deletes match only on the userId and deviceId pair, so every other field of the passed entity
  // is irrelevant to which row goes.
  private final EntityDeleteOrUpdateAdapter<AuthDeviceEntity> __deleteAdapterOfAuthDeviceEntity;

  // Rewrites all twelve columns of the row found by the entity's own userId and deviceId.
  private final EntityDeleteOrUpdateAdapter<AuthDeviceEntity> __updateAdapterOfAuthDeviceEntity;

  // One converter instance per kind, shared by all binding and reading code, so a change to how an
  // id is stored as text applies to every query at once.
  private final CommonConverters __commonConverters = new CommonConverters();

  private final UserConverters __userConverters = new UserConverters();

  private final AuthConverters __authConverters = new AuthConverters();

  public AuthDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAuthDeviceEntity = new EntityInsertAdapter<AuthDeviceEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // The column list fixes the parameter positions 1 to 12 that bind() below fills; adding,
        // removing or reordering a column means changing both this string and every index in
        // bind().
        return "INSERT OR IGNORE INTO `AuthDeviceEntity` (`userId`,`deviceId`,`addressId`,`state`,`name`,`localizedClientName`,`platform`,`createdAtUtcSeconds`,`activatedAtUtcSeconds`,`rejectedAtUtcSeconds`,`activationToken`,`lastActivityAtUtcSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthDeviceEntity entity) {
        // The user id is converted to text first; whatever the converter returns decides whether
        // slot 1 gets text or SQL NULL.
        final String _tmp = __commonConverters.fromUserIdToString((entity.getUserId()));
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Nullable text fields are checked before binding because bindText needs a non-null
        // string; a null value is stored as SQL NULL instead.
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        final String _tmp_1 = __userConverters.fromAddressIdToString((entity.getAddressId()));
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        // State, creation time and last activity are primitives, so they are bound directly with
        // no null branch.
        statement.bindLong(4, entity.getState());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getLocalizedClientName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalizedClientName());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlatform());
        }
        statement.bindLong(8, entity.getCreatedAtUtcSeconds());
        // The activation and rejection times are boxed Longs; null means no such event and becomes
        // NULL in the row, which the readers later turn back into null.
        if (entity.getActivatedAtUtcSeconds() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getActivatedAtUtcSeconds());
        }
        if (entity.getRejectedAtUtcSeconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRejectedAtUtcSeconds());
        }
        if (entity.getActivationToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getActivationToken());
        }
        statement.bindLong(12, entity.getLastActivityAtUtcSeconds());
      }
    };
    this.__deleteAdapterOfAuthDeviceEntity = new EntityDeleteOrUpdateAdapter<AuthDeviceEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Only two parameters: an entity whose userId and deviceId match no row deletes nothing
        // and raises no error.
        return "DELETE FROM `AuthDeviceEntity` WHERE `userId` = ? AND `deviceId` = ?";
      }

      // Binds just the key fields, at the same text form the insert used, so the WHERE clause
      // matches rows written by the insert adapter.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthDeviceEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString((entity.getUserId()));
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
      }
    };
    this.__updateAdapterOfAuthDeviceEntity = new EntityDeleteOrUpdateAdapter<AuthDeviceEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Fourteen parameters: 1 to 12 carry the new values and 13 to 14 locate the row; OR ABORT
        // makes a constraint violation fail the statement rather than skip it.
        return "UPDATE OR ABORT `AuthDeviceEntity` SET `userId` = ?,`deviceId` = ?,`addressId` = ?,`state` = ?,`name` = ?,`localizedClientName` = ?,`platform` = ?,`createdAtUtcSeconds` = ?,`activatedAtUtcSeconds` = ?,`rejectedAtUtcSeconds` = ?,`activationToken` = ?,`lastActivityAtUtcSeconds` = ? WHERE `userId` = ? AND `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthDeviceEntity entity) {
        // Slots 1 to 12 are bound exactly as in the insert adapter, so a stored row and an updated
        // row have the same shape.
        final String _tmp = __commonConverters.fromUserIdToString((entity.getUserId()));
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        final String _tmp_1 = __userConverters.fromAddressIdToString((entity.getAddressId()));
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        statement.bindLong(4, entity.getState());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getLocalizedClientName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalizedClientName());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlatform());
        }
        statement.bindLong(8, entity.getCreatedAtUtcSeconds());
        if (entity.getActivatedAtUtcSeconds() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getActivatedAtUtcSeconds());
        }
        if (entity.getRejectedAtUtcSeconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRejectedAtUtcSeconds());
        }
        if (entity.getActivationToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getActivationToken());
        }
        statement.bindLong(12, entity.getLastActivityAtUtcSeconds());
        // The key is bound a second time from the same entity for the WHERE clause, so an update
        // never moves a row to a different key; for userId U and deviceId D, slots 1 and 13 both
        // hold U and slots 2 and 14 both hold D.
        final String _tmp_2 = __commonConverters.fromUserIdToString((entity.getUserId()));
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getDeviceId());
        }
      }
    };
  }

  // Runs as a writable connection inside one transaction, so the whole array is inserted
  // atomically; conflicting rows are dropped silently and nothing reports how many were skipped.
  @Override
  public Object insertOrIgnore(final AuthDeviceEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the prepared insert once per entity in array order; an empty array executes nothing.
      __insertAdapterOfAuthDeviceEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // One transaction for the whole array: either every listed row is removed or, on an exception,
  // none are.
  @Override
  public Object delete(final AuthDeviceEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple binds and runs the DELETE for each entity in turn; its affected-row count
      // is discarded here.
      __deleteAdapterOfAuthDeviceEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the number of rows changed rather than Unit, so callers can tell whether the entities
  // existed; for three entities of which two are stored, the result is 2.
  @Override
  public Object update(final AuthDeviceEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple sums the changes of each per-entity UPDATE; entities with no stored row add
      // 0.
      _result += __updateAdapterOfAuthDeviceEntity.handleMultiple(_connection, entities);
      return _result;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AuthDeviceEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // Reuses the superclass's insertOrUpdate body but runs it inside one transaction, so a failure
    // partway through rolls back all of its writes.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.insertOrUpdate(entities, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Delegates to the superclass's chunking logic with the caller's delete function; running it
    // inside one transaction means all chunks are removed together or not at all.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.deleteChunked(entities, delete, __cont), $completion);
  }

  @Override
  public Flow<List<AuthDeviceEntity>> observeByUserId(final UserId userId) {
    // Same SQL as getByUserId, but run again each time the table changes instead of once.
    final String _sql = "SELECT * FROM AuthDeviceEntity WHERE userId = ?";
    // The table-name array tells Room which table's invalidation triggers a rerun, so any insert,
    // update or delete on AuthDeviceEntity, for any user, causes a fresh query and a new list
    // emission; the false argument runs each query outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"AuthDeviceEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The user id is converted with the same converter the adapters use, so the text matches
        // the stored userId column.
        final String _tmp = __commonConverters.fromUserIdToString((userId));
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Indices are looked up by name once per run before the row loop, so the order of columns
        // returned by SELECT * does not matter; a missing column throws here rather than reading
        // the wrong field.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLocalizedClientName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizedClientName");
        final int _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform");
        final int _columnIndexOfCreatedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtcSeconds");
        final int _columnIndexOfActivatedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activatedAtUtcSeconds");
        final int _columnIndexOfRejectedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectedAtUtcSeconds");
        final int _columnIndexOfActivationToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationToken");
        final int _columnIndexOfLastActivityAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActivityAtUtcSeconds");
        // A fresh list per run; when no row matches, the loop never enters and an empty list is
        // emitted, never null.
        final List<AuthDeviceEntity> _result = new ArrayList<AuthDeviceEntity>();
        // step() advances one row per call and returns false after the last, which ends the loop.
        while (_stmt.step()) {
          final AuthDeviceEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          // isNull is checked before getText so an absent value becomes null rather than being
          // read as text.
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // The raw text, possibly null, is handed to the converter, which decides what id value
          // the entity receives.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final AddressId _tmpAddressId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
          final int _tmpState;
          // State is read as a 64-bit integer and narrowed to int by the cast, so a stored value
          // outside the int range would not come back unchanged.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpLocalizedClientName;
          if (_stmt.isNull(_columnIndexOfLocalizedClientName)) {
            _tmpLocalizedClientName = null;
          } else {
            _tmpLocalizedClientName = _stmt.getText(_columnIndexOfLocalizedClientName);
          }
          final String _tmpPlatform;
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmpPlatform = null;
          } else {
            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform);
          }
          final long _tmpCreatedAtUtcSeconds;
          // Creation time is read with no null check, matching the primitive long field; SQLite
          // reads a NULL integer column as 0.
          _tmpCreatedAtUtcSeconds = _stmt.getLong(_columnIndexOfCreatedAtUtcSeconds);
          final Long _tmpActivatedAtUtcSeconds;
          // Nullable timestamps are tested with isNull first so an unset time stays null instead
          // of becoming 0.
          if (_stmt.isNull(_columnIndexOfActivatedAtUtcSeconds)) {
            _tmpActivatedAtUtcSeconds = null;
          } else {
            _tmpActivatedAtUtcSeconds = _stmt.getLong(_columnIndexOfActivatedAtUtcSeconds);
          }
          final Long _tmpRejectedAtUtcSeconds;
          if (_stmt.isNull(_columnIndexOfRejectedAtUtcSeconds)) {
            _tmpRejectedAtUtcSeconds = null;
          } else {
            _tmpRejectedAtUtcSeconds = _stmt.getLong(_columnIndexOfRejectedAtUtcSeconds);
          }
          final String _tmpActivationToken;
          if (_stmt.isNull(_columnIndexOfActivationToken)) {
            _tmpActivationToken = null;
          } else {
            _tmpActivationToken = _stmt.getText(_columnIndexOfActivationToken);
          }
          final long _tmpLastActivityAtUtcSeconds;
          _tmpLastActivityAtUtcSeconds = _stmt.getLong(_columnIndexOfLastActivityAtUtcSeconds);
          // Arguments must follow the entity constructor's parameter order; a swap between two
          // same-typed fields, such as two String or two Long slots, would compile and silently
          // mix up data.
          _item = new AuthDeviceEntity(_tmpUserId,_tmpDeviceId,_tmpAddressId,_tmpState,_tmpName,_tmpLocalizedClientName,_tmpPlatform,_tmpCreatedAtUtcSeconds,_tmpActivatedAtUtcSeconds,_tmpRejectedAtUtcSeconds,_tmpActivationToken,_tmpLastActivityAtUtcSeconds);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even when a converter or column
        // lookup throws during mapping.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getByUserId(final UserId userId,
      final Continuation<? super List<AuthDeviceEntity>> $completion) {
    // One-shot version of observeByUserId returning the current rows once.
    final String _sql = "SELECT * FROM AuthDeviceEntity WHERE userId = ?";
    // Read-only connection with no transaction, since a single SELECT needs no atomicity across
    // statements.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString((userId));
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLocalizedClientName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizedClientName");
        final int _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform");
        final int _columnIndexOfCreatedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtcSeconds");
        final int _columnIndexOfActivatedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activatedAtUtcSeconds");
        final int _columnIndexOfRejectedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectedAtUtcSeconds");
        final int _columnIndexOfActivationToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationToken");
        final int _columnIndexOfLastActivityAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActivityAtUtcSeconds");
        final List<AuthDeviceEntity> _result = new ArrayList<AuthDeviceEntity>();
        while (_stmt.step()) {
          final AuthDeviceEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // Row mapping below is the same as in observeByUserId, so a change to the entity's
          // columns must be made in all three readers.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final AddressId _tmpAddressId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpLocalizedClientName;
          if (_stmt.isNull(_columnIndexOfLocalizedClientName)) {
            _tmpLocalizedClientName = null;
          } else {
            _tmpLocalizedClientName = _stmt.getText(_columnIndexOfLocalizedClientName);
          }
          final String _tmpPlatform;
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmpPlatform = null;
          } else {
            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform);
          }
          final long _tmpCreatedAtUtcSeconds;
          _tmpCreatedAtUtcSeconds = _stmt.getLong(_columnIndexOfCreatedAtUtcSeconds);
          final Long _tmpActivatedAtUtcSeconds;
          if (_stmt.isNull(_columnIndexOfActivatedAtUtcSeconds)) {
            _tmpActivatedAtUtcSeconds = null;
          } else {
            _tmpActivatedAtUtcSeconds = _stmt.getLong(_columnIndexOfActivatedAtUtcSeconds);
          }
          final Long _tmpRejectedAtUtcSeconds;
          if (_stmt.isNull(_columnIndexOfRejectedAtUtcSeconds)) {
            _tmpRejectedAtUtcSeconds = null;
          } else {
            _tmpRejectedAtUtcSeconds = _stmt.getLong(_columnIndexOfRejectedAtUtcSeconds);
          }
          final String _tmpActivationToken;
          if (_stmt.isNull(_columnIndexOfActivationToken)) {
            _tmpActivationToken = null;
          } else {
            _tmpActivationToken = _stmt.getText(_columnIndexOfActivationToken);
          }
          final long _tmpLastActivityAtUtcSeconds;
          _tmpLastActivityAtUtcSeconds = _stmt.getLong(_columnIndexOfLastActivityAtUtcSeconds);
          // Each row yields a new entity, so the returned list holds independent objects in the
          // order SQLite returns the rows.
          _item = new AuthDeviceEntity(_tmpUserId,_tmpDeviceId,_tmpAddressId,_tmpState,_tmpName,_tmpLocalizedClientName,_tmpPlatform,_tmpCreatedAtUtcSeconds,_tmpActivatedAtUtcSeconds,_tmpRejectedAtUtcSeconds,_tmpActivationToken,_tmpLastActivityAtUtcSeconds);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getByAddressId(final AddressId addressId,
      final Continuation<? super List<AuthDeviceEntity>> $completion) {
    // Filters on addressId across all users; if the converter yields null for the given id,
    // binding NULL makes addressId = ? never true in SQL, and the result is an empty list.
    final String _sql = "SELECT * FROM AuthDeviceEntity WHERE addressId = ?";
    // Read-only and outside a transaction, like getByUserId.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The address id uses the user converters, the same ones the adapters use when writing
        // addressId, so both sides agree on its text form.
        final String _tmp = __userConverters.fromAddressIdToString((addressId));
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLocalizedClientName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localizedClientName");
        final int _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform");
        final int _columnIndexOfCreatedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtcSeconds");
        final int _columnIndexOfActivatedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activatedAtUtcSeconds");
        final int _columnIndexOfRejectedAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectedAtUtcSeconds");
        final int _columnIndexOfActivationToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationToken");
        final int _columnIndexOfLastActivityAtUtcSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActivityAtUtcSeconds");
        final List<AuthDeviceEntity> _result = new ArrayList<AuthDeviceEntity>();
        while (_stmt.step()) {
          final AuthDeviceEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final AddressId _tmpAddressId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpLocalizedClientName;
          if (_stmt.isNull(_columnIndexOfLocalizedClientName)) {
            _tmpLocalizedClientName = null;
          } else {
            _tmpLocalizedClientName = _stmt.getText(_columnIndexOfLocalizedClientName);
          }
          final String _tmpPlatform;
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmpPlatform = null;
          } else {
            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform);
          }
          final long _tmpCreatedAtUtcSeconds;
          _tmpCreatedAtUtcSeconds = _stmt.getLong(_columnIndexOfCreatedAtUtcSeconds);
          final Long _tmpActivatedAtUtcSeconds;
          if (_stmt.isNull(_columnIndexOfActivatedAtUtcSeconds)) {
            _tmpActivatedAtUtcSeconds = null;
          } else {
            _tmpActivatedAtUtcSeconds = _stmt.getLong(_columnIndexOfActivatedAtUtcSeconds);
          }
          final Long _tmpRejectedAtUtcSeconds;
          if (_stmt.isNull(_columnIndexOfRejectedAtUtcSeconds)) {
            _tmpRejectedAtUtcSeconds = null;
          } else {
            _tmpRejectedAtUtcSeconds = _stmt.getLong(_columnIndexOfRejectedAtUtcSeconds);
          }
          final String _tmpActivationToken;
          if (_stmt.isNull(_columnIndexOfActivationToken)) {
            _tmpActivationToken = null;
          } else {
            _tmpActivationToken = _stmt.getText(_columnIndexOfActivationToken);
          }
          final long _tmpLastActivityAtUtcSeconds;
          _tmpLastActivityAtUtcSeconds = _stmt.getLong(_columnIndexOfLastActivityAtUtcSeconds);
          // Rows are rebuilt exactly as in the other readers, with the same argument order into
          // the entity constructor.
          _item = new AuthDeviceEntity(_tmpUserId,_tmpDeviceId,_tmpAddressId,_tmpState,_tmpName,_tmpLocalizedClientName,_tmpPlatform,_tmpCreatedAtUtcSeconds,_tmpActivatedAtUtcSeconds,_tmpRejectedAtUtcSeconds,_tmpActivationToken,_tmpLastActivityAtUtcSeconds);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // No WHERE clause: removes every row of every user, unlike deleteAllBatch, which limits by
    // user id.
    final String _sql = "DELETE FROM AuthDeviceEntity";
    // Writable connection inside a transaction, so the table is either emptied completely or left
    // as it was.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it returns no rows, so its boolean result is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  protected Object deleteAllBatch(final List<UserId> userIds,
      final Continuation<? super Unit> $completion) {
    // The SQL is built per call because the number of placeholders in the IN list depends on the
    // list size, so it cannot be a fixed string.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM AuthDeviceEntity WHERE userId IN (");
    final int _inputSize = userIds.size();
    // Writes one placeholder per id separated by commas; for three user ids the statement ends in
    // IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The string is complete before the connection is taken, so the lambda only prepares and binds
    // it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are numbered from 1, and the counter advances once per id so each value lands
        // on its own placeholder.
        int _argIndex = 1;
        // Iterates in list order, matching the placeholders written above; a duplicate id is
        // simply bound twice and matches the same rows.
        for (UserId _item : userIds) {
          final String _tmp = __commonConverters.fromUserIdToString((_item));
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          // Incrementing after every id, including those bound as NULL, keeps the count equal to
          // the placeholders; skipping it would leave later placeholders unbound.
          _argIndex++;
        }
        // Executes the delete once for all listed users; one statement binds one parameter per id,
        // so the list length is bounded by SQLite's limit on host parameters.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Matches on deviceId alone, so a device id listed here is removed for every user that has a row
  // with it.
  @Override
  protected Object deleteByDeviceIdBatch(final List<AuthDeviceId> deviceId,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM AuthDeviceEntity WHERE deviceId IN (");
    final int _inputSize = deviceId.size();
    // One placeholder per device id, built the same way as in deleteAllBatch.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (AuthDeviceId _item : deviceId) {
          // Each AuthDeviceId goes through the auth converters to reach the text stored in the
          // deviceId column, which the adapters write as a plain String.
          final String _tmp = __authConverters.fromAuthDeviceIdToString((_item));
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          // Kept after both branches so NULL-bound ids still consume their placeholder.
          _argIndex++;
        }
        // One statement removes all matching rows inside the surrounding write transaction.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because the converters this DAO uses are created as its own fields
  // rather than supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
