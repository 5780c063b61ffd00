/*
 * Stores purchase records in one SQLite table through Room, mapping each PurchaseEntity's ten
 * properties to columns and back. Writes go through three statement adapters built once in the
 * constructor (insert-or-ignore, delete by planName, update by planName) and two hand-written
 * statements. Reads prepare a SELECT, look up columns by name and rebuild entities row by row. The
 * three enum properties are stored as their constant names and the session id as text through one
 * shared CommonConverters, so a value written by one path reads back through the other. Suspending
 * calls run through DBUtil, while the two observe methods return Flows that re-query when the
 * table changes.
 */
package me.proton.core.payment.data.local.db.dao;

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
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.network.domain.session.SessionId;
import me.proton.core.payment.data.local.entity.PurchaseEntity;
import me.proton.core.payment.domain.entity.Currency;
import me.proton.core.payment.domain.entity.PurchaseState;
import me.proton.core.payment.domain.usecase.PaymentProvider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl extends PurchaseDao {
  // Database every statement runs against; each public method hands it to DBUtil or FlowUtil,
  // which supply the connection.
  private final RoomDatabase __db;

  // Built once and reused by every insertOrIgnore call; its SQL and bind order are fixed in the
  // constructor.
  private final EntityInsertAdapter<PurchaseEntity> __insertAdapterOfPurchaseEntity;

  // Matches rows by planName only, so every other property of the passed entity is ignored when
  // deleting.
  private final EntityDeleteOrUpdateAdapter<PurchaseEntity> __deleteAdapterOfPurchaseEntity;

  private final EntityDeleteOrUpdateAdapter<PurchaseEntity> __updateAdapterOfPurchaseEntity;

  // Converts SessionId to and from the text in the sessionId column; the same instance serves
  // writes (fromSessionIdToString) and reads (fromStringToSessionId).
  private final CommonConverters __commonConverters = new CommonConverters();

  public PurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once, and bind fills one entity's values into that statement
    // before each execution.
    this.__insertAdapterOfPurchaseEntity = new EntityInsertAdapter<PurchaseEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR IGNORE skips a row that breaks a constraint such as a duplicate key, without an
        // error, so an existing row is left as it is rather than replaced. The ten placeholders
        // are filled in column order by bind below.
        return "INSERT OR IGNORE INTO `PurchaseEntity` (`sessionId`,`planName`,`planCycle`,`purchaseState`,`purchaseFailure`,`paymentProvider`,`paymentOrderId`,`paymentToken`,`paymentCurrency`,`paymentAmount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PurchaseEntity entity) {
        // Nullable text columns get bindNull when the value is null, because bindText needs a
        // string. The session id goes through the converter first, and the converter's result
        // decides which branch runs.
        final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanName());
        }
        // planCycle is an int widened to long for the integer column; reads narrow it back with a
        // cast.
        statement.bindLong(3, entity.getPlanCycle());
        // Enum columns are bound without a null check. The helper switches on the value, so a null
        // enum would throw NullPointerException before any row is written.
        statement.bindText(4, __PurchaseState_enumToString(entity.getPurchaseState()));
        if (entity.getPurchaseFailure() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPurchaseFailure());
        }
        statement.bindText(6, __PaymentProvider_enumToString(entity.getPaymentProvider()));
        if (entity.getPaymentOrderId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentOrderId());
        }
        if (entity.getPaymentToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPaymentToken());
        }
        statement.bindText(9, __Currency_enumToString(entity.getPaymentCurrency()));
        // paymentAmount is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(10, entity.getPaymentAmount());
      }
    };
    this.__deleteAdapterOfPurchaseEntity = new EntityDeleteOrUpdateAdapter<PurchaseEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Only planName is in the WHERE clause, so entities are told apart for deletion by plan
        // name alone.
        return "DELETE FROM `PurchaseEntity` WHERE `planName` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PurchaseEntity entity) {
        // A null planName binds NULL, and `planName = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        if (entity.getPlanName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPlanName());
        }
      }
    };
    this.__updateAdapterOfPurchaseEntity = new EntityDeleteOrUpdateAdapter<PurchaseEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Rewrites every column of the row whose planName matches. OR ABORT makes a constraint
        // violation stop the statement with an error instead of skipping the row.
        return "UPDATE OR ABORT `PurchaseEntity` SET `sessionId` = ?,`planName` = ?,`planCycle` = ?,`purchaseState` = ?,`purchaseFailure` = ?,`paymentProvider` = ?,`paymentOrderId` = ?,`paymentToken` = ?,`paymentCurrency` = ?,`paymentAmount` = ? WHERE `planName` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PurchaseEntity entity) {
        final String _tmp = __commonConverters.fromSessionIdToString(entity.getSessionId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanName());
        }
        statement.bindLong(3, entity.getPlanCycle());
        statement.bindText(4, __PurchaseState_enumToString(entity.getPurchaseState()));
        if (entity.getPurchaseFailure() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPurchaseFailure());
        }
        statement.bindText(6, __PaymentProvider_enumToString(entity.getPaymentProvider()));
        if (entity.getPaymentOrderId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentOrderId());
        }
        if (entity.getPaymentToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPaymentToken());
        }
        statement.bindText(9, __Currency_enumToString(entity.getPaymentCurrency()));
        statement.bindLong(10, entity.getPaymentAmount());
        // Parameter 11 is the WHERE key and is bound from the same planName as parameter 2, so the
        // row is found by its current name and keeps that name. For example, an entity with
        // planName "plus" binds "plus" at both 2 and 11.
        if (entity.getPlanName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanName());
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PurchaseEntity[] value,
      final Continuation<? super Unit> $completion) {
    // Rejects a null array with NullPointerException before any database work is scheduled; the
    // same guard opens delete and update.
    Objects.requireNonNull(value);
    // The flags false and true ask for a writable connection inside a transaction, so an exception
    // partway through the array rolls back the entities already inserted.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPurchaseEntity.insert(_connection, value);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final PurchaseEntity[] value,
      final Continuation<? super Unit> $completion) {
    Objects.requireNonNull(value);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete statement once per entity in the array, rebinding that
      // entity's planName each time.
      __deleteAdapterOfPurchaseEntity.handleMultiple(_connection, value);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final PurchaseEntity[] value,
      final Continuation<? super Integer> $completion) {
    Objects.requireNonNull(value);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The returned Integer is the number of rows changed across the whole array; an entity whose
      // planName matches no stored row adds zero. For example, three entities where one has no
      // stored row give 2.
      return __updateAdapterOfPurchaseEntity.handleMultiple(_connection, value);
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final PurchaseEntity[] value,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited body inside one transaction, handing it the transaction's continuation,
    // so everything it writes commits together or is rolled back if it fails.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return super.insertOrUpdate(value, __cont);
    }, $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> list,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> block,
      final Continuation<? super Unit> $completion) {
    // Wrapped the same way as insertOrUpdate: the inherited body and every block it invokes share
    // one transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return super.deleteChunked(list, block, __cont);
    }, $completion);
  }

  @Override
  public Flow<PurchaseEntity> observe(final String planName) {
    // The plan name is bound as a parameter rather than joined into the SQL text, so any
    // characters in it are matched literally.
    final String _sql = "SELECT * FROM PurchaseEntity WHERE planName = ?";
    // Naming PurchaseEntity as the watched table makes the Flow run this query again and emit a
    // fresh value after writes to that table; false requests a read outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"PurchaseEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planName);
        }
        // Columns are found by name rather than by position because SELECT * follows the table's
        // column order; getColumnIndexOrThrow fails if a column is missing.
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planCycle");
        final int _columnIndexOfPurchaseState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseState");
        final int _columnIndexOfPurchaseFailure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseFailure");
        final int _columnIndexOfPaymentProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProvider");
        final int _columnIndexOfPaymentOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentOrderId");
        final int _columnIndexOfPaymentToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentToken");
        final int _columnIndexOfPaymentCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCurrency");
        final int _columnIndexOfPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAmount");
        final PurchaseEntity _result;
        // Only the first row is read. When no row matches, the Flow emits null rather than ending
        // or throwing.
        if (_stmt.step()) {
          final SessionId _tmpSessionId;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp);
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final int _tmpPlanCycle;
          // The cast keeps the low 32 bits of the stored integer, so a value beyond the int range
          // wraps: 4294967297 becomes 1.
          _tmpPlanCycle = (int) (_stmt.getLong(_columnIndexOfPlanCycle));
          final PurchaseState _tmpPurchaseState;
          // Enum columns are read without an isNull check because every write path binds text for
          // them. The helper throws IllegalArgumentException for any name it does not list.
          _tmpPurchaseState = __PurchaseState_stringToEnum(_stmt.getText(_columnIndexOfPurchaseState));
          final String _tmpPurchaseFailure;
          if (_stmt.isNull(_columnIndexOfPurchaseFailure)) {
            _tmpPurchaseFailure = null;
          } else {
            _tmpPurchaseFailure = _stmt.getText(_columnIndexOfPurchaseFailure);
          }
          final PaymentProvider _tmpPaymentProvider;
          _tmpPaymentProvider = __PaymentProvider_stringToEnum(_stmt.getText(_columnIndexOfPaymentProvider));
          final String _tmpPaymentOrderId;
          if (_stmt.isNull(_columnIndexOfPaymentOrderId)) {
            _tmpPaymentOrderId = null;
          } else {
            _tmpPaymentOrderId = _stmt.getText(_columnIndexOfPaymentOrderId);
          }
          final String _tmpPaymentToken;
          if (_stmt.isNull(_columnIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _stmt.getText(_columnIndexOfPaymentToken);
          }
          final Currency _tmpPaymentCurrency;
          _tmpPaymentCurrency = __Currency_stringToEnum(_stmt.getText(_columnIndexOfPaymentCurrency));
          final long _tmpPaymentAmount;
          _tmpPaymentAmount = _stmt.getLong(_columnIndexOfPaymentAmount);
          // Constructor argument order must match the entity's property order; the ten locals
          // follow the same order the insert adapter binds.
          _result = new PurchaseEntity(_tmpSessionId,_tmpPlanName,_tmpPlanCycle,_tmpPurchaseState,_tmpPurchaseFailure,_tmpPaymentProvider,_tmpPaymentOrderId,_tmpPaymentToken,_tmpPaymentCurrency,_tmpPaymentAmount);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a conversion above throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<PurchaseEntity>> observe() {
    final String _sql = "SELECT * FROM PurchaseEntity";
    // Emits the whole table as a list on each change; an empty table gives an empty list.
    return FlowUtil.createFlow(__db, false, new String[] {"PurchaseEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planCycle");
        final int _columnIndexOfPurchaseState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseState");
        final int _columnIndexOfPurchaseFailure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseFailure");
        final int _columnIndexOfPaymentProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProvider");
        final int _columnIndexOfPaymentOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentOrderId");
        final int _columnIndexOfPaymentToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentToken");
        final int _columnIndexOfPaymentCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCurrency");
        final int _columnIndexOfPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAmount");
        // A new list is built on every run of the query, so each emission is a separate list
        // object.
        final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>();
        // Each step moves to the next row until step returns false, and each row becomes one
        // entity, in query order.
        while (_stmt.step()) {
          final PurchaseEntity _item;
          final SessionId _tmpSessionId;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp);
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final int _tmpPlanCycle;
          _tmpPlanCycle = (int) (_stmt.getLong(_columnIndexOfPlanCycle));
          final PurchaseState _tmpPurchaseState;
          _tmpPurchaseState = __PurchaseState_stringToEnum(_stmt.getText(_columnIndexOfPurchaseState));
          final String _tmpPurchaseFailure;
          if (_stmt.isNull(_columnIndexOfPurchaseFailure)) {
            _tmpPurchaseFailure = null;
          } else {
            _tmpPurchaseFailure = _stmt.getText(_columnIndexOfPurchaseFailure);
          }
          final PaymentProvider _tmpPaymentProvider;
          _tmpPaymentProvider = __PaymentProvider_stringToEnum(_stmt.getText(_columnIndexOfPaymentProvider));
          final String _tmpPaymentOrderId;
          if (_stmt.isNull(_columnIndexOfPaymentOrderId)) {
            _tmpPaymentOrderId = null;
          } else {
            _tmpPaymentOrderId = _stmt.getText(_columnIndexOfPaymentOrderId);
          }
          final String _tmpPaymentToken;
          if (_stmt.isNull(_columnIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _stmt.getText(_columnIndexOfPaymentToken);
          }
          final Currency _tmpPaymentCurrency;
          _tmpPaymentCurrency = __Currency_stringToEnum(_stmt.getText(_columnIndexOfPaymentCurrency));
          final long _tmpPaymentAmount;
          _tmpPaymentAmount = _stmt.getLong(_columnIndexOfPaymentAmount);
          _item = new PurchaseEntity(_tmpSessionId,_tmpPlanName,_tmpPlanCycle,_tmpPurchaseState,_tmpPurchaseFailure,_tmpPaymentProvider,_tmpPaymentOrderId,_tmpPaymentToken,_tmpPaymentCurrency,_tmpPaymentAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object get(final String planName,
      final Continuation<? super PurchaseEntity> $completion) {
    final String _sql = "SELECT * FROM PurchaseEntity WHERE planName = ?";
    // The flags true and false request a read-only connection outside a transaction. The
    // continuation receives null when no row has this planName, and only the first matching row
    // otherwise.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planName);
        }
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planCycle");
        final int _columnIndexOfPurchaseState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseState");
        final int _columnIndexOfPurchaseFailure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseFailure");
        final int _columnIndexOfPaymentProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProvider");
        final int _columnIndexOfPaymentOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentOrderId");
        final int _columnIndexOfPaymentToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentToken");
        final int _columnIndexOfPaymentCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCurrency");
        final int _columnIndexOfPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAmount");
        final PurchaseEntity _result;
        if (_stmt.step()) {
          final SessionId _tmpSessionId;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp);
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final int _tmpPlanCycle;
          _tmpPlanCycle = (int) (_stmt.getLong(_columnIndexOfPlanCycle));
          final PurchaseState _tmpPurchaseState;
          _tmpPurchaseState = __PurchaseState_stringToEnum(_stmt.getText(_columnIndexOfPurchaseState));
          final String _tmpPurchaseFailure;
          if (_stmt.isNull(_columnIndexOfPurchaseFailure)) {
            _tmpPurchaseFailure = null;
          } else {
            _tmpPurchaseFailure = _stmt.getText(_columnIndexOfPurchaseFailure);
          }
          final PaymentProvider _tmpPaymentProvider;
          _tmpPaymentProvider = __PaymentProvider_stringToEnum(_stmt.getText(_columnIndexOfPaymentProvider));
          final String _tmpPaymentOrderId;
          if (_stmt.isNull(_columnIndexOfPaymentOrderId)) {
            _tmpPaymentOrderId = null;
          } else {
            _tmpPaymentOrderId = _stmt.getText(_columnIndexOfPaymentOrderId);
          }
          final String _tmpPaymentToken;
          if (_stmt.isNull(_columnIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _stmt.getText(_columnIndexOfPaymentToken);
          }
          final Currency _tmpPaymentCurrency;
          _tmpPaymentCurrency = __Currency_stringToEnum(_stmt.getText(_columnIndexOfPaymentCurrency));
          final long _tmpPaymentAmount;
          _tmpPaymentAmount = _stmt.getLong(_columnIndexOfPaymentAmount);
          _result = new PurchaseEntity(_tmpSessionId,_tmpPlanName,_tmpPlanCycle,_tmpPurchaseState,_tmpPurchaseFailure,_tmpPaymentProvider,_tmpPaymentOrderId,_tmpPaymentToken,_tmpPaymentCurrency,_tmpPaymentAmount);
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
  public Object getAll(final Continuation<? super List<PurchaseEntity>> $completion) {
    final String _sql = "SELECT * FROM PurchaseEntity";
    // Uses the same read settings as get and collects every row into a new list, which is empty
    // when the table has no rows.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planCycle");
        final int _columnIndexOfPurchaseState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseState");
        final int _columnIndexOfPurchaseFailure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseFailure");
        final int _columnIndexOfPaymentProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProvider");
        final int _columnIndexOfPaymentOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentOrderId");
        final int _columnIndexOfPaymentToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentToken");
        final int _columnIndexOfPaymentCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCurrency");
        final int _columnIndexOfPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAmount");
        final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>();
        while (_stmt.step()) {
          final PurchaseEntity _item;
          final SessionId _tmpSessionId;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSessionId);
          }
          _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp);
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final int _tmpPlanCycle;
          _tmpPlanCycle = (int) (_stmt.getLong(_columnIndexOfPlanCycle));
          final PurchaseState _tmpPurchaseState;
          _tmpPurchaseState = __PurchaseState_stringToEnum(_stmt.getText(_columnIndexOfPurchaseState));
          final String _tmpPurchaseFailure;
          if (_stmt.isNull(_columnIndexOfPurchaseFailure)) {
            _tmpPurchaseFailure = null;
          } else {
            _tmpPurchaseFailure = _stmt.getText(_columnIndexOfPurchaseFailure);
          }
          final PaymentProvider _tmpPaymentProvider;
          _tmpPaymentProvider = __PaymentProvider_stringToEnum(_stmt.getText(_columnIndexOfPaymentProvider));
          final String _tmpPaymentOrderId;
          if (_stmt.isNull(_columnIndexOfPaymentOrderId)) {
            _tmpPaymentOrderId = null;
          } else {
            _tmpPaymentOrderId = _stmt.getText(_columnIndexOfPaymentOrderId);
          }
          final String _tmpPaymentToken;
          if (_stmt.isNull(_columnIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _stmt.getText(_columnIndexOfPaymentToken);
          }
          final Currency _tmpPaymentCurrency;
          _tmpPaymentCurrency = __Currency_stringToEnum(_stmt.getText(_columnIndexOfPaymentCurrency));
          final long _tmpPaymentAmount;
          _tmpPaymentAmount = _stmt.getLong(_columnIndexOfPaymentAmount);
          _item = new PurchaseEntity(_tmpSessionId,_tmpPlanName,_tmpPlanCycle,_tmpPurchaseState,_tmpPurchaseFailure,_tmpPaymentProvider,_tmpPaymentOrderId,_tmpPaymentToken,_tmpPaymentCurrency,_tmpPaymentAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final String planName, final Continuation<? super Unit> $completion) {
    // One DELETE removes every row with this planName; a null planName binds NULL and removes
    // none.
    final String _sql = "DELETE FROM PurchaseEntity WHERE planName = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planName);
        }
        // step executes the statement once. A DELETE returns no rows, so its result is not
        // checked.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updatePurchaseState(final String planName, final PurchaseState purchaseState,
      final Continuation<? super Unit> $completion) {
    // Changes only the purchaseState column and leaves every other column of the matching row as
    // it was.
    final String _sql = "UPDATE PurchaseEntity SET purchaseState = ? WHERE planName = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Parameters are bound in placeholder order: the state at 1 for SET and the plan name at 2
        // for WHERE. Swapping them would bind the wrong value to each placeholder.
        _stmt.bindText(_argIndex, __PurchaseState_enumToString(purchaseState));
        _argIndex = 2;
        if (planName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planName);
        }
        // No row count is read, so updating a plan name that is not stored completes without
        // error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports no converter classes that must be supplied from outside; the one converter this class
  // uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores each PurchaseState as its constant name. These strings must stay equal to the cases in
  // __PurchaseState_stringToEnum, or rows written here could not be read back. The default branch
  // is reached only by a constant missing from this list.
  private String __PurchaseState_enumToString(@NonNull final PurchaseState _value) {
    switch (_value) {
      case Pending: return "Pending";
      case Purchased: return "Purchased";
      case Tokenized: return "Tokenized";
      case Approved: return "Approved";
      case Subscribed: return "Subscribed";
      case Acknowledged: return "Acknowledged";
      case Failed: return "Failed";
      case Cancelled: return "Cancelled";
      case Deleted: return "Deleted";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Uses the same naming scheme for PaymentProvider: for example, PayPal is stored as "PayPal" and
  // read back by __PaymentProvider_stringToEnum.
  private String __PaymentProvider_enumToString(@NonNull final PaymentProvider _value) {
    switch (_value) {
      case CardPayment: return "CardPayment";
      case GoogleInAppPurchase: return "GoogleInAppPurchase";
      case PayPal: return "PayPal";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Currencies are stored as their constant names. A constant added to Currency but not listed
  // here makes writes throw IllegalArgumentException.
  private String __Currency_enumToString(@NonNull final Currency _value) {
    switch (_value) {
      case EUR: return "EUR";
      case USD: return "USD";
      case CHF: return "CHF";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __PurchaseState_enumToString. Matching is exact and case-sensitive, so "pending" in
  // the column throws IllegalArgumentException, which ends the whole read or Flow emission.
  private PurchaseState __PurchaseState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Pending": return PurchaseState.Pending;
      case "Purchased": return PurchaseState.Purchased;
      case "Tokenized": return PurchaseState.Tokenized;
      case "Approved": return PurchaseState.Approved;
      case "Subscribed": return PurchaseState.Subscribed;
      case "Acknowledged": return PurchaseState.Acknowledged;
      case "Failed": return PurchaseState.Failed;
      case "Cancelled": return PurchaseState.Cancelled;
      case "Deleted": return PurchaseState.Deleted;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // An unknown provider name throws rather than mapping to a default, so one bad row makes get,
  // getAll or observe fail.
  private PaymentProvider __PaymentProvider_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CardPayment": return PaymentProvider.CardPayment;
      case "GoogleInAppPurchase": return PaymentProvider.GoogleInAppPurchase;
      case "PayPal": return PaymentProvider.PayPal;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Accepts exactly the three names that __Currency_enumToString writes.
  private Currency __Currency_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EUR": return Currency.EUR;
      case "USD": return Currency.USD;
      case "CHF": return Currency.CHF;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
