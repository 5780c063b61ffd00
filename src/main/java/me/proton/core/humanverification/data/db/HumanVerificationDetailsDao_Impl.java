/*
 * Stores and reads human verification records in a Room-backed SQLite table keyed by client id,
 * implementing the abstract DAO it extends. The constructor builds three statement adapters that
 * bind an entity's seven columns for insert-or-ignore, delete by client id and update by client
 * id. The read queries rebuild entities from result rows through the same two converter instances,
 * which turn the client id type, the state and the verification method list into text and back.
 * Writes run in a transaction through DBUtil's suspending helpers, getAll returns a Flow that
 * watches the table, and the single-row lookup runs read-only.
 */
package me.proton.core.humanverification.data.db;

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
import me.proton.core.humanverification.data.entity.HumanVerificationEntity;
import me.proton.core.network.domain.client.ClientIdType;
import me.proton.core.network.domain.humanverification.HumanVerificationState;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HumanVerificationDetailsDao_Impl extends HumanVerificationDetailsDao {
  // Database that every query, adapter call and transaction in this class runs against; the
  // connection each lambda receives comes from it.
  private final RoomDatabase __db;

  // Binds one entity per execution of an INSERT OR IGNORE, so a row that breaks a table
  // constraint, such as a duplicate key, is skipped without an error.
  private final EntityInsertAdapter<HumanVerificationEntity> __insertionAdapterOfHumanVerificationEntity;

  // Binds only the client id, so a delete removes whatever row shares that id, whatever the
  // entity's other fields hold.
  private final EntityDeleteOrUpdateAdapter<HumanVerificationEntity> __deletionAdapterOfHumanVerificationEntity;

  // Binds all seven columns plus the client id again for the WHERE clause, which is eight
  // parameters in total.
  private final EntityDeleteOrUpdateAdapter<HumanVerificationEntity> __updateAdapterOfHumanVerificationEntity;

  // Shared by the insert and update binders and by both read mappers, so the text written for a
  // client id type or state is the text read back.
  private final HumanVerificationConverters __humanVerificationConverters = new HumanVerificationConverters();

  // Turns the verification method list into one text column and back.
  private final CommonConverters __commonConverters = new CommonConverters();

  // All three adapters are built here, before any DAO method can use them. Each binder relies on
  // the column order in its SQL, with 1-based parameter indexes.
  public HumanVerificationDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHumanVerificationEntity = new EntityInsertAdapter<HumanVerificationEntity>() {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 7 follow the column list in this exact order, and the bind
        // method below must keep to it.
        return "INSERT OR IGNORE INTO `HumanVerificationEntity` (`clientId`,`clientIdType`,`verificationMethods`,`verificationToken`,`state`,`humanHeaderTokenType`,`humanHeaderTokenCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, HumanVerificationEntity value) {
        // A nullable getter is checked before binding because bindText takes a String value, so
        // null must go through bindNull instead. The same pattern repeats for every text column.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getClientId());
        }
        // The converter may return null, for example when the entity's type is null, and that case
        // is stored as SQL NULL.
        final String _tmp = __humanVerificationConverters.fromClientIdTypeToString(value.getClientIdType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, _tmp);
        }
        // The whole list becomes a single text value, so the table has no separate rows per
        // verification method.
        final String _tmp_1 = __commonConverters.fromListOfStringToString(value.getVerificationMethods());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, _tmp_1);
        }
        if (value.getVerificationToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getVerificationToken());
        }
        final String _tmp_2 = __humanVerificationConverters.fromHumanVerificationStateToString(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, _tmp_2);
        }
        if (value.getHumanHeaderTokenType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getHumanHeaderTokenType());
        }
        if (value.getHumanHeaderTokenCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getHumanHeaderTokenCode());
        }
      }
    };
    this.__deletionAdapterOfHumanVerificationEntity = new EntityDeleteOrUpdateAdapter<HumanVerificationEntity>() {
      @Override
      public String createQuery() {
        // Matching uses only the client id column, so with a null id the condition compares
        // against NULL, which is never true in SQL, and nothing is deleted.
        return "DELETE FROM `HumanVerificationEntity` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, HumanVerificationEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getClientId());
        }
      }
    };
    this.__updateAdapterOfHumanVerificationEntity = new EntityDeleteOrUpdateAdapter<HumanVerificationEntity>() {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and raise an error instead of
        // being ignored, which differs from the insert's conflict policy.
        return "UPDATE OR ABORT `HumanVerificationEntity` SET `clientId` = ?,`clientIdType` = ?,`verificationMethods` = ?,`verificationToken` = ?,`state` = ?,`humanHeaderTokenType` = ?,`humanHeaderTokenCode` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, HumanVerificationEntity value) {
        // Position 1 writes the new client id into the SET list.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getClientId());
        }
        final String _tmp = __humanVerificationConverters.fromClientIdTypeToString(value.getClientIdType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, _tmp);
        }
        final String _tmp_1 = __commonConverters.fromListOfStringToString(value.getVerificationMethods());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, _tmp_1);
        }
        if (value.getVerificationToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getVerificationToken());
        }
        final String _tmp_2 = __humanVerificationConverters.fromHumanVerificationStateToString(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, _tmp_2);
        }
        if (value.getHumanHeaderTokenType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getHumanHeaderTokenType());
        }
        if (value.getHumanHeaderTokenCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getHumanHeaderTokenCode());
        }
        // Position 8 fills the WHERE clause with the same id taken from the same entity, so an
        // update can never move a row to a different key. It only rewrites the row already stored
        // under that id.
        if (value.getClientId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getClientId());
        }
      }
    };
  }

  // Runs the insert adapter over the whole array in one write transaction. An empty array executes
  // no inserts and still returns Unit.
  @Override
  public Object insertOrIgnore(final HumanVerificationEntity[] entities,
      final Continuation<? super Unit> arg1) {
    // Arguments after the database are the read-only flag (false) and the transaction flag (true),
    // so all rows in the array commit or roll back together.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __insertionAdapterOfHumanVerificationEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, arg1);
  }

  // Deletes each entity by its client id inside one transaction. Ids with no stored row are passed
  // over without error.
  @Override
  public Object delete(final HumanVerificationEntity[] entities,
      final Continuation<? super Unit> arg1) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __deletionAdapterOfHumanVerificationEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, arg1);
  }

  // Result is the total count of rows changed across all entities. For example, three entities
  // where only two ids exist give 2.
  @Override
  public Object update(final HumanVerificationEntity[] entities,
      final Continuation<? super Integer> arg1) {
    return DBUtil.performSuspending(__db, false, true,
        _connection -> __updateAdapterOfHumanVerificationEntity.handleMultiple(_connection, entities), arg1);
  }

  // Wraps the inherited implementation in a single transaction, so every statement it issues
  // through this DAO commits or rolls back as one unit.
  @Override
  public Object insertOrUpdate(final HumanVerificationEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        _cont -> HumanVerificationDetailsDao_Impl.super.insertOrUpdate(entities, _cont), $completion);
  }

  // Runs the inherited chunked delete, along with every call it makes to the supplied delete
  // function, inside one transaction, so a failure in a later chunk also undoes the earlier ones.
  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        _cont -> HumanVerificationDetailsDao_Impl.super.deleteChunked(entities, delete, _cont), $completion);
  }

  // Emits the full table as a list, first on collection and again after writes that invalidate the
  // table named below. An empty table emits an empty list, not null.
  @Override
  public Flow<List<HumanVerificationEntity>> getAll() {
    final String _sql = "SELECT * FROM HumanVerificationEntity";
    // The table-name array is what the flow watches for invalidation, so a query reading another
    // table would also need that table's name here.
    return FlowUtil.createFlow(__db, false, new String[] {"HumanVerificationEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once, before the row loop, and a missing column throws
        // instead of reading the wrong position.
        final int _cursorIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _cursorIndexOfClientIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientIdType");
        final int _cursorIndexOfVerificationMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationMethods");
        final int _cursorIndexOfVerificationToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationToken");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfHumanHeaderTokenType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "humanHeaderTokenType");
        final int _cursorIndexOfHumanHeaderTokenCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "humanHeaderTokenCode");
        final List<HumanVerificationEntity> _result = new ArrayList<HumanVerificationEntity>();
        // Each step advances to the next row, and the loop ends when step returns false after the
        // last row.
        while (_stmt.step()) {
          final HumanVerificationEntity _item;
          final String _tmpClientId;
          if (_stmt.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _stmt.getText(_cursorIndexOfClientId);
          }
          final ClientIdType _tmpClientIdType;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfClientIdType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfClientIdType);
          }
          // Null text is handed to the converter as well, so what a NULL column becomes depends on
          // that converter.
          _tmpClientIdType = __humanVerificationConverters.fromStringToClientIdType(_tmp);
          final List<String> _tmpVerificationMethods;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfVerificationMethods)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfVerificationMethods);
          }
          _tmpVerificationMethods = __commonConverters.fromStringToListOfString(_tmp_1);
          final String _tmpVerificationToken;
          if (_stmt.isNull(_cursorIndexOfVerificationToken)) {
            _tmpVerificationToken = null;
          } else {
            _tmpVerificationToken = _stmt.getText(_cursorIndexOfVerificationToken);
          }
          final HumanVerificationState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = __humanVerificationConverters.fromStringToHumanVerificationState(_tmp_2);
          final String _tmpHumanHeaderTokenType;
          if (_stmt.isNull(_cursorIndexOfHumanHeaderTokenType)) {
            _tmpHumanHeaderTokenType = null;
          } else {
            _tmpHumanHeaderTokenType = _stmt.getText(_cursorIndexOfHumanHeaderTokenType);
          }
          final String _tmpHumanHeaderTokenCode;
          if (_stmt.isNull(_cursorIndexOfHumanHeaderTokenCode)) {
            _tmpHumanHeaderTokenCode = null;
          } else {
            _tmpHumanHeaderTokenCode = _stmt.getText(_cursorIndexOfHumanHeaderTokenCode);
          }
          // Constructor arguments follow the entity's parameter order, which differs from the
          // index lookups only in where they come from.
          _item = new HumanVerificationEntity(_tmpClientId,_tmpClientIdType,_tmpVerificationMethods,_tmpVerificationToken,_tmpState,_tmpHumanHeaderTokenType,_tmpHumanHeaderTokenCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so an exception from a converter or a missing column
        // does not leave it open.
        _stmt.close();
      }
    });
  }

  // Returns the matching entity, or null when no row matches. A null clientId binds SQL NULL, and
  // since "clientId = NULL" is never true, that call also returns null.
  @Override
  public Object getByClientId(final String clientId, final Continuation<? super HumanVerificationEntity> arg1) {
    final String _sql = "SELECT * FROM HumanVerificationEntity WHERE clientId = ?";
    // Read-only and outside a transaction, the reverse of the flags used by the write methods.
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, clientId);
        }
        final int _cursorIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _cursorIndexOfClientIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientIdType");
        final int _cursorIndexOfVerificationMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationMethods");
        final int _cursorIndexOfVerificationToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationToken");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfHumanHeaderTokenType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "humanHeaderTokenType");
        final int _cursorIndexOfHumanHeaderTokenCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "humanHeaderTokenCode");
        final HumanVerificationEntity _result;
        // Only the first row is read, so if several rows did share the id, any rows after it would
        // be ignored.
        if (_stmt.step()) {
          final String _tmpClientId;
          if (_stmt.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _stmt.getText(_cursorIndexOfClientId);
          }
          final ClientIdType _tmpClientIdType;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfClientIdType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfClientIdType);
          }
          _tmpClientIdType = __humanVerificationConverters.fromStringToClientIdType(_tmp);
          final List<String> _tmpVerificationMethods;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfVerificationMethods)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfVerificationMethods);
          }
          _tmpVerificationMethods = __commonConverters.fromStringToListOfString(_tmp_1);
          final String _tmpVerificationToken;
          if (_stmt.isNull(_cursorIndexOfVerificationToken)) {
            _tmpVerificationToken = null;
          } else {
            _tmpVerificationToken = _stmt.getText(_cursorIndexOfVerificationToken);
          }
          final HumanVerificationState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = __humanVerificationConverters.fromStringToHumanVerificationState(_tmp_2);
          final String _tmpHumanHeaderTokenType;
          if (_stmt.isNull(_cursorIndexOfHumanHeaderTokenType)) {
            _tmpHumanHeaderTokenType = null;
          } else {
            _tmpHumanHeaderTokenType = _stmt.getText(_cursorIndexOfHumanHeaderTokenType);
          }
          final String _tmpHumanHeaderTokenCode;
          if (_stmt.isNull(_cursorIndexOfHumanHeaderTokenCode)) {
            _tmpHumanHeaderTokenCode = null;
          } else {
            _tmpHumanHeaderTokenCode = _stmt.getText(_cursorIndexOfHumanHeaderTokenCode);
          }
          _result = new HumanVerificationEntity(_tmpClientId,_tmpClientIdType,_tmpVerificationMethods,_tmpVerificationToken,_tmpState,_tmpHumanHeaderTokenType,_tmpHumanHeaderTokenCode);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  // Clears every row of the table in one statement inside a write transaction, and an empty table
  // is left unchanged.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    final String _sql = "DELETE FROM HumanVerificationEntity";
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion because the statement returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  // Removes at most the rows whose id equals clientId. A null id matches nothing, for the same
  // reason as in getByClientId.
  @Override
  public Object deleteByClientId(final String clientId, final Continuation<? super Unit> arg1) {
    final String _sql = "DELETE FROM HumanVerificationEntity WHERE clientId = ?";
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, clientId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  // Changes only the state and the two header token columns of the row for clientId, leaving the
  // verification methods and verification token as stored. When no row matches, nothing changes
  // and no error is raised.
  @Override
  public Object updateStateAndToken(final String clientId, final HumanVerificationState humanVerificationState,
      final String tokenType, final String tokenCode, final Continuation<? super Unit> arg4) {
    final String _sql = "UPDATE HumanVerificationEntity SET state = ?, humanHeaderTokenType = ?, humanHeaderTokenCode = ? WHERE clientId = ?";
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameter indexes follow the placeholders in the SQL: state 1, token type 2, token code
        // 3, then clientId 4 for the WHERE clause.
        int _argIndex = 1;
        // The state goes through the same converter as the insert and update adapters, so it is
        // stored as the text those adapters would write.
        final String _tmp = __humanVerificationConverters.fromHumanVerificationStateToString(humanVerificationState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (tokenType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tokenType);
        }
        _argIndex = 3;
        if (tokenCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tokenCode);
        }
        _argIndex = 4;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, clientId);
        }
        // One step runs the UPDATE. The count of changed rows is not read, so the method returns
        // Unit either way.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg4);
  }

  // Returns an empty list because both converters are created directly as fields of this class, so
  // none are listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
