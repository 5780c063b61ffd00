/*
 * Stores and reads feature-flag rows in the FeatureFlagEntity table of a Room database, converting
 * between FeatureFlagEntity objects and SQLite statements. The constructor builds three entity
 * adapters that hold the insert, delete and update SQL and bind entity fields to positional
 * parameters, and the suspending write methods pass arrays to them on a writer connection. Queries
 * prepare a statement, bind scope and id values, step through the rows and rebuild entities with
 * the same conversions in reverse: UserId through CommonConverters, Scope through the private name
 * switches, and booleans as 0/1 integers. The two observe methods return Flows registered on the
 * FeatureFlagEntity table, so they query again when that table changes. insertOrUpdate and
 * deleteChunked run the inherited logic inside one transaction.
 */
package me.proton.core.featureflag.data.db;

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

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.featureflag.data.entity.FeatureFlagEntity;
import me.proton.core.featureflag.domain.entity.Scope;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class FeatureFlagDao_Impl extends FeatureFlagDao {
  // Database that every method runs against, through suspending, blocking or Flow helpers.
  private final RoomDatabase __db;

  // Used only by insertOrIgnore; its OR IGNORE clause means a row that would break a table
  // constraint is skipped instead of failing the call.
  private final EntityInsertAdapter<FeatureFlagEntity> __insertAdapterOfFeatureFlagEntity;

  private final EntityDeleteOrUpdateAdapter<FeatureFlagEntity> __deleteAdapterOfFeatureFlagEntity;

  private final EntityDeleteOrUpdateAdapter<FeatureFlagEntity> __updateAdapterOfFeatureFlagEntity;

  // One converter instance shared by every bind and every row read, turning UserId into its stored
  // string and back.
  private final CommonConverters __commonConverters = new CommonConverters();

  public FeatureFlagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 8 are bound in the same order as the column list in the INSERT text, so a
    // column added to one must be added to the other at the same position.
    this.__insertAdapterOfFeatureFlagEntity = new EntityInsertAdapter<FeatureFlagEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `FeatureFlagEntity` (`userId`,`featureId`,`scope`,`defaultValue`,`value`,`variantName`,`payloadType`,`payloadValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeatureFlagEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getFeatureId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFeatureId());
        }
        // Scope has no null branch, so the entity must carry a scope; its constant name is stored
        // as text, for example Scope.Global is written as "Global".
        statement.bindText(3, __Scope_enumToString(entity.getScope()));
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths turn
        // any nonzero value back into true.
        final int _tmp_1 = entity.getDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getValue() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getVariantName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVariantName());
        }
        if (entity.getPayloadType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPayloadType());
        }
        if (entity.getPayloadValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPayloadValue());
        }
      }
    };
    // Deletes match only on userId and featureId, so the other fields of the entity passed in do
    // not affect which row is removed.
    this.__deleteAdapterOfFeatureFlagEntity = new EntityDeleteOrUpdateAdapter<FeatureFlagEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `FeatureFlagEntity` WHERE `userId` = ? AND `featureId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeatureFlagEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getFeatureId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFeatureId());
        }
      }
    };
    // Writes all eight columns and then finds the target row by the entity's own userId and
    // featureId. OR ABORT makes a constraint violation abort the statement instead of replacing or
    // skipping rows.
    this.__updateAdapterOfFeatureFlagEntity = new EntityDeleteOrUpdateAdapter<FeatureFlagEntity>() {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `FeatureFlagEntity` SET `userId` = ?,`featureId` = ?,`scope` = ?,`defaultValue` = ?,`value` = ?,`variantName` = ?,`payloadType` = ?,`payloadValue` = ? WHERE `userId` = ? AND `featureId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeatureFlagEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getFeatureId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFeatureId());
        }
        statement.bindText(3, __Scope_enumToString(entity.getScope()));
        final int _tmp_1 = entity.getDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getValue() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getVariantName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVariantName());
        }
        if (entity.getPayloadType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPayloadType());
        }
        if (entity.getPayloadValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPayloadValue());
        }
        // Parameters 9 and 10 repeat the key values for the WHERE clause, so the userId is
        // converted a second time here.
        final String _tmp_3 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getFeatureId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFeatureId());
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(@NonNull final FeatureFlagEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    // Dereferences the array so that a null argument throws a NullPointerException here, before
    // any database work starts.
    entities.getClass();
    // The flags request a writable connection and a transaction, so every entity in the array is
    // inserted in one transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFeatureFlagEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final FeatureFlagEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    entities.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the DELETE once for each entity. An entity with no matching row
      // changes nothing and raises no error.
      __deleteAdapterOfFeatureFlagEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final FeatureFlagEntity[] entities,
      @NonNull final Continuation<? super Integer> $completion) {
    entities.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The result is the total number of rows changed across all entities. For example, if three
      // entities are passed and two of them match existing rows, the result is 2.
      return __updateAdapterOfFeatureFlagEntity.handleMultiple(_connection, entities);
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(@NonNull final FeatureFlagEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    // The inherited implementation runs inside a single transaction, so all of its reads and
    // writes commit together or roll back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> FeatureFlagDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  @Override
  public <V extends Object> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      @NonNull final Continuation<? super Unit> $completion) {
    // The caller's delete function is called from within the inherited implementation while the
    // transaction is open, so every chunk it deletes commits as one unit.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> FeatureFlagDao_Impl.super.deleteChunked(entities, delete, __cont), $completion);
  }

  @Override
  public Object getAll$feature_flag_data_release(@NonNull final Scope scope,
      @NonNull final Continuation<? super List<FeatureFlagEntity>> $completion) {
    // Returns every row whose stored scope name equals the given scope, and an empty list when
    // none match.
    final String _sql = "SELECT * FROM FeatureFlagEntity WHERE scope = ?";
    // The flags request a read-only connection and no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, __Scope_enumToString(scope));
        // Column positions are found by name once, before the row loop. A missing column throws at
        // this point instead of returning wrong data.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfFeatureId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featureId");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfDefaultValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultValue");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfPayloadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadType");
        final int _columnIndexOfPayloadValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadValue");
        final List<FeatureFlagEntity> _result = new ArrayList<FeatureFlagEntity>();
        // step returns false after the last row, so each row produces exactly one entity in the
        // order SQLite returns them.
        while (_stmt.step()) {
          final FeatureFlagEntity _item;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp);
          final String _tmpFeatureId;
          if (_stmt.isNull(_columnIndexOfFeatureId)) {
            _tmpFeatureId = null;
          } else {
            _tmpFeatureId = _stmt.getText(_columnIndexOfFeatureId);
          }
          final Scope _tmpScope;
          // The scope column is read without a null check. A stored name that the switch below
          // does not know throws IllegalArgumentException and ends the whole query.
          _tmpScope = __Scope_stringToEnum(_stmt.getText(_columnIndexOfScope));
          final boolean _tmpDefaultValue;
          final int _tmp_1;
          // The stored long is narrowed to int and then tested against zero; 0 becomes false, and
          // 1 or any other nonzero value becomes true.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDefaultValue));
          _tmpDefaultValue = _tmp_1 != 0;
          final boolean _tmpValue;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfValue));
          _tmpValue = _tmp_2 != 0;
          final String _tmpVariantName;
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null;
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName);
          }
          final String _tmpPayloadType;
          if (_stmt.isNull(_columnIndexOfPayloadType)) {
            _tmpPayloadType = null;
          } else {
            _tmpPayloadType = _stmt.getText(_columnIndexOfPayloadType);
          }
          final String _tmpPayloadValue;
          if (_stmt.isNull(_columnIndexOfPayloadValue)) {
            _tmpPayloadValue = null;
          } else {
            _tmpPayloadValue = _stmt.getText(_columnIndexOfPayloadValue);
          }
          // The constructor arguments follow the table's column order: user, feature, scope, the
          // two booleans, then the three nullable strings.
          _item = new FeatureFlagEntity(_tmpUserId,_tmpFeatureId,_tmpScope,_tmpDefaultValue,_tmpValue,_tmpVariantName,_tmpPayloadType,_tmpPayloadValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a conversion throws partway through
        // the rows.
        _stmt.close();
      }
    }, $completion);
  }

  // The IN list gets one placeholder for each user id. For example, two ids build "userId IN
  // (?,?)". The SQL string is built once, outside the Flow block, and each re-run of the query
  // reuses it.
  @Override
  public Flow<List<FeatureFlagEntity>> observe$feature_flag_data_release(@NonNull final List<UserId> userIds,
      @NonNull final Scope scope) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM FeatureFlagEntity WHERE scope = ? AND userId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The table-name array registers the Flow on FeatureFlagEntity, so any write to that table
    // makes it run the query again and emit a fresh list.
    return FlowUtil.createFlow(__db, false, new String[] {"FeatureFlagEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Scope takes parameter 1 and user ids start at 2. With two ids, they bind to parameters 2
        // and 3 in list order.
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __Scope_enumToString(scope));
        _argIndex = 2;
        for (UserId _item : userIds) {
          // A UserId that the converter maps to null is bound as SQL NULL, and an IN comparison
          // against NULL matches no row.
          final String _tmp = __commonConverters.fromUserIdToString(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfFeatureId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featureId");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfDefaultValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultValue");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfPayloadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadType");
        final int _columnIndexOfPayloadValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadValue");
        final List<FeatureFlagEntity> _result = new ArrayList<FeatureFlagEntity>();
        while (_stmt.step()) {
          final FeatureFlagEntity _item_1;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpFeatureId;
          if (_stmt.isNull(_columnIndexOfFeatureId)) {
            _tmpFeatureId = null;
          } else {
            _tmpFeatureId = _stmt.getText(_columnIndexOfFeatureId);
          }
          final Scope _tmpScope;
          _tmpScope = __Scope_stringToEnum(_stmt.getText(_columnIndexOfScope));
          final boolean _tmpDefaultValue;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDefaultValue));
          _tmpDefaultValue = _tmp_2 != 0;
          final boolean _tmpValue;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfValue));
          _tmpValue = _tmp_3 != 0;
          final String _tmpVariantName;
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null;
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName);
          }
          final String _tmpPayloadType;
          if (_stmt.isNull(_columnIndexOfPayloadType)) {
            _tmpPayloadType = null;
          } else {
            _tmpPayloadType = _stmt.getText(_columnIndexOfPayloadType);
          }
          final String _tmpPayloadValue;
          if (_stmt.isNull(_columnIndexOfPayloadValue)) {
            _tmpPayloadValue = null;
          } else {
            _tmpPayloadValue = _stmt.getText(_columnIndexOfPayloadValue);
          }
          _item_1 = new FeatureFlagEntity(_tmpUserId,_tmpFeatureId,_tmpScope,_tmpDefaultValue,_tmpValue,_tmpVariantName,_tmpPayloadType,_tmpPayloadValue);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<FeatureFlagEntity>> observe$feature_flag_data_release(@NonNull final List<UserId> userIds,
      @NonNull final List<String> featureIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Feature ids fill the first IN list and user ids fill the second, so the binding loops below
    // must follow the same order.
    _stringBuilder.append("SELECT * FROM FeatureFlagEntity WHERE featureId IN (");
    final int _inputSize = featureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId IN (");
    final int _inputSize_1 = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return FlowUtil.createFlow(__db, false, new String[] {"FeatureFlagEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : featureIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // User ids start right after the feature ids. For example, three feature ids use
        // parameters 1 to 3, so the first user id binds at 4. This equals where the loop above
        // stopped.
        _argIndex = 1 + _inputSize;
        for (UserId _item_1 : userIds) {
          final String _tmp = __commonConverters.fromUserIdToString(_item_1);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfFeatureId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featureId");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfDefaultValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultValue");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfPayloadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadType");
        final int _columnIndexOfPayloadValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadValue");
        final List<FeatureFlagEntity> _result = new ArrayList<FeatureFlagEntity>();
        while (_stmt.step()) {
          final FeatureFlagEntity _item_2;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpFeatureId;
          if (_stmt.isNull(_columnIndexOfFeatureId)) {
            _tmpFeatureId = null;
          } else {
            _tmpFeatureId = _stmt.getText(_columnIndexOfFeatureId);
          }
          final Scope _tmpScope;
          _tmpScope = __Scope_stringToEnum(_stmt.getText(_columnIndexOfScope));
          final boolean _tmpDefaultValue;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDefaultValue));
          _tmpDefaultValue = _tmp_2 != 0;
          final boolean _tmpValue;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfValue));
          _tmpValue = _tmp_3 != 0;
          final String _tmpVariantName;
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null;
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName);
          }
          final String _tmpPayloadType;
          if (_stmt.isNull(_columnIndexOfPayloadType)) {
            _tmpPayloadType = null;
          } else {
            _tmpPayloadType = _stmt.getText(_columnIndexOfPayloadType);
          }
          final String _tmpPayloadValue;
          if (_stmt.isNull(_columnIndexOfPayloadValue)) {
            _tmpPayloadValue = null;
          } else {
            _tmpPayloadValue = _stmt.getText(_columnIndexOfPayloadValue);
          }
          _item_2 = new FeatureFlagEntity(_tmpUserId,_tmpFeatureId,_tmpScope,_tmpDefaultValue,_tmpValue,_tmpVariantName,_tmpPayloadType,_tmpPayloadValue);
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAll$feature_flag_data_release(@NonNull final List<UserId> userIds,
      @NonNull final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Removes every row belonging to any of the listed users, whatever its scope.
    _stringBuilder.append("DELETE FROM FeatureFlagEntity WHERE userId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (UserId _item : userIds) {
          final String _tmp = __commonConverters.fromUserIdToString(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        // A single step runs the DELETE; it returns no rows, so the result of step is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll$feature_flag_data_release(@NonNull final UserId userId, @NonNull final Scope scope,
      @NonNull final Continuation<? super Unit> $completion) {
    // Deletes only the rows for this user that also have this scope, and leaves the user's rows in
    // other scopes in place.
    final String _sql = "DELETE FROM FeatureFlagEntity WHERE userId = ? AND scope = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        _stmt.bindText(2, __Scope_enumToString(scope));
        // Executes the DELETE. A user or scope with no rows leaves the table unchanged.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void updateValue$feature_flag_data_release(@NonNull final UserId userId, @NonNull final String featureId,
      final boolean value) {
    // This method blocks the calling thread instead of suspending, but it still uses a writable
    // connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Only the value column changes; defaultValue, scope and payload fields keep what they held.
      // If no row matches the user and feature, nothing is written.
      final String _sql = "UPDATE FeatureFlagEntity SET value = ? WHERE userId = ? AND featureId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Same 0/1 encoding as the entity adapters, so true binds as 1.
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __commonConverters.fromUserIdToString(userId);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (featureId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, featureId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes need to be supplied from outside, since CommonConverters is created
    // directly in the field above.
    return Collections.emptyList();
  }

  // The stored text is exactly the constant name for each of the five listed constants. Any other
  // constant falls to default and throws, so a new Scope value needs a case here and in the
  // reverse switch below.
  private String __Scope_enumToString(@NonNull final Scope _value) {
    switch (_value) {
      case Unknown: return "Unknown";
      case Local: return "Local";
      case User: return "User";
      case Global: return "Global";
      case Unleash: return "Unleash";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private Scope __Scope_stringToEnum(@NonNull final String _value) {
    // Matching is exact and case-sensitive. For example, "Global" gives Scope.Global, but "global"
    // or an empty string throws IllegalArgumentException.
    switch (_value) {
      case "Unknown": return Scope.Unknown;
      case "Local": return Scope.Local;
      case "User": return Scope.User;
      case "Global": return Scope.Global;
      case "Unleash": return Scope.Unleash;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
