/*
 * Stores, updates, deletes and loads AddressChangeEntity rows through Room's connection API, keyed
 * by the pair userId and changeId. The constructor builds insert, delete and update adapters whose
 * bind routines write entity fields into numbered placeholders. UserId and the list of encrypted
 * public keys pass through one shared CommonConverters instance to become text, and
 * getAddressChanges reverses those conversions when reading. Write methods run in a transaction on
 * a writable connection, the query runs read-only, and insertOrUpdate and deleteChunked wrap their
 * superclass versions in a single transaction.
 */
package me.proton.core.keytransparency.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.keytransparency.data.local.entity.AddressChangeEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressChangeDao_Impl extends AddressChangeDao {
  // Shared by every bind and read below, so the stored text form of UserId and of the encrypted
  // key list is whatever these converters produce and parse.
  private final CommonConverters __commonConverters = new CommonConverters();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<AddressChangeEntity> __insertAdapterOfAddressChangeEntity;

  private final EntityDeleteOrUpdateAdapter<AddressChangeEntity> __deleteAdapterOfAddressChangeEntity;

  private final EntityDeleteOrUpdateAdapter<AddressChangeEntity> __updateAdapterOfAddressChangeEntity;

  public AddressChangeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAddressChangeEntity = new EntityInsertAdapter<AddressChangeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight columns in this order; OR IGNORE skips any entity whose insert would break a table
        // constraint, leaving the existing row untouched.
        return "INSERT OR IGNORE INTO `AddressChangeEntity` (`userId`,`changeId`,`counterEncrypted`,`emailEncrypted`,`epochIdEncrypted`,`creationTimestampEncrypted`,`publicKeysEncrypted`,`isObsolete`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressChangeEntity entity) {
        // userId is converted to text before binding; if the converter yields null, NULL is bound.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getChangeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChangeId());
        }
        if (entity.getCounterEncrypted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCounterEncrypted());
        }
        if (entity.getEmailEncrypted() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmailEncrypted());
        }
        if (entity.getEpochIdEncrypted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEpochIdEncrypted());
        }
        if (entity.getCreationTimestampEncrypted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCreationTimestampEncrypted());
        }
        // The encrypted public keys list becomes a single text value through the shared converter
        // before binding to position 7.
        final String _tmp_1 = __commonConverters.fromListOfStringToString(entity.getPublicKeysEncrypted());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        // isObsolete is a nullable text value here and is bound as text, not as an integer flag.
        if (entity.isObsolete() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.isObsolete());
        }
      }
    };
    this.__deleteAdapterOfAddressChangeEntity = new EntityDeleteOrUpdateAdapter<AddressChangeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only userId and changeId identify the row to delete; the entity's other fields are
        // ignored.
        return "DELETE FROM `AddressChangeEntity` WHERE `userId` = ? AND `changeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressChangeEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getChangeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChangeId());
        }
      }
    };
    this.__updateAdapterOfAddressChangeEntity = new EntityDeleteOrUpdateAdapter<AddressChangeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // All eight columns are rewritten and the row is located by userId and changeId; OR ABORT
        // fails the statement on a constraint violation.
        return "UPDATE OR ABORT `AddressChangeEntity` SET `userId` = ?,`changeId` = ?,`counterEncrypted` = ?,`emailEncrypted` = ?,`epochIdEncrypted` = ?,`creationTimestampEncrypted` = ?,`publicKeysEncrypted` = ?,`isObsolete` = ? WHERE `userId` = ? AND `changeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressChangeEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getChangeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChangeId());
        }
        if (entity.getCounterEncrypted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCounterEncrypted());
        }
        if (entity.getEmailEncrypted() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmailEncrypted());
        }
        if (entity.getEpochIdEncrypted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEpochIdEncrypted());
        }
        if (entity.getCreationTimestampEncrypted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCreationTimestampEncrypted());
        }
        final String _tmp_1 = __commonConverters.fromListOfStringToString(entity.getPublicKeysEncrypted());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        if (entity.isObsolete() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.isObsolete());
        }
        // The key is converted and bound again for the WHERE clause at positions 9 and 10, using
        // the entity's own values, so an update can only rewrite the row already keyed by that
        // userId and changeId; with no such row the count is 0.
        final String _tmp_2 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        if (entity.getChangeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getChangeId());
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final AddressChangeEntity[] changes,
      final Continuation<? super Unit> $completion) {
    // Writable connection inside a transaction, so the entities in the array are inserted
    // together, or the transaction rolls back if an exception escapes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAddressChangeEntity.insert(_connection, changes);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AddressChangeEntity[] changes,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the delete once per entity; the row count handleMultiple returns is discarded.
      __deleteAdapterOfAddressChangeEntity.handleMultiple(_connection, changes);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final AddressChangeEntity[] changes,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple sums rows changed across entities; for example, entities keyed (u1, c1) and
      // (u1, c2) with only (u1, c1) stored return 1.
      _result += __updateAdapterOfAddressChangeEntity.handleMultiple(_connection, changes);
      return _result;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AddressChangeEntity[] changes,
      final Continuation<? super Unit> $completion) {
    // The superclass implementation runs in one transaction, so its statements commit or roll back
    // as a unit.
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> AddressChangeDao_Impl.super.insertOrUpdate(changes, _cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Same single-transaction wrapping for the superclass chunked delete and the delete function
    // it is given.
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> AddressChangeDao_Impl.super.deleteChunked(entities, delete, _cont), $completion);
  }

  @Override
  public Object getAddressChanges(final UserId userId,
      final Continuation<? super List<AddressChangeEntity>> $completion) {
    final String _sql = "SELECT * FROM AddressChangeEntity WHERE userId = ?";
    // The flags ask for a read-only connection without a transaction, since this only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The UserId goes through the same converter used when writing, so the comparison is
        // against the stored text form.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
        // throws if the result lacks a column, so a schema mismatch fails here rather than reading
        // a wrong column.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfChangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeId");
        final int _columnIndexOfCounterEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterEncrypted");
        final int _columnIndexOfEmailEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailEncrypted");
        final int _columnIndexOfEpochIdEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochIdEncrypted");
        final int _columnIndexOfCreationTimestampEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creationTimestampEncrypted");
        final int _columnIndexOfPublicKeysEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKeysEncrypted");
        final int _columnIndexOfIsObsolete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isObsolete");
        final List<AddressChangeEntity> _result = new ArrayList<AddressChangeEntity>();
        // Each step advances one row; with no matching rows the loop never runs and an empty list
        // is returned.
        while (_stmt.step()) {
          final UserId _item;
          final String _tmp_1;
          // Every column is NULL-checked before reading, so a stored NULL becomes a Java null
          // before any conversion.
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // The converter rebuilds the UserId from its text form, reversing the conversion done
          // when binding.
          _item = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmpChangeId;
          if (_stmt.isNull(_columnIndexOfChangeId)) {
            _tmpChangeId = null;
          } else {
            _tmpChangeId = _stmt.getText(_columnIndexOfChangeId);
          }
          final String _tmpCounterEncrypted;
          if (_stmt.isNull(_columnIndexOfCounterEncrypted)) {
            _tmpCounterEncrypted = null;
          } else {
            _tmpCounterEncrypted = _stmt.getText(_columnIndexOfCounterEncrypted);
          }
          final String _tmpEmailEncrypted;
          if (_stmt.isNull(_columnIndexOfEmailEncrypted)) {
            _tmpEmailEncrypted = null;
          } else {
            _tmpEmailEncrypted = _stmt.getText(_columnIndexOfEmailEncrypted);
          }
          final String _tmpEpochIdEncrypted;
          if (_stmt.isNull(_columnIndexOfEpochIdEncrypted)) {
            _tmpEpochIdEncrypted = null;
          } else {
            _tmpEpochIdEncrypted = _stmt.getText(_columnIndexOfEpochIdEncrypted);
          }
          final String _tmpCreationTimestampEncrypted;
          if (_stmt.isNull(_columnIndexOfCreationTimestampEncrypted)) {
            _tmpCreationTimestampEncrypted = null;
          } else {
            _tmpCreationTimestampEncrypted = _stmt.getText(_columnIndexOfCreationTimestampEncrypted);
          }
          final List<String> _tmpPublicKeysEncrypted;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPublicKeysEncrypted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPublicKeysEncrypted);
          }
          // The single stored text is turned back into the encrypted keys list by the shared
          // converter, reversing the write at position 7.
          _tmpPublicKeysEncrypted = __commonConverters.fromStringToListOfString(_tmp_2);
          final String _tmpIsObsolete;
          if (_stmt.isNull(_columnIndexOfIsObsolete)) {
            _tmpIsObsolete = null;
          } else {
            _tmpIsObsolete = _stmt.getText(_columnIndexOfIsObsolete);
          }
          // Constructor arguments follow the declared column order, mapping each temporary value
          // to its field.
          _result.add(new AddressChangeEntity(_item,_tmpChangeId,_tmpCounterEncrypted,_tmpEmailEncrypted,_tmpEpochIdEncrypted,_tmpCreationTimestampEncrypted,_tmpPublicKeysEncrypted,_tmpIsObsolete));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, reading or conversion
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAddressChange(final UserId userId, final String changeId,
      final Continuation<? super Unit> $completion) {
    // Writable connection in a transaction; the statement removes only rows matching both userId
    // and changeId.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM AddressChangeEntity \n"
              + "        WHERE userId = ? AND changeId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The index is set to 2 explicitly so changeId binds to the second placeholder.
        _argIndex = 2;
        // A null changeId binds NULL, and because changeId = NULL is never true in SQL, nothing is
        // deleted.
        if (changeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, changeId);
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
