/*
 * Stores and reads address key rows in the AddressKeyEntity table of a Room database. Writes go
 * through three adapters built once in the constructor; each turns an entity into positional SQL
 * parameters using the user, crypto and common converters held as fields. Reads run a SELECT
 * filtered by address id and rebuild entities column by column, passing the values back through
 * the same converters. Every suspending method hands its work to DBUtil with the shared
 * RoomDatabase, and the two composite operations run the inherited implementation inside one
 * transaction, while the observing query returns a Flow that re-runs when the table changes.
 */
package me.proton.core.user.data.db.dao;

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

import me.proton.core.crypto.android.keystore.CryptoConverters;
import me.proton.core.crypto.common.keystore.EncryptedByteArray;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.key.domain.entity.key.KeyId;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.data.entity.AddressKeyEntity;
import me.proton.core.user.domain.entity.AddressId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressKeyDao_Impl extends AddressKeyDao {
  // Shared database that every query, adapter call and transaction below runs against.
  private final RoomDatabase __db;

  // Maps AddressId and KeyId to and from the TEXT stored in the addressId and keyId columns. It is
  // created here rather than supplied by the database, which fits getRequiredConverters returning
  // an empty list.
  private final UserConverters __userConverters = new UserConverters();

  // Maps the entity's EncryptedByteArray passphrase to the raw bytes stored in the passphrase BLOB
  // column, and back on read.
  private final CryptoConverters __cryptoConverters = new CryptoConverters();

  // Folds the fingerprints list into the single TEXT value of the fingerprints column, and splits
  // it again on read.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Adds whole rows; conflicting rows are skipped rather than replaced, as set by its SQL.
  private final EntityInsertAdapter<AddressKeyEntity> __insertAdapter;

  // Removes rows matched only by keyId.
  private final EntityDeleteOrUpdateAdapter<AddressKeyEntity> __deleteAdapter;

  // Rewrites every column of the row whose keyId matches the entity.
  private final EntityDeleteOrUpdateAdapter<AddressKeyEntity> __updateAdapter;

  public AddressKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapters are built once per DAO and reused by every later call, so their SQL and binding
    // logic live in one place each.
    this.__insertAdapter = new EntityInsertAdapter<AddressKeyEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip any row that would break a uniqueness constraint without
        // raising an error, so an existing row with the same key keeps its old values.
        // insertOrIgnore therefore never overwrites anything.
        return "INSERT OR IGNORE INTO `AddressKeyEntity` (`addressId`,`keyId`,`version`,`privateKey`,`isPrimary`,`isUnlockable`,`flags`,`passphrase`,`token`,`signature`,`fingerprint`,`fingerprints`,`activation`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters are 1-based and must follow the column order in the INSERT text exactly;
      // reordering one side without the other would store values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressKeyEntity entity) {
        final String _tmp = __userConverters.fromAddressIdToString(entity.getAddressId());
        // A null converted id is bound as SQL NULL instead of text, so a nullable result from the
        // converter never reaches bindText.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        // version and flags are plain ints and are bound as 64-bit integers with no null branch.
        statement.bindLong(3, entity.getVersion());
        if (entity.getPrivateKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPrivateKey());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read path turns
        // any non-zero value back into true.
        final int _tmp_2 = entity.isPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isUnlockable() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindLong(7, entity.getFlags());
        // The encrypted passphrase goes in as bytes, not text, so it is bound with bindBlob.
        final byte[] _tmp_4 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, _tmp_4);
        }
        if (entity.getToken() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getToken());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSignature());
        }
        if (entity.getFingerprint() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFingerprint());
        }
        // The whole fingerprints list becomes one string here; a null result from the converter
        // stores NULL.
        final String _tmp_5 = __commonConverters.fromListOfStringToString(entity.getFingerprints());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_5);
        }
        if (entity.getActivation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getActivation());
        }
        final int _tmp_6 = entity.getActive() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
      }
    };
    this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<AddressKeyEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only keyId identifies the row to delete, so the other fields of the passed entity play
        // no part in which row is removed.
        return "DELETE FROM `AddressKeyEntity` WHERE `keyId` = ?";
      }

      // Binds the single keyId parameter, using the same conversion as insert so the stored text
      // and the compared text agree.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressKeyEntity entity) {
        final String _tmp = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<AddressKeyEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an error instead of
        // skipping or replacing, and the error propagates out of update.
        return "UPDATE OR ABORT `AddressKeyEntity` SET `addressId` = ?,`keyId` = ?,`version` = ?,`privateKey` = ?,`isPrimary` = ?,`isUnlockable` = ?,`flags` = ?,`passphrase` = ?,`token` = ?,`signature` = ?,`fingerprint` = ?,`fingerprints` = ?,`activation` = ?,`active` = ? WHERE `keyId` = ?";
      }

      // Parameters 1 to 14 follow the SET list in the same order as the insert binding; parameter
      // 15 is the WHERE key.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressKeyEntity entity) {
        final String _tmp = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        statement.bindLong(3, entity.getVersion());
        if (entity.getPrivateKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPrivateKey());
        }
        final int _tmp_2 = entity.isPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isUnlockable() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindLong(7, entity.getFlags());
        final byte[] _tmp_4 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, _tmp_4);
        }
        if (entity.getToken() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getToken());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSignature());
        }
        if (entity.getFingerprint() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFingerprint());
        }
        final String _tmp_5 = __commonConverters.fromListOfStringToString(entity.getFingerprints());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_5);
        }
        if (entity.getActivation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getActivation());
        }
        final int _tmp_6 = entity.getActive() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
        // SET keyId and WHERE keyId both come from the same entity, so the matched row keeps its
        // key; an entity whose keyId is not stored updates nothing.
        final String _tmp_7 = __userConverters.fromKeyIdToString(entity.getKeyId());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_7);
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final AddressKeyEntity[] addressKey,
      final Continuation<? super Unit> $completion) {
    // The flags request a writable connection with the work wrapped in a transaction, so a
    // multi-entity insert commits all rows together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // An empty array inserts nothing and still completes normally.
      __insertAdapter.insert(_connection, addressKey);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AddressKeyEntity[] addressKey,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each entity runs its own DELETE; entities whose keyId is not stored are passed over
      // without error.
      __deleteAdapter.handleMultiple(_connection, addressKey);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final AddressKeyEntity[] addressKey,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      // handleMultiple sums rows changed across all entities; for example, three entities of which
      // two exist in the table give a result of 2.
      _total += __updateAdapter.handleMultiple(_connection, addressKey);
      return _total;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AddressKeyEntity[] addressKey,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited insertOrUpdate inside one transaction, so whatever statements it issues
    // commit together or, if one throws, are rolled back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.insertOrUpdate(addressKey,
        __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> keys,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> query,
      final Continuation<? super Unit> $completion) {
    // Wraps the inherited chunked delete in one transaction, so every chunk passed to the query
    // function lands in the same commit and a failure in a later chunk also undoes the earlier
    // ones.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.deleteChunked(keys, query,
        __cont), $completion);
  }

  @Override
  public Flow<List<AddressKeyEntity>> observeAllByAddressId(final AddressId addressId) {
    final String _sql = "SELECT * FROM AddressKeyEntity WHERE addressId = ?";
    // The Flow watches the AddressKeyEntity table and re-runs this block whenever that table is
    // written, emitting a fresh list each time; the false flag runs the read outside a
    // transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"AddressKeyEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __userConverters.fromAddressIdToString(addressId);
        // A null id binds NULL, and in SQL "addressId = NULL" is never true, so the query then
        // matches no rows and yields an empty list.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up once before the loop instead of per row; a missing column
        // throws here before any row is read.
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyId");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateKey");
        final int _columnIndexOfIsPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrimary");
        final int _columnIndexOfIsUnlockable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlockable");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signature");
        final int _columnIndexOfFingerprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprint");
        final int _columnIndexOfFingerprints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprints");
        final int _columnIndexOfActivation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final List<AddressKeyEntity> _result = new ArrayList<AddressKeyEntity>();
        // Each step advances to the next matching row and returns false after the last, so no
        // match leaves the list empty.
        while (_stmt.step()) {
          final AddressKeyEntity _item;
          final String _tmp_1;
          // A NULL column is passed as null to the converter, which decides what AddressId, if
          // any, results.
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAddressId);
          }
          final AddressId _tmp_2 = __userConverters.fromStringToAddressId(_tmp_1);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfKeyId);
          }
          final KeyId _tmp_4 = __userConverters.fromStringToKeyId(_tmp_3);
          final int _tmp_5;
          // Integers come back as 64-bit values and are narrowed to int to match the entity field.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVersion));
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPrivateKey);
          }
          final boolean _tmp_7;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
          // Any non-zero stored value reads as true; a stored 1 gives true and 0 gives false.
          _tmp_7 = _tmp_8 != 0;
          final boolean _tmp_9;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsUnlockable));
          _tmp_9 = _tmp_10 != 0;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfFlags));
          final byte[] _tmp_12;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_12 = null;
          } else {
            // The raw BLOB bytes are wrapped back into an EncryptedByteArray by the crypto
            // converter below.
            _tmp_12 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          final EncryptedByteArray _tmp_13 = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_12);
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfToken);
          }
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfSignature);
          }
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfFingerprint);
          }
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfFingerprints)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfFingerprints);
          }
          // The stored fingerprints text is split back into a list; a NULL column hands null to
          // the converter.
          final List<String> _tmp_18 = __commonConverters.fromStringToListOfString(_tmp_17);
          final String _tmp_19;
          if (_stmt.isNull(_columnIndexOfActivation)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfActivation);
          }
          final boolean _tmp_20;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmp_20 = _tmp_21 != 0;
          // Arguments are in the entity constructor's order, which matches the column order of the
          // INSERT, not the order of any index lookups.
          _item = new AddressKeyEntity(_tmp_2,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_11,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_18,_tmp_19,_tmp_20);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // a converter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getAllByAddressId(final AddressId addressId,
      final Continuation<? super List<AddressKeyEntity>> $completion) {
    final String _sql = "SELECT * FROM AddressKeyEntity WHERE addressId = ?";
    // Unlike the Flow, this runs once: the true flag asks for a read-only connection and false
    // skips the transaction, since a single SELECT needs none.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __userConverters.fromAddressIdToString(addressId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column lookup and row mapping here are the same as in observeAllByAddressId, so a schema
        // change must be mirrored in both.
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyId");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateKey");
        final int _columnIndexOfIsPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrimary");
        final int _columnIndexOfIsUnlockable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlockable");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signature");
        final int _columnIndexOfFingerprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprint");
        final int _columnIndexOfFingerprints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprints");
        final int _columnIndexOfActivation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final List<AddressKeyEntity> _result = new ArrayList<AddressKeyEntity>();
        while (_stmt.step()) {
          final AddressKeyEntity _item;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAddressId);
          }
          final AddressId _tmp_2 = __userConverters.fromStringToAddressId(_tmp_1);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfKeyId);
          }
          final KeyId _tmp_4 = __userConverters.fromStringToKeyId(_tmp_3);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVersion));
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPrivateKey);
          }
          final boolean _tmp_7;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
          _tmp_7 = _tmp_8 != 0;
          final boolean _tmp_9;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsUnlockable));
          _tmp_9 = _tmp_10 != 0;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfFlags));
          final byte[] _tmp_12;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          final EncryptedByteArray _tmp_13 = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_12);
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfToken);
          }
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfSignature);
          }
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfFingerprint);
          }
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfFingerprints)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfFingerprints);
          }
          final List<String> _tmp_18 = __commonConverters.fromStringToListOfString(_tmp_17);
          final String _tmp_19;
          if (_stmt.isNull(_columnIndexOfActivation)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfActivation);
          }
          final boolean _tmp_20;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmp_20 = _tmp_21 != 0;
          _item = new AddressKeyEntity(_tmp_2,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_11,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_18,_tmp_19,_tmp_20);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllByAddressId(final AddressId addressId,
      final Continuation<? super Unit> $completion) {
    // Removes every key row of one address in one statement; a null converted id binds NULL, which
    // matches no rows and deletes nothing.
    final String _sql = "DELETE FROM AddressKeyEntity WHERE addressId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __userConverters.fromAddressIdToString(addressId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // A single step runs the DELETE; no rows come back, so its return value is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The empty list means the database supplies no converter instances to this DAO; all three
  // converters are created as its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
