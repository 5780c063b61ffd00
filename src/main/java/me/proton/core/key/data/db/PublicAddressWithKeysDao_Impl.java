/*
 * Stores public email addresses and their signed-key-list metadata in a SQLite table through Room.
 * It can also read one address back together with every row of a separate key table that shares
 * its email. Writes go through three statement adapters built once in the constructor, and every
 * write runs on the shared database inside a transaction. Both lookups do the same two-pass read:
 * collect the matching emails, fetch all their key rows with one IN query through the private
 * relation helper, then build the parent object and attach the gathered list. The Flow variant
 * re-runs whenever either table changes, while the suspending variant reads once.
 */
package me.proton.core.key.data.db;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.key.data.entity.PublicAddressEntity;
import me.proton.core.key.data.entity.PublicAddressKeyEntity;
import me.proton.core.key.data.entity.PublicAddressWithKeys;
import me.proton.core.key.data.entity.SignedKeyListEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicAddressWithKeysDao_Impl extends PublicAddressWithKeysDao {
  // Shared database handle; every method gets its connections and transactions from it, so all
  // reads and writes here share the same transaction handling.
  private final RoomDatabase __db;

  // Adapter for the INSERT OR IGNORE statement; its bind fills placeholders 1 to 9 in the same
  // column order as its SQL text.
  private final EntityInsertAdapter<PublicAddressEntity> __insertAdapterOfPublicAddressEntity;

  // Adapter that deletes by email only; no other field of the passed entity is read.
  private final EntityDeleteOrUpdateAdapter<PublicAddressEntity> __deleteAdapterOfPublicAddressEntity;

  // Adapter whose statement rewrites all nine columns of the row matched by email, binding ten
  // placeholders in total.
  private final EntityDeleteOrUpdateAdapter<PublicAddressEntity> __updateAdapterOfPublicAddressEntity;

  public PublicAddressWithKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // All three adapters are built up front, so each call reuses the same SQL text and binding
    // code instead of assembling them again.
    this.__insertAdapterOfPublicAddressEntity = new EntityInsertAdapter<PublicAddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that would break a key or uniqueness constraint and leaves the
        // stored row untouched, instead of failing the whole batch.
        return "INSERT OR IGNORE INTO `PublicAddressEntity` (`email`,`recipientType`,`mimeType`,`ignoreKT`,`signedKeyList_data`,`signedKeyList_signature`,`signedKeyList_minEpochId`,`signedKeyList_maxEpochId`,`signedKeyList_expectedMinEpochId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressEntity entity) {
        // Nullable text fields bind SQL NULL explicitly, because bindText takes a non-null string.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        // recipientType is a primitive int, so it never binds NULL; it is widened to long because
        // SQLite integers are 64-bit.
        statement.bindLong(2, (long) entity.getRecipientType());
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMimeType());
        }
        // ignoreKT is a boxed Integer: null stays NULL in the column, and any other value is
        // unboxed and widened for bindLong.
        if (entity.getIgnoreKT() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIgnoreKT());
        }
        // The embedded signed key list is flattened into five prefixed columns of the same row
        // instead of being stored in a table of its own.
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
          // When the embedded object is absent, all five columns get NULL; on read, a row with all
          // five NULL gives a null object, so a present object whose five fields are all null also
          // reads back as null.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    this.__deleteAdapterOfPublicAddressEntity = new EntityDeleteOrUpdateAdapter<PublicAddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null email binds NULL, and `email = NULL` is never true in SQL, so such an entity
        // deletes nothing.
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
    this.__updateAdapterOfPublicAddressEntity = new EntityDeleteOrUpdateAdapter<PublicAddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo the current statement and raise an error,
        // unlike the insert's OR IGNORE.
        return "UPDATE OR ABORT `PublicAddressEntity` SET `email` = ?,`recipientType` = ?,`mimeType` = ?,`ignoreKT` = ?,`signedKeyList_data` = ?,`signedKeyList_signature` = ?,`signedKeyList_minEpochId` = ?,`signedKeyList_maxEpochId` = ?,`signedKeyList_expectedMinEpochId` = ? WHERE `email` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PublicAddressEntity entity) {
        // Placeholders 1 to 9 carry the new values in the same order the insert adapter uses.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmail());
        }
        statement.bindLong(2, (long) entity.getRecipientType());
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
        // Placeholder 10 is the WHERE key and is bound from the same email as placeholder 1; for
        // an entity with email a@x both get a@x, so rows are found by their current email and the
        // email column is rewritten to itself.
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEmail());
        }
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PublicAddressEntity[] address,
      final Continuation<? super Unit> $completion) {
    // The two flags ask for a writable connection and a transaction, so an array of entities is
    // inserted all or nothing, apart from rows that OR IGNORE skips.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPublicAddressEntity.insert(_connection, address);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final PublicAddressEntity[] address,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per entity, on the same connection and inside the same
      // transaction.
      __deleteAdapterOfPublicAddressEntity.handleMultiple(_connection, address);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final PublicAddressEntity[] address,
      final Continuation<? super Integer> $completion) {
    // The returned Integer is the total number of rows changed across the array; an entity whose
    // email matches no row adds zero, so three entities with one unknown email yield 2.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> __updateAdapterOfPublicAddressEntity.handleMultiple(_connection, address), $completion);
  }

  @Override
  public Object insertOrUpdate(final PublicAddressEntity[] address,
      final Continuation<? super Unit> $completion) {
    // Runs the superclass's body for this method inside one transaction, so every statement that
    // body issues commits together, or rolls back together if it throws.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> PublicAddressWithKeysDao_Impl.super.insertOrUpdate(address, __cont), $completion);
  }

  @Override
  public <V> Object deleteChunked(final List<? extends V> values,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for the chunked delete: database work done while the superclass body and its
    // delete callback run happens inside a single transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> PublicAddressWithKeysDao_Impl.super.deleteChunked(values, delete, __cont), $completion);
  }

  @Override
  public Flow<PublicAddressWithKeys> findWithKeysByEmail(final String email) {
    final String _sql = "SELECT * FROM PublicAddressEntity WHERE email = ?";
    // The table names tell the Flow which tables to watch: a change to either the address table or
    // the key table re-runs the whole query and emits a fresh result. The true flag runs each
    // emission inside a transaction, so the parent row and its keys are read consistently.
    return FlowUtil.createFlow(__db, true, new String[] {"PublicAddressKeyEntity",
        "PublicAddressEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null email binds NULL, which matches no row in SQL, so the Flow emits null.
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        // Column positions are looked up by name because the query uses SELECT *; a missing column
        // throws instead of reading the wrong one.
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfRecipientType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientType");
        final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mimeType");
        final int _columnIndexOfIgnoreKT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ignoreKT");
        final int _columnIndexOfSignedKeyListEntityData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignedKeyListEntitySignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfSignedKeyListEntityMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfSignedKeyListEntityMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfSignedKeyListEntityExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        // Maps each distinct parent email to the list that will receive its key rows; it is filled
        // with empty lists first so the relation helper knows which emails to query.
        final ArrayMap<String, ArrayList<PublicAddressKeyEntity>> _collectionKeys = new ArrayMap<String, ArrayList<PublicAddressKeyEntity>>();
        // The first pass over the result rows only gathers emails; a row with a NULL email adds no
        // entry.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfEmail);
          }
          if (_tmpKey != null) {
            if (!_collectionKeys.containsKey(_tmpKey)) {
              _collectionKeys.put(_tmpKey, new ArrayList<PublicAddressKeyEntity>());
            }
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound email; without
        // it, the step below would find no row, because the loop above has consumed them all.
        _stmt.reset();
        // Fills each list in the map with its matching key rows before any parent object is built,
        // so the list attached to the result is already complete.
        __fetchRelationshipPublicAddressKeyEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyEntity(_connection, _collectionKeys);
        final PublicAddressWithKeys _result;
        // Only the first matching row becomes the result; when no row matches, the result is null.
        if (_stmt.step()) {
          final PublicAddressEntity _tmpAddress;
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final int _tmpRecipientType;
          // recipientType is read without a NULL check because the entity holds it as a primitive
          // int.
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
          // The embedded object is rebuilt only if at least one of its five columns is non-NULL;
          // otherwise it stays null.
          if (_stmt.isNull(_columnIndexOfSignedKeyListEntityData) && _stmt.isNull(_columnIndexOfSignedKeyListEntitySignature) && _stmt.isNull(_columnIndexOfSignedKeyListEntityMinEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListEntityMaxEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListEntityExpectedMinEpochId)) {
            _tmpSignedKeyListEntity = null;
          } else {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfSignedKeyListEntityData);
            }
            final String _tmpSignature;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntitySignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _stmt.getText(_columnIndexOfSignedKeyListEntitySignature);
            }
            final Integer _tmpMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityMinEpochId)) {
              _tmpMinEpochId = null;
            } else {
              _tmpMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListEntityMinEpochId));
            }
            final Integer _tmpMaxEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityMaxEpochId)) {
              _tmpMaxEpochId = null;
            } else {
              _tmpMaxEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListEntityMaxEpochId));
            }
            final Integer _tmpExpectedMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityExpectedMinEpochId)) {
              _tmpExpectedMinEpochId = null;
            } else {
              _tmpExpectedMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListEntityExpectedMinEpochId));
            }
            _tmpSignedKeyListEntity = new SignedKeyListEntity(_tmpData,_tmpSignature,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          }
          // The constructor takes the signed key list before ignoreKT, which is not the column
          // order, so any edit here must follow the entity's constructor signature.
          _tmpAddress = new PublicAddressEntity(_tmpEmail,_tmpRecipientType,_tmpMimeType,_tmpSignedKeyListEntity,_tmpIgnoreKT);
          final ArrayList<PublicAddressKeyEntity> _tmpKeysCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfEmail);
          }
          if (_tmpKey_1 != null) {
            // Takes the list filled by the relation helper; a parent with no key rows gets the
            // empty list put in during the first pass, never null.
            _tmpKeysCollection = _collectionKeys.get(_tmpKey_1);
          } else {
            // A parent with a NULL email cannot match any key row, so it gets a fresh empty list.
            _tmpKeysCollection = new ArrayList<PublicAddressKeyEntity>();
          }
          _result = new PublicAddressWithKeys(_tmpAddress,_tmpKeysCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup throws or
        // stepping fails.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getWithKeysByEmail(final String email,
      final Continuation<? super PublicAddressWithKeys> $completion) {
    final String _sql = "SELECT * FROM PublicAddressEntity WHERE email = ?";
    // Same query and mapping as the Flow variant, run once on a read-only connection inside a
    // transaction; the suspending call returns null when no row matches.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfRecipientType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientType");
        final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mimeType");
        final int _columnIndexOfIgnoreKT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ignoreKT");
        final int _columnIndexOfSignedKeyListEntityData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignedKeyListEntitySignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfSignedKeyListEntityMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfSignedKeyListEntityMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfSignedKeyListEntityExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        final ArrayMap<String, ArrayList<PublicAddressKeyEntity>> _collectionKeys = new ArrayMap<String, ArrayList<PublicAddressKeyEntity>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfEmail);
          }
          if (_tmpKey != null) {
            if (!_collectionKeys.containsKey(_tmpKey)) {
              _collectionKeys.put(_tmpKey, new ArrayList<PublicAddressKeyEntity>());
            }
          }
        }
        // Same rewind as in the Flow variant, needed because the gathering loop has stepped past
        // every row.
        _stmt.reset();
        __fetchRelationshipPublicAddressKeyEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyEntity(_connection, _collectionKeys);
        final PublicAddressWithKeys _result;
        if (_stmt.step()) {
          final PublicAddressEntity _tmpAddress;
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final int _tmpRecipientType;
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
          if (_stmt.isNull(_columnIndexOfSignedKeyListEntityData) && _stmt.isNull(_columnIndexOfSignedKeyListEntitySignature) && _stmt.isNull(_columnIndexOfSignedKeyListEntityMinEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListEntityMaxEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListEntityExpectedMinEpochId)) {
            _tmpSignedKeyListEntity = null;
          } else {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfSignedKeyListEntityData);
            }
            final String _tmpSignature;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntitySignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _stmt.getText(_columnIndexOfSignedKeyListEntitySignature);
            }
            final Integer _tmpMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityMinEpochId)) {
              _tmpMinEpochId = null;
            } else {
              _tmpMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListEntityMinEpochId));
            }
            final Integer _tmpMaxEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityMaxEpochId)) {
              _tmpMaxEpochId = null;
            } else {
              _tmpMaxEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListEntityMaxEpochId));
            }
            final Integer _tmpExpectedMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListEntityExpectedMinEpochId)) {
              _tmpExpectedMinEpochId = null;
            } else {
              _tmpExpectedMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListEntityExpectedMinEpochId));
            }
            _tmpSignedKeyListEntity = new SignedKeyListEntity(_tmpData,_tmpSignature,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          }
          _tmpAddress = new PublicAddressEntity(_tmpEmail,_tmpRecipientType,_tmpMimeType,_tmpSignedKeyListEntity,_tmpIgnoreKT);
          final ArrayList<PublicAddressKeyEntity> _tmpKeysCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfEmail);
          }
          if (_tmpKey_1 != null) {
            _tmpKeysCollection = _collectionKeys.get(_tmpKey_1);
          } else {
            _tmpKeysCollection = new ArrayList<PublicAddressKeyEntity>();
          }
          _result = new PublicAddressWithKeys(_tmpAddress,_tmpKeysCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column here maps directly to text or integer, so no type converter classes are
    // required.
    return Collections.emptyList();
  }

  // Fills the lists already present in the map with key rows whose email equals one of the map's
  // keys; key rows for other emails are skipped, and no entry is added to or removed from the map.
  private void __fetchRelationshipPublicAddressKeyEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<PublicAddressKeyEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no parent emails there is nothing to fetch, and every list stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one IN clause: fetch in smaller batches.
    if (_map.size() > 999) {
      // recursiveFetchArrayMap splits the map into smaller maps and calls this method again for
      // each one, so every call that reaches the query below has a map under the limit.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipPublicAddressKeyEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `email`,`flags`,`publicKey`,`isPrimary` FROM `PublicAddressKeyEntity` WHERE `email` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so three emails give IN (?,?,?); the loop
    // below binds them from index 1 in the key set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // Finds the email column in the result so rows can be keyed back to parents; if it is absent
      // (-1), nothing can be matched and the lists stay as they are.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the order of the four columns named in the SELECT text, so
      // changing that column list means changing these indices too.
      final int _cursorIndexOfEmail = 0;
      final int _cursorIndexOfFlags = 1;
      final int _cursorIndexOfPublicKey = 2;
      final int _cursorIndexOfIsPrimary = 3;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose email is not a key in this map gets a null list and is skipped.
          final ArrayList<PublicAddressKeyEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpEmail;
            if (_stmt.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
            }
            final int _tmpFlags;
            // flags is a primitive int, so it is read without a NULL check.
            _tmpFlags = (int) (_stmt.getLong(_cursorIndexOfFlags));
            final String _tmpPublicKey;
            if (_stmt.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _stmt.getText(_cursorIndexOfPublicKey);
            }
            final boolean _tmpIsPrimary;
            final int _tmp;
            // isPrimary is stored as an integer: any non-zero value reads as true, so 1 and 2 both
            // give true and only 0 gives false.
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsPrimary));
            _tmpIsPrimary = _tmp != 0;
            final PublicAddressKeyEntity _item_1 = new PublicAddressKeyEntity(_tmpEmail,_tmpFlags,_tmpPublicKey,_tmpIsPrimary);
            // Rows are appended in the order the query returns them, so an email with two key rows
            // ends up with a list of two entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the statement on every exit, including the early return when
      // the email column is missing.
      _stmt.close();
    }
  }
}
