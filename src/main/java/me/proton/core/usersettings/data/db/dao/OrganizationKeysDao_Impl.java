/*
 * Stores organization key pairs in the OrganizationKeysEntity table through Room, with rows
 * matched by user id. Writes go through DBUtil.performSuspending on a writable connection inside a
 * transaction; inserts skip conflicting rows, updates and deletes match on userId, and
 * insertOrUpdate and deleteChunked run the parent class's logic inside one transaction. A
 * CommonConverters instance turns UserId into text before binding and back after reading. The two
 * reads, a one-shot lookup and a Flow that re-queries when the table changes, use the same
 * row-mapping steps and yield null when no row matches.
 */
package me.proton.core.usersettings.data.db.dao;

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

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.usersettings.data.entity.OrganizationKeysEntity;

public final class OrganizationKeysDao_Impl extends OrganizationKeysDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every adapter and query, so UserId is mapped to and from
   * text the same way everywhere.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  private final EntityInsertAdapter<OrganizationKeysEntity> __insertAdapterOfOrganizationKeysEntity;

  private final EntityDeleteOrUpdateAdapter<OrganizationKeysEntity> __deleteAdapterOfOrganizationKeysEntity;

  private final EntityDeleteOrUpdateAdapter<OrganizationKeysEntity> __updateAdapterOfOrganizationKeysEntity;

  /**
   * The three adapters are built once here and reused by the batch methods below.
   */
  public OrganizationKeysDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrganizationKeysEntity = new EntityInsertAdapter<OrganizationKeysEntity>() {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that would break a constraint, such as an existing userId, instead
        // of failing, so insertOrIgnore never overwrites keys already stored.
        return "INSERT OR IGNORE INTO `OrganizationKeysEntity` (`userId`,`publicKey`,`privateKey`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final OrganizationKeysEntity entity) {
        // Positions 1 to 3 follow the column list in the INSERT; a null value is bound as SQL NULL
        // rather than as text.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getPublicKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPublicKey());
        }
        if (entity.getPrivateKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrivateKey());
        }
      }
    };
    this.__deleteAdapterOfOrganizationKeysEntity = new EntityDeleteOrUpdateAdapter<OrganizationKeysEntity>() {
      @Override
      protected String createQuery() {
        // Only the userId is matched, so the key fields in the entity play no part: an entity
        // carrying different keys still removes the stored row for that user.
        return "DELETE FROM `OrganizationKeysEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final OrganizationKeysEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfOrganizationKeysEntity = new EntityDeleteOrUpdateAdapter<OrganizationKeysEntity>() {
      @Override
      protected String createQuery() {
        // userId appears twice: position 1 sets it and position 4 picks the row, both taken from
        // the same entity, so an update never moves a row to another user. OR ABORT makes a
        // constraint failure stop the statement with an error.
        return "UPDATE OR ABORT `OrganizationKeysEntity` SET `userId` = ?,`publicKey` = ?,`privateKey` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final OrganizationKeysEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getPublicKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPublicKey());
        }
        if (entity.getPrivateKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrivateKey());
        }
        // Converted a second time for the WHERE placeholder; it yields the same text as position
        // 1.
        final String _tmp_1 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final OrganizationKeysEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // getClass() on a null array throws NullPointerException before any database work starts.
    entities.getClass();
    // false, true asks for a writable connection inside a transaction, so an exception part way
    // through rolls back the rows already inserted.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOrganizationKeysEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final OrganizationKeysEntity[] entities,
      final Continuation<? super Unit> $completion) {
    entities.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The DELETE runs once per entity; an entity with no stored row changes nothing and raises
      // no error.
      __deleteAdapterOfOrganizationKeysEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final OrganizationKeysEntity[] entities,
      final Continuation<? super Integer> $completion) {
    entities.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      // Sums the rows changed across all entities, for example two entities where only one is
      // stored give 1.
      _result += __updateAdapterOfOrganizationKeysEntity.handleMultiple(_connection, entities);
      return _result;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final OrganizationKeysEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // Runs the parent's insertOrUpdate inside one transaction, so whatever DAO calls it makes
    // commit or roll back together.
    return DBUtil.performInTransactionSuspending(__db,
        (_continuation) -> super.insertOrUpdate(entities, _continuation), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Wraps the parent's deleteChunked, including any calls it makes to the given delete function,
    // in a single transaction.
    return DBUtil.performInTransactionSuspending(__db,
        (_continuation) -> super.deleteChunked(entities, delete, _continuation), $completion);
  }

  @Override
  public Flow<OrganizationKeysEntity> observeByUserId(final UserId userId) {
    final String _sql = "SELECT * FROM OrganizationKeysEntity WHERE userId = ?";
    // The flow observes the OrganizationKeysEntity table and runs the query again after each
    // change to it, emitting null while no row matches the user.
    return FlowUtil.createFlow(__db, false, new String[] {"OrganizationKeysEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // Columns are found by name, so a missing column throws instead of reading the wrong
        // field.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
        final int _columnIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateKey");
        final OrganizationKeysEntity _result;
        // Only the first row is read; any further matching rows are ignored.
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // The converter gets the column text or null and decides what a null column turns into.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpPublicKey;
          if (_stmt.isNull(_columnIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
          }
          final String _tmpPrivateKey;
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmpPrivateKey = null;
          } else {
            _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey);
          }
          _result = new OrganizationKeysEntity(_tmpUserId,_tmpPublicKey,_tmpPrivateKey);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getByUserId(final UserId userId,
      final Continuation<? super OrganizationKeysEntity> $completion) {
    final String _sql = "SELECT * FROM OrganizationKeysEntity WHERE userId = ?";
    // true, false gives a read-only connection with no explicit transaction; the call completes
    // with the entity or null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
        final int _columnIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateKey");
        final OrganizationKeysEntity _result;
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpPublicKey;
          if (_stmt.isNull(_columnIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
          }
          final String _tmpPrivateKey;
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmpPrivateKey = null;
          } else {
            _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey);
          }
          _result = new OrganizationKeysEntity(_tmpUserId,_tmpPublicKey,_tmpPrivateKey);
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
  public Object delete(final UserId userId, final Continuation<? super Unit> $completion) {
    // Deletes by key alone, with no entity needed; if no row matches, the table stays unchanged.
    final String _sql = "DELETE FROM OrganizationKeysEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // A single step runs the DELETE; the number of rows removed is not returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // No WHERE clause, so the keys of every user are removed.
    final String _sql = "DELETE FROM OrganizationKeysEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The list is empty: this DAO declares no converter it needs from outside, since it builds its
   * own CommonConverters in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
