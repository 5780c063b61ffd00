/*
 * Stores, updates and removes address-info rows in an SQLite table through Room, mapping each
 * entity to fourteen columns: email, warnings, two flag columns, and two signed-key-list objects
 * flattened into five columns each. The constructor builds three statement adapters
 * (insert-or-ignore, delete by email, update by email), and the insert and update adapters share
 * one CommonConverters instance to turn the warnings list into text. Each suspending method hands
 * its work to DBUtil on the shared database. insertOrUpdate and deleteChunked wrap inherited logic
 * in a single transaction. The raw-SQL methods prepare, step and close their own statements.
 */
package me.proton.core.key.data.db;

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
import me.proton.core.key.data.entity.PublicAddressInfoEntity;
import me.proton.core.key.data.entity.SignedKeyListEntity;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PublicAddressInfoDao_Impl extends PublicAddressInfoDao {
  // Database that every method passes to DBUtil to get a connection or transaction.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PublicAddressInfoEntity> __insertAdapterOfPublicAddressInfoEntity;

  // Single converter instance used by both the insert and update bind methods to serialize the
  // warnings list into one text column.
  private final CommonConverters __commonConverters = new CommonConverters();

  private final EntityDeleteOrUpdateAdapter<PublicAddressInfoEntity> __deleteAdapterOfPublicAddressInfoEntity;

  private final EntityDeleteOrUpdateAdapter<PublicAddressInfoEntity> __updateAdapterOfPublicAddressInfoEntity;

  public PublicAddressInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPublicAddressInfoEntity = new EntityInsertAdapter<PublicAddressInfoEntity>() {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint instead of failing
        // the statement, so the other rows in the same batch still go in.
        return "INSERT OR IGNORE INTO `PublicAddressInfoEntity` (`email`,`warnings`,`protonMx`,`isProton`,`addressSignedKeyList_data`,`addressSignedKeyList_signature`,`addressSignedKeyList_minEpochId`,`addressSignedKeyList_maxEpochId`,`addressSignedKeyList_expectedMinEpochId`,`catchAllSignedKeyList_data`,`catchAllSignedKeyList_signature`,`catchAllSignedKeyList_minEpochId`,`catchAllSignedKeyList_maxEpochId`,`catchAllSignedKeyList_expectedMinEpochId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressInfoEntity entity) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery exactly;
        // shifting one index writes every later value into the wrong column.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        // The whole warnings list is stored as one text value; if the converter returns null, the
        // column gets SQL NULL.
        final String _tmp = __commonConverters.fromListOfStringToString(entity.getWarnings());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // The boolean is stored as integer 0 or 1, since SQLite has no boolean type.
        statement.bindLong(3, entity.getProtonMx() ? 1L : 0L);
        // isProton is already a number, so it is bound unchanged.
        statement.bindLong(4, entity.isProton());
        // The nested address key list is flattened into columns 5 to 9. A null object binds NULL
        // to all five, so it is stored the same way as an object whose five fields are all null.
        final SignedKeyListEntity _tmpAddressSignedKeyList = entity.getAddressSignedKeyList();
        if (_tmpAddressSignedKeyList != null) {
          if (_tmpAddressSignedKeyList.getData() == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(5, _tmpAddressSignedKeyList.getData());
          }
          if (_tmpAddressSignedKeyList.getSignature() == null) {
            statement.bindNull(6);
          } else {
            statement.bindText(6, _tmpAddressSignedKeyList.getSignature());
          }
          if (_tmpAddressSignedKeyList.getMinEpochId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpAddressSignedKeyList.getMinEpochId());
          }
          if (_tmpAddressSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpAddressSignedKeyList.getMaxEpochId());
          }
          if (_tmpAddressSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpAddressSignedKeyList.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Same flattening for the catch-all key list, into columns 10 to 14, with the same
        // all-NULL result when the object is null.
        final SignedKeyListEntity _tmpCatchAllSignedKeyList = entity.getCatchAllSignedKeyList();
        if (_tmpCatchAllSignedKeyList != null) {
          if (_tmpCatchAllSignedKeyList.getData() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpCatchAllSignedKeyList.getData());
          }
          if (_tmpCatchAllSignedKeyList.getSignature() == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmpCatchAllSignedKeyList.getSignature());
          }
          if (_tmpCatchAllSignedKeyList.getMinEpochId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpCatchAllSignedKeyList.getMinEpochId());
          }
          if (_tmpCatchAllSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpCatchAllSignedKeyList.getMaxEpochId());
          }
          if (_tmpCatchAllSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpCatchAllSignedKeyList.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__deleteAdapterOfPublicAddressInfoEntity = new EntityDeleteOrUpdateAdapter<PublicAddressInfoEntity>() {
      @Override
      protected String createQuery() {
        // Rows are matched by email alone, so only the entity's email matters for deletion and its
        // other fields are ignored.
        return "DELETE FROM `PublicAddressInfoEntity` WHERE `email` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressInfoEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
      }
    };
    this.__updateAdapterOfPublicAddressInfoEntity = new EntityDeleteOrUpdateAdapter<PublicAddressInfoEntity>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error instead of
        // skipping it. Email appears both in SET and in WHERE.
        return "UPDATE OR ABORT `PublicAddressInfoEntity` SET `email` = ?,`warnings` = ?,`protonMx` = ?,`isProton` = ?,`addressSignedKeyList_data` = ?,`addressSignedKeyList_signature` = ?,`addressSignedKeyList_minEpochId` = ?,`addressSignedKeyList_maxEpochId` = ?,`addressSignedKeyList_expectedMinEpochId` = ?,`catchAllSignedKeyList_data` = ?,`catchAllSignedKeyList_signature` = ?,`catchAllSignedKeyList_minEpochId` = ?,`catchAllSignedKeyList_maxEpochId` = ?,`catchAllSignedKeyList_expectedMinEpochId` = ? WHERE `email` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressInfoEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        final String _tmp = __commonConverters.fromListOfStringToString(entity.getWarnings());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        statement.bindLong(3, entity.getProtonMx() ? 1L : 0L);
        statement.bindLong(4, entity.isProton());
        final SignedKeyListEntity _tmpAddressSignedKeyList = entity.getAddressSignedKeyList();
        if (_tmpAddressSignedKeyList != null) {
          if (_tmpAddressSignedKeyList.getData() == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(5, _tmpAddressSignedKeyList.getData());
          }
          if (_tmpAddressSignedKeyList.getSignature() == null) {
            statement.bindNull(6);
          } else {
            statement.bindText(6, _tmpAddressSignedKeyList.getSignature());
          }
          if (_tmpAddressSignedKeyList.getMinEpochId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpAddressSignedKeyList.getMinEpochId());
          }
          if (_tmpAddressSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpAddressSignedKeyList.getMaxEpochId());
          }
          if (_tmpAddressSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpAddressSignedKeyList.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final SignedKeyListEntity _tmpCatchAllSignedKeyList = entity.getCatchAllSignedKeyList();
        if (_tmpCatchAllSignedKeyList != null) {
          if (_tmpCatchAllSignedKeyList.getData() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpCatchAllSignedKeyList.getData());
          }
          if (_tmpCatchAllSignedKeyList.getSignature() == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmpCatchAllSignedKeyList.getSignature());
          }
          if (_tmpCatchAllSignedKeyList.getMinEpochId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpCatchAllSignedKeyList.getMinEpochId());
          }
          if (_tmpCatchAllSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpCatchAllSignedKeyList.getMaxEpochId());
          }
          if (_tmpCatchAllSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpCatchAllSignedKeyList.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Parameter 15 is the WHERE email and gets the same value as parameter 1, so an update
        // rewrites the matching row's other columns but never moves it to a different email.
        if (entity.getEmail() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEmail());
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PublicAddressInfoEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // The second and third arguments request a writable connection and a transaction, so a batch
    // that throws part way leaves none of its inserts behind.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPublicAddressInfoEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final PublicAddressInfoEntity[] entities, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each entity is bound and executed in turn; an entity whose email matches no row deletes
      // nothing and raises no error.
      __deleteAdapterOfPublicAddressInfoEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final PublicAddressInfoEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter returns the sum of rows changed across all entities. For example, three
      // entities of which two match existing emails give 2.
      int _total = __updateAdapterOfPublicAddressInfoEntity.handleMultiple(_connection, entities);
      return _total;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final PublicAddressInfoEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited insertOrUpdate inside one transaction, so the separate database calls it
    // makes commit together or roll back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) ->
        super.insertOrUpdate(entities, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // The list and the caller's delete function go to the inherited implementation inside one
    // transaction, so a failure in a later chunk also undoes the chunks already deleted.
    return DBUtil.performInTransactionSuspending(__db, (__cont) ->
        super.deleteChunked(entities, delete, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // No WHERE clause, so every row in the table is removed. One step runs it because a DELETE
      // returns no result rows.
      final String _sql = "DELETE FROM PublicAddressInfoEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByEmail(final String email, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PublicAddressInfoEntity WHERE email = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null email binds NULL, and in SQL `email = NULL` is never true, so deleteByEmail(null)
        // removes no rows.
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no converter is supplied from outside; CommonConverters is created
    // directly in the field above.
    return Collections.emptyList();
  }
}
