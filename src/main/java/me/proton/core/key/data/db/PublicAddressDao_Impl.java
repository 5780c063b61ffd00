/*
 * Stores and reads PublicAddressEntity rows through Room, with email as the column that every
 * lookup, delete and update matches on. The constructor builds three statement adapters once, for
 * insert, delete and update, and each binds an entity's fields to its SQL. The suspending methods
 * run those adapters, or their own statements, through DBUtil. findByEmail returns a Flow that
 * re-runs its query when the table changes. The embedded SignedKeyListEntity is spread over five
 * signedKeyList_ columns on write and rebuilt from them on read.
 */
package me.proton.core.key.data.db;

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

import me.proton.core.key.data.entity.PublicAddressEntity;
import me.proton.core.key.data.entity.SignedKeyListEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicAddressDao_Impl extends PublicAddressDao {
  // Database that every operation and the Flow run against; the adapters only receive connections
  // handed to them by DBUtil.
  private final RoomDatabase __db;

  // Because the SQL is INSERT OR IGNORE, a row that would break a table constraint is skipped
  // without an error and the stored row is kept.
  private final EntityInsertAdapter<PublicAddressEntity> __insertAdapterOfPublicAddressEntity;

  private final EntityDeleteOrUpdateAdapter<PublicAddressEntity> __deleteAdapterOfPublicAddressEntity;

  private final EntityDeleteOrUpdateAdapter<PublicAddressEntity> __updateAdapterOfPublicAddressEntity;

  public PublicAddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPublicAddressEntity = new EntityInsertAdapter<PublicAddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The nine placeholders follow this column order, so bind must fill indices 1 to 9 in
        // exactly this order.
        return "INSERT OR IGNORE INTO `PublicAddressEntity` (`email`,`recipientType`,`mimeType`,`ignoreKT`,`signedKeyList_data`,`signedKeyList_signature`,`signedKeyList_minEpochId`,`signedKeyList_maxEpochId`,`signedKeyList_expectedMinEpochId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        // recipientType is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(2, entity.getRecipientType());
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMimeType());
        }
        if (entity.getIgnoreKT() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIgnoreKT());
        }
        // When the embedded list is null, all five of its columns get NULL in the else branch.
        // When it is present, each field is bound or nulled on its own. Read back, an object whose
        // five fields are all null comes out as a null list.
        final SignedKeyListEntity _tmpSignedKeyListEntity = entity.getSignedKeyListEntity();
        if (_tmpSignedKeyListEntity != null) {
          if (_tmpSignedKeyListEntity.getData() == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(5, _tmpSignedKeyListEntity.getData());
          }
          if (_tmpSignedKeyListEntity.getSignature() == null) {
            statement.bindNull(6);
          } else {
            statement.bindText(6, _tmpSignedKeyListEntity.getSignature());
          }
          if (_tmpSignedKeyListEntity.getMinEpochId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpSignedKeyListEntity.getMinEpochId());
          }
          if (_tmpSignedKeyListEntity.getMaxEpochId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpSignedKeyListEntity.getMaxEpochId());
          }
          if (_tmpSignedKeyListEntity.getExpectedMinEpochId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpSignedKeyListEntity.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    // Deletion matches on email alone, so the entity's other fields do not affect which row is
    // removed.
    this.__deleteAdapterOfPublicAddressEntity = new EntityDeleteOrUpdateAdapter<PublicAddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PublicAddressEntity` WHERE `email` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
      }
    };
    // UPDATE OR ABORT fails the statement on a constraint violation. Placeholders 1 to 9 carry the
    // new values and placeholder 10 selects the row, and both email binds come from the same
    // entity. So this path rewrites the row whose email equals the entity's own and cannot change
    // an email.
    this.__updateAdapterOfPublicAddressEntity = new EntityDeleteOrUpdateAdapter<PublicAddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `PublicAddressEntity` SET `email` = ?,`recipientType` = ?,`mimeType` = ?,`ignoreKT` = ?,`signedKeyList_data` = ?,`signedKeyList_signature` = ?,`signedKeyList_minEpochId` = ?,`signedKeyList_maxEpochId` = ?,`signedKeyList_expectedMinEpochId` = ? WHERE `email` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        statement.bindLong(2, entity.getRecipientType());
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMimeType());
        }
        if (entity.getIgnoreKT() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIgnoreKT());
        }
        final SignedKeyListEntity _tmpSignedKeyListEntity = entity.getSignedKeyListEntity();
        if (_tmpSignedKeyListEntity != null) {
          if (_tmpSignedKeyListEntity.getData() == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(5, _tmpSignedKeyListEntity.getData());
          }
          if (_tmpSignedKeyListEntity.getSignature() == null) {
            statement.bindNull(6);
          } else {
            statement.bindText(6, _tmpSignedKeyListEntity.getSignature());
          }
          if (_tmpSignedKeyListEntity.getMinEpochId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpSignedKeyListEntity.getMinEpochId());
          }
          if (_tmpSignedKeyListEntity.getMaxEpochId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpSignedKeyListEntity.getMaxEpochId());
          }
          if (_tmpSignedKeyListEntity.getExpectedMinEpochId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpSignedKeyListEntity.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // If email is null this binds `email = NULL`, which SQL never treats as true, so no row is
        // updated for that entity.
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEmail());
        }
      }
    };
  }

  @Override
  @Nullable
  public Object insertOrIgnore(@NonNull final PublicAddressEntity[] entities,
      @NonNull final Continuation<? super Unit> arg1) {
    // The flags are read-only false and in-transaction true. The whole array is therefore inserted
    // in one transaction, and ignored rows add no error.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPublicAddressEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  @Nullable
  public Object delete(@NonNull final PublicAddressEntity[] entities,
      @NonNull final Continuation<? super Unit> arg1) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the single-row delete once for each entity in the array.
      __deleteAdapterOfPublicAddressEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  @Nullable
  public Object update(@NonNull final PublicAddressEntity[] entities,
      @NonNull final Continuation<? super Integer> arg1) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The result is the total of rows changed across all entities. For example, with three
      // entities where one email has no stored row, it returns 2.
      return __updateAdapterOfPublicAddressEntity.handleMultiple(_connection, entities);
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is text or integer and maps directly, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  @Nullable
  public Object insertOrUpdate(@NonNull final PublicAddressEntity[] entities,
      @NonNull final Continuation<? super Unit> completion) {
    // The superclass insertOrUpdate runs inside one transaction, so any exception rolls back all
    // of the writes it made for this batch.
    return DBUtil.performInTransactionSuspending(__db, (_connection) -> {
      return PublicAddressDao_Impl.super.insertOrUpdate(entities, _connection);
    }, completion);
  }

  @Override
  @Nullable
  public <V> Object deleteChunked(@NonNull final List<? extends V> entities,
      @NonNull final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      @NonNull final Continuation<? super Unit> completion) {
    // The superclass chunking logic and the caller's delete callback both run inside a single
    // transaction.
    return DBUtil.performInTransactionSuspending(__db, (_connection) -> {
      return PublicAddressDao_Impl.super.deleteChunked(entities, delete, _connection);
    }, completion);
  }

  @Override
  @NonNull
  public Flow<PublicAddressEntity> findByEmail(@Nullable final String email) {
    // A null email binds `email = NULL`, which matches nothing, so the Flow emits null.
    final String _sql = "SELECT * FROM PublicAddressEntity WHERE email = ?";
    // Room watches the named table, so a change to any row of PublicAddressEntity re-runs the
    // query, not only a change to this email's row.
    return FlowUtil.createFlow(__db, false, new String[] {"PublicAddressEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        // SELECT * gives no fixed column positions, so each index is looked up by name. The lookup
        // throws if the table lacks a column.
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfRecipientType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientType");
        final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mimeType");
        final int _columnIndexOfIgnoreKT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ignoreKT");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        final PublicAddressEntity _result;
        // Only the first row is read. With no match, step returns false and the Flow emits null.
        if (_stmt.step()) {
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final int _tmpRecipientType;
          // The stored 64-bit value is narrowed to int, so values outside the int range wrap
          // around.
          _tmpRecipientType = (int) (_stmt.getLong(_columnIndexOfRecipientType));
          final String _tmpMimeType;
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
          }
          final Integer _tmpIgnoreKT;
          if (_stmt.isNull(_columnIndexOfIgnoreKT)) {
            _tmpIgnoreKT = null;
          } else {
            _tmpIgnoreKT = (int) (_stmt.getLong(_columnIndexOfIgnoreKT));
          }
          final SignedKeyListEntity _tmpSignedKeyListEntity;
          // All five columns being NULL is taken to mean the entity had no signed key list. If
          // even one is set, the object is built, and its other fields may still be null.
          if (_stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfSignature) && _stmt.isNull(_columnIndexOfMinEpochId) && _stmt.isNull(_columnIndexOfMaxEpochId) && _stmt.isNull(_columnIndexOfExpectedMinEpochId)) {
            _tmpSignedKeyListEntity = null;
          } else {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData);
            }
            final String _tmpSignature;
            if (_stmt.isNull(_columnIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _stmt.getText(_columnIndexOfSignature);
            }
            final Integer _tmpMinEpochId;
            if (_stmt.isNull(_columnIndexOfMinEpochId)) {
              _tmpMinEpochId = null;
            } else {
              _tmpMinEpochId = (int) (_stmt.getLong(_columnIndexOfMinEpochId));
            }
            final Integer _tmpMaxEpochId;
            if (_stmt.isNull(_columnIndexOfMaxEpochId)) {
              _tmpMaxEpochId = null;
            } else {
              _tmpMaxEpochId = (int) (_stmt.getLong(_columnIndexOfMaxEpochId));
            }
            final Integer _tmpExpectedMinEpochId;
            if (_stmt.isNull(_columnIndexOfExpectedMinEpochId)) {
              _tmpExpectedMinEpochId = null;
            } else {
              _tmpExpectedMinEpochId = (int) (_stmt.getLong(_columnIndexOfExpectedMinEpochId));
            }
            _tmpSignedKeyListEntity = new SignedKeyListEntity(_tmpData,_tmpSignature,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          }
          // The constructor takes the signed key list before ignoreKT, which is not the column
          // order, so the arguments are placed by name.
          _result = new PublicAddressEntity(_tmpEmail,_tmpRecipientType,_tmpMimeType,_tmpSignedKeyListEntity,_tmpIgnoreKT);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a column throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Object deleteByEmail(@Nullable final String email,
      @NonNull final Continuation<? super Unit> arg1) {
    // A null email compares as `email = NULL`, so no row is deleted.
    final String _sql = "DELETE FROM PublicAddressEntity WHERE email = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        // A single step runs the DELETE, and the statement returns no rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  @Nullable
  public Object deleteAll(@NonNull final Continuation<? super Unit> arg0) {
    // This has no WHERE clause, so it removes every row in the table within one transaction.
    final String _sql = "DELETE FROM PublicAddressEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }
}
