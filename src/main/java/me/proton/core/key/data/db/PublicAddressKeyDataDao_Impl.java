/*
 * Maps PublicAddressKeyDataEntity rows to and from the database through Room's connection API. The
 * constructor builds three statement adapters (insert, delete and update), each pairing a SQL
 * string with a bind routine that writes entity fields into numbered placeholders. The DAO methods
 * then run those adapters inside suspending database calls, with rows addressed by the pair email
 * and publicKey. insertOrUpdate and deleteChunked wrap their superclass versions in one
 * transaction, while deleteByEmail prepares its own statement.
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

import me.proton.core.key.data.entity.PublicAddressKeyDataEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicAddressKeyDataDao_Impl extends PublicAddressKeyDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PublicAddressKeyDataEntity> __insertAdapterOfPublicAddressKeyDataEntity;

  private final EntityDeleteOrUpdateAdapter<PublicAddressKeyDataEntity> __deleteAdapterOfPublicAddressKeyDataEntity;

  private final EntityDeleteOrUpdateAdapter<PublicAddressKeyDataEntity> __updateAdapterOfPublicAddressKeyDataEntity;

  public PublicAddressKeyDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPublicAddressKeyDataEntity = new EntityInsertAdapter<PublicAddressKeyDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint instead of failing
        // the batch, so inserting an entity whose row already exists leaves the stored row
        // unchanged.
        return "INSERT OR IGNORE INTO `PublicAddressKeyDataEntity` (`email`,`emailAddressType`,`flags`,`publicKey`,`isPrimary`,`source`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressKeyDataEntity entity) {
        // Placeholder positions follow the column list above: 1 email, 2 emailAddressType, 3
        // flags, 4 publicKey, 5 isPrimary, 6 source; nullable values bind SQL NULL.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        statement.bindLong(2, entity.getEmailAddressType());
        statement.bindLong(3, entity.getFlags());
        if (entity.getPublicKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPublicKey());
        }
        // SQLite has no boolean type, so isPrimary is stored as 1 for true and 0 for false.
        final int _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSource());
        }
      }
    };
    this.__deleteAdapterOfPublicAddressKeyDataEntity = new EntityDeleteOrUpdateAdapter<PublicAddressKeyDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on email and publicKey only; the entity's other fields play no part in the
        // delete.
        return "DELETE FROM `PublicAddressKeyDataEntity` WHERE `email` = ? AND `publicKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressKeyDataEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        if (entity.getPublicKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPublicKey());
        }
      }
    };
    this.__updateAdapterOfPublicAddressKeyDataEntity = new EntityDeleteOrUpdateAdapter<PublicAddressKeyDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET part rewrites all six columns and the WHERE part finds the row by email and
        // publicKey; OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `PublicAddressKeyDataEntity` SET `email` = ?,`emailAddressType` = ?,`flags` = ?,`publicKey` = ?,`isPrimary` = ?,`source` = ? WHERE `email` = ? AND `publicKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressKeyDataEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        statement.bindLong(2, entity.getEmailAddressType());
        statement.bindLong(3, entity.getFlags());
        if (entity.getPublicKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPublicKey());
        }
        final int _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSource());
        }
        // Positions 7 and 8 bind the entity's own email and publicKey again for the WHERE clause,
        // so an update only reaches the row already stored under that key and cannot move it to a
        // new key.
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getPublicKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPublicKey());
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PublicAddressKeyDataEntity[] keys,
      final Continuation<? super Unit> $completion) {
    // The flags ask for a writable connection inside a transaction, so the whole array is written
    // as one unit; an empty array inserts nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPublicAddressKeyDataEntity.insert(_connection, keys);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final PublicAddressKeyDataEntity[] keys,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfPublicAddressKeyDataEntity.handleMultiple(_connection, keys);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final PublicAddressKeyDataEntity[] keys,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the update once per entity and sums the changed-row counts; for
      // example, three entities of which two match stored rows give 2.
      int _result = 0;
      _result += __updateAdapterOfPublicAddressKeyDataEntity.handleMultiple(_connection, keys);
      return _result;
    }, $completion);
  }

  // Runs the superclass implementation inside one transaction, so every statement it issues
  // commits or rolls back together.
  @Override
  public Object insertOrUpdate(final PublicAddressKeyDataEntity[] keys,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> PublicAddressKeyDataDao_Impl.super.insertOrUpdate(keys, _cont), $completion);
  }

  // Same transaction wrapping for the superclass chunked delete, which receives the entity list
  // and the delete function to apply.
  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> PublicAddressKeyDataDao_Impl.super.deleteChunked(entities, delete, _cont), $completion);
  }

  @Override
  public Object deleteByEmail(final String email, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PublicAddressKeyDataEntity WHERE email = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null email binds NULL, and since email = NULL is never true in SQL, that call deletes
        // nothing.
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
    return Collections.emptyList();
  }
}
