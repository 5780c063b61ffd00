/*
 * Stores address rows and reads them back with their address keys attached, for use from Kotlin
 * coroutines and flows. The constructor builds three statement adapters once, for
 * insert-or-ignore, delete by addressId and update by addressId, and each binds an entity's fields
 * to fixed positional parameters; the write methods run these adapters on a writer connection
 * through DBUtil.performSuspending. Both read methods run the same two-pass query: they step the
 * address rows once to collect distinct addressIds, load all matching key rows with a single IN
 * query into per-address lists, then reset the statement and step the rows again to build
 * AddressWithKeys. insertOrUpdate and deleteChunked run the superclass's own logic inside one
 * transaction. The three converter fields are shared by the binding code and the reading code, so
 * ids are turned into strings and back through the same instances.
 */
package me.proton.core.user.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import me.proton.core.crypto.android.keystore.CryptoConverters;
import me.proton.core.crypto.common.keystore.EncryptedByteArray;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.key.data.entity.SignedKeyListEntity;
import me.proton.core.key.domain.entity.key.KeyId;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.data.entity.AddressEntity;
import me.proton.core.user.data.entity.AddressKeyEntity;
import me.proton.core.user.data.entity.AddressWithKeys;
import me.proton.core.user.domain.entity.AddressId;

/**
 * Implements the abstract AddressWithKeysDao; insertOrUpdate and deleteChunked are overridden only
 * to wrap the superclass body in a database transaction, so their actual steps live in the
 * superclass.
 */
public final class AddressWithKeysDao_Impl extends AddressWithKeysDao {
  /**
   * Database handle that every method uses to get a connection, and that observeByUserId uses to
   * watch table changes.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR IGNORE, so a row that hits an existing constraint is skipped and not
   * overwritten; insertOrIgnore therefore never refreshes stored data, and that takes update or
   * insertOrUpdate.
   */
  private final EntityInsertAdapter<AddressEntity> __insertAdapterOfAddressEntity;

  /**
   * Deletes by addressId alone, so only that field of each passed entity matters.
   */
  private final EntityDeleteOrUpdateAdapter<AddressEntity> __deleteAdapterOfAddressEntity;

  /**
   * Rewrites every column of the row whose addressId matches the entity's own addressId.
   */
  private final EntityDeleteOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  /**
   * Converts UserId values and string lists to and from their column text; the reading code uses
   * it to rebuild those values.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Converts AddressId and KeyId values to and from column text, on both the write and the read
   * paths.
   */
  private final UserConverters __userConverters = new UserConverters();

  /**
   * Used only when reading keys, to wrap the passphrase BLOB in an EncryptedByteArray.
   */
  private final CryptoConverters __cryptoConverters = new CryptoConverters();

  /**
   * Builds the three adapters as anonymous subclasses that read the converter fields, so those
   * fields must be initialised before any adapter binds; field initialisers run before the
   * constructor body, which guarantees this.
   */
  public AddressWithKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAddressEntity = new EntityInsertAdapter<AddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen columns and sixteen placeholders; bind() fills positions 1 to 16 in exactly this
        // column order, so adding or reordering a column means changing both places together.
        return "INSERT OR IGNORE INTO `AddressEntity` (`userId`,`addressId`,`email`,`displayName`,`signature`,`domainId`,`canSend`,`canReceive`,`enabled`,`type`,`order`,`signedKeyList_data`,`signedKeyList_signature`,`signedKeyList_minEpochId`,`signedKeyList_maxEpochId`,`signedKeyList_expectedMinEpochId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // The UserId is stored as converter text; if the converter returns null the column gets
        // SQL NULL rather than a string.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1 = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmail());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSignature());
        }
        if (entity.getDomainId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDomainId());
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true, so a stored
        // 2 would also read back as true.
        final int _tmp_2 = entity.getCanSend() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getCanReceive() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        // type is a nullable Integer, so a missing type stays NULL in the column and reads back as
        // null, not as 0.
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getType());
        }
        // order is a primitive int, so it is always bound and never NULL.
        statement.bindLong(11, entity.getOrder());
        // The embedded SignedKeyListEntity is flattened into five signedKeyList_ columns. The
        // readers rebuild null only when all five columns are NULL, so a list object whose five
        // fields are all null is stored as five NULLs and comes back as a null object, not an
        // empty one.
        final SignedKeyListEntity _tmpSignedKeyList = entity.getSignedKeyList();
        if (_tmpSignedKeyList != null) {
          if (_tmpSignedKeyList.getData() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpSignedKeyList.getData());
          }
          if (_tmpSignedKeyList.getSignature() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpSignedKeyList.getSignature());
          }
          if (_tmpSignedKeyList.getMinEpochId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpSignedKeyList.getMinEpochId());
          }
          if (_tmpSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpSignedKeyList.getMaxEpochId());
          }
          if (_tmpSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpSignedKeyList.getExpectedMinEpochId());
          }
        } else {
          // With no signed key list at all, all five flattened columns are set to NULL; this must
          // stay aligned with the reader's all-NULL check.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deleteAdapterOfAddressEntity = new EntityDeleteOrUpdateAdapter<AddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A single parameter keyed on addressId; an entity whose addressId matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `AddressEntity` WHERE `addressId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // The addressId goes through the same converter used on insert, so the delete matches the
        // text that was stored.
        final String _tmp = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfAddressEntity = new EntityDeleteOrUpdateAdapter<AddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen parameters: the sixteen SET values in insert order, then the WHERE addressId.
        // OR ABORT makes a constraint violation fail the statement, and the enclosing transaction
        // then rolls back.
        return "UPDATE OR ABORT `AddressEntity` SET `userId` = ?,`addressId` = ?,`email` = ?,`displayName` = ?,`signature` = ?,`domainId` = ?,`canSend` = ?,`canReceive` = ?,`enabled` = ?,`type` = ?,`order` = ?,`signedKeyList_data` = ?,`signedKeyList_signature` = ?,`signedKeyList_minEpochId` = ?,`signedKeyList_maxEpochId` = ?,`signedKeyList_expectedMinEpochId` = ? WHERE `addressId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // addressId is written back into position 2 with the same value used in the WHERE clause,
        // so the row's addressId is rewritten with its current value and never changes.
        final String _tmp_1 = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmail());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSignature());
        }
        if (entity.getDomainId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDomainId());
        }
        final int _tmp_2 = entity.getCanSend() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getCanReceive() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getType());
        }
        statement.bindLong(11, entity.getOrder());
        final SignedKeyListEntity _tmpSignedKeyList = entity.getSignedKeyList();
        if (_tmpSignedKeyList != null) {
          if (_tmpSignedKeyList.getData() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpSignedKeyList.getData());
          }
          if (_tmpSignedKeyList.getSignature() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpSignedKeyList.getSignature());
          }
          if (_tmpSignedKeyList.getMinEpochId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpSignedKeyList.getMinEpochId());
          }
          if (_tmpSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpSignedKeyList.getMaxEpochId());
          }
          if (_tmpSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpSignedKeyList.getExpectedMinEpochId());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The WHERE value is the entity's own addressId, so an update can only target the row that
        // already has that id. For example, an entity with addressId "a1" rewrites the row whose
        // addressId is "a1" and never moves data to another id.
        final String _tmp_5 = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_5);
        }
      }
    };
  }

  /**
   * The false and true flags request a writable connection inside a transaction, so all entities
   * in the array are inserted atomically; the suspending result is Unit.
   */
  @Override
  @Nullable
  public Object insertOrIgnore(@NonNull final AddressEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAddressEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * handleMultiple runs the delete once per entity within one transaction; ids with no row count
   * as zero and do not stop the batch.
   */
  @Override
  @Nullable
  public Object delete(@NonNull final AddressEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAddressEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Returns the number of rows actually changed, summed over all entities; for example, three
   * entities of which only two have stored rows yield 2.
   */
  @Override
  @Nullable
  public Object update(@NonNull final AddressEntity[] entities,
      @NonNull final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      // The count comes only from the single handleMultiple call, so _total simply holds the
      // adapter's summed row count.
      _total += __updateAdapterOfAddressEntity.handleMultiple(_connection, entities);
      return _total;
    }, $completion);
  }

  /**
   * Runs the superclass's insertOrUpdate inside one transaction, so every statement it issues
   * commits or rolls back together.
   */
  @Override
  @Nullable
  public Object insertOrUpdate(@NonNull final AddressEntity[] entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> AddressWithKeysDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  /**
   * Runs the superclass's deleteChunked in one transaction, so each chunk passed to the supplied
   * delete function shares that transaction and a failure in any chunk undoes the earlier ones.
   */
  @Override
  @Nullable
  public <V> Object deleteChunked(@NonNull final List<? extends V> entities,
      @NonNull final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ? extends Object> delete,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> AddressWithKeysDao_Impl.super.deleteChunked(entities, delete, __cont), $completion);
  }

  /**
   * Returns a flow that runs the query once per collection and again whenever AddressEntity or
   * AddressKeyEntity changes, so an edit to keys alone also emits a fresh list; the true flag runs
   * each pass inside a transaction.
   */
  @Override
  @NonNull
  public Flow<List<AddressWithKeys>> observeByUserId(@NonNull final UserId userId) {
    final String _sql = "SELECT * FROM AddressEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, true, new String[] {"AddressKeyEntity",
        "AddressEntity"}, (_connection) -> {
      // A new statement is prepared for each emission and always closed in the finally block, even
      // if a column lookup or conversion throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // SELECT * gives no fixed column positions, so each index is looked up by name, and a
        // missing column throws instead of reading the wrong data.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signature");
        final int _columnIndexOfDomainId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domainId");
        final int _columnIndexOfCanSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canSend");
        final int _columnIndexOfCanReceive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canReceive");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfSignedKeyListData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignedKeyListSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfSignedKeyListMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfSignedKeyListMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfSignedKeyListExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        // Maps each distinct addressId to the list that will hold its keys; rows that share an
        // addressId share one list.
        final ArrayMap<String, ArrayList<AddressKeyEntity>> _collectionKeys = new ArrayMap<String, ArrayList<AddressKeyEntity>>();
        // The first pass only gathers keys, and the containsKey check keeps an existing list
        // instead of replacing it when an addressId repeats.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfAddressId);
          }
          if (_tmpKey != null) {
            if (!_collectionKeys.containsKey(_tmpKey)) {
              _collectionKeys.put(_tmpKey, new ArrayList<AddressKeyEntity>());
            }
          }
        }
        // Resetting rewinds the statement so the second loop re-reads the same rows; the bound
        // userId stays in place, because reset does not clear bindings.
        _stmt.reset();
        // Fills the lists in _collectionKeys in place, so this call must come after the first pass
        // and before the second loop reads the lists.
        __fetchRelationshipAddressKeyEntityAsmeProtonCoreUserDataEntityAddressKeyEntity(_connection, _collectionKeys);
        final List<AddressWithKeys> _result = new ArrayList<AddressWithKeys>();
        while (_stmt.step()) {
          final AddressEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final AddressId _tmpAddressId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpSignature;
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _stmt.getText(_columnIndexOfSignature);
          }
          final String _tmpDomainId;
          if (_stmt.isNull(_columnIndexOfDomainId)) {
            _tmpDomainId = null;
          } else {
            _tmpDomainId = _stmt.getText(_columnIndexOfDomainId);
          }
          final boolean _tmpCanSend;
          final int _tmp_3;
          // Read as a long and narrowed to int before the non-zero test, matching the 1 or 0 that
          // bind() writes.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCanSend));
          _tmpCanSend = _tmp_3 != 0;
          final boolean _tmpCanReceive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfCanReceive));
          _tmpCanReceive = _tmp_4 != 0;
          final boolean _tmpEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp_5 != 0;
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            // A NULL type stays null; any stored value is narrowed from long to int.
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final SignedKeyListEntity _tmpSignedKeyList;
          // The signed key list is null only when all five columns are NULL. If any one column is
          // set, an object is built with the remaining fields null; for example, only
          // signedKeyList_data present gives an object with data and four nulls.
          if (_stmt.isNull(_columnIndexOfSignedKeyListData) && _stmt.isNull(_columnIndexOfSignedKeyListSignature) && _stmt.isNull(_columnIndexOfSignedKeyListMinEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListMaxEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListExpectedMinEpochId)) {
            _tmpSignedKeyList = null;
          } else {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfSignedKeyListData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfSignedKeyListData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfSignedKeyListSignature)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfSignedKeyListSignature);
            }
            final Integer _tmpMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListMinEpochId)) {
              _tmpMinEpochId = null;
            } else {
              _tmpMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListMinEpochId));
            }
            final Integer _tmpMaxEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListMaxEpochId)) {
              _tmpMaxEpochId = null;
            } else {
              _tmpMaxEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListMaxEpochId));
            }
            final Integer _tmpExpectedMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListExpectedMinEpochId)) {
              _tmpExpectedMinEpochId = null;
            } else {
              _tmpExpectedMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListExpectedMinEpochId));
            }
            _tmpSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature_1,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          }
          // Field order must match the AddressEntity constructor, which differs from the
          // column-index order only in that signedKeyList comes last as one object.
          _item = new AddressEntity(_tmpUserId,_tmpAddressId,_tmpEmail,_tmpDisplayName,_tmpSignature,_tmpDomainId,_tmpCanSend,_tmpCanReceive,_tmpEnabled,_tmpType,_tmpOrder,_tmpSignedKeyList);
          final ArrayList<AddressKeyEntity> _tmpAddressKeysCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfAddressId);
          }
          // A row with a NULL addressId gets its own empty list, since it had no map entry. Any
          // other row gets the list the fetch filled, which is empty if the address has no keys.
          if (_tmpKey_1 != null) {
            _tmpAddressKeysCollection = _collectionKeys.get(_tmpKey_1);
          } else {
            _tmpAddressKeysCollection = new ArrayList<AddressKeyEntity>();
          }
          // Each row becomes one result element, so duplicate addressIds produce separate elements
          // that point to the same key list.
          _result.add(new AddressWithKeys(_item,_tmpAddressKeysCollection));
        }
        // The query has no ORDER BY, so the list order is whatever order SQLite returns the rows
        // in.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Performs a single read with the same two-pass mapping as observeByUserId; the true, true flags
   * ask for a read-only connection inside a transaction, so the address query and the key query
   * see the same data.
   */
  @Override
  @Nullable
  public Object getByUserId(@NonNull final UserId userId,
      @NonNull final Continuation<? super List<AddressWithKeys>> $completion) {
    final String _sql = "SELECT * FROM AddressEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signature");
        final int _columnIndexOfDomainId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domainId");
        final int _columnIndexOfCanSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canSend");
        final int _columnIndexOfCanReceive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canReceive");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfSignedKeyListData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignedKeyListSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfSignedKeyListMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfSignedKeyListMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfSignedKeyListExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        // Same per-address key map as in observeByUserId: one list per distinct non-null
        // addressId.
        final ArrayMap<String, ArrayList<AddressKeyEntity>> _collectionKeys = new ArrayMap<String, ArrayList<AddressKeyEntity>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfAddressId);
          }
          if (_tmpKey != null) {
            if (!_collectionKeys.containsKey(_tmpKey)) {
              _collectionKeys.put(_tmpKey, new ArrayList<AddressKeyEntity>());
            }
          }
        }
        // Rewinds for the second pass over the same rows, keeping the bound userId.
        _stmt.reset();
        // Must run between the two passes, because the second loop hands out the lists this call
        // fills.
        __fetchRelationshipAddressKeyEntityAsmeProtonCoreUserDataEntityAddressKeyEntity(_connection, _collectionKeys);
        final List<AddressWithKeys> _result = new ArrayList<AddressWithKeys>();
        while (_stmt.step()) {
          final AddressEntity _item;
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final AddressId _tmpAddressId;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpSignature;
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _stmt.getText(_columnIndexOfSignature);
          }
          final String _tmpDomainId;
          if (_stmt.isNull(_columnIndexOfDomainId)) {
            _tmpDomainId = null;
          } else {
            _tmpDomainId = _stmt.getText(_columnIndexOfDomainId);
          }
          final boolean _tmpCanSend;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCanSend));
          _tmpCanSend = _tmp_3 != 0;
          final boolean _tmpCanReceive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfCanReceive));
          _tmpCanReceive = _tmp_4 != 0;
          final boolean _tmpEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp_5 != 0;
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final SignedKeyListEntity _tmpSignedKeyList;
          if (_stmt.isNull(_columnIndexOfSignedKeyListData) && _stmt.isNull(_columnIndexOfSignedKeyListSignature) && _stmt.isNull(_columnIndexOfSignedKeyListMinEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListMaxEpochId) && _stmt.isNull(_columnIndexOfSignedKeyListExpectedMinEpochId)) {
            _tmpSignedKeyList = null;
          } else {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfSignedKeyListData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfSignedKeyListData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfSignedKeyListSignature)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfSignedKeyListSignature);
            }
            final Integer _tmpMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListMinEpochId)) {
              _tmpMinEpochId = null;
            } else {
              _tmpMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListMinEpochId));
            }
            final Integer _tmpMaxEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListMaxEpochId)) {
              _tmpMaxEpochId = null;
            } else {
              _tmpMaxEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListMaxEpochId));
            }
            final Integer _tmpExpectedMinEpochId;
            if (_stmt.isNull(_columnIndexOfSignedKeyListExpectedMinEpochId)) {
              _tmpExpectedMinEpochId = null;
            } else {
              _tmpExpectedMinEpochId = (int) (_stmt.getLong(_columnIndexOfSignedKeyListExpectedMinEpochId));
            }
            _tmpSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature_1,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          }
          _item = new AddressEntity(_tmpUserId,_tmpAddressId,_tmpEmail,_tmpDisplayName,_tmpSignature,_tmpDomainId,_tmpCanSend,_tmpCanReceive,_tmpEnabled,_tmpType,_tmpOrder,_tmpSignedKeyList);
          final ArrayList<AddressKeyEntity> _tmpAddressKeysCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfAddressId);
          }
          // NULL addressId rows get a fresh empty list; all others reuse the shared list from the
          // map.
          if (_tmpKey_1 != null) {
            _tmpAddressKeysCollection = _collectionKeys.get(_tmpKey_1);
          } else {
            _tmpAddressKeysCollection = new ArrayList<AddressKeyEntity>();
          }
          _result.add(new AddressWithKeys(_item,_tmpAddressKeysCollection));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Loads every AddressKeyEntity whose addressId is a key in _map and appends it to that key's
   * list. It returns nothing and works only by mutating the lists already in the map.
   */
  private void __fetchRelationshipAddressKeyEntityAsmeProtonCoreUserDataEntityAddressKeyEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<AddressKeyEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no addresses there is nothing to look up, and an empty IN list would not be a usable
    // query, so it returns early.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipAddressKeyEntityAsmeProtonCoreUserDataEntityAddressKeyEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The columns are listed explicitly, so their positions are fixed at 0 to 13 and the index
    // constants below must follow this order.
    _stringBuilder.append("SELECT `addressId`,`keyId`,`version`,`privateKey`,`isPrimary`,`isUnlockable`,`flags`,`passphrase`,`token`,`signature`,`fingerprint`,`fingerprints`,`activation`,`active` FROM `AddressKeyEntity` WHERE `addressId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // Adds one placeholder per key; for example, three addressIds produce "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    {
      int _argIndex = 1;
      if (__mapKeySet == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Binds the keys in key-set iteration order with one parameter per placeholder, so the
        // counts always match.
        for (String _item : __mapKeySet) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
    }
    try {
      // Finds the column used to route each row to its list; if it is absent, the lists are left
      // unfilled and the method returns.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "addressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices are valid because of the explicit SELECT column list, so no name lookup is
      // needed per column.
      final int _columnIndexOfAddressId = 0;
      final int _columnIndexOfKeyId = 1;
      final int _columnIndexOfVersion = 2;
      final int _columnIndexOfPrivateKey = 3;
      final int _columnIndexOfIsPrimary = 4;
      final int _columnIndexOfIsUnlockable = 5;
      final int _columnIndexOfFlags = 6;
      final int _columnIndexOfPassphrase = 7;
      final int _columnIndexOfToken = 8;
      final int _columnIndexOfSignature = 9;
      final int _columnIndexOfFingerprint = 10;
      final int _columnIndexOfFingerprints = 11;
      final int _columnIndexOfActivation = 12;
      final int _columnIndexOfActive = 13;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A key row is added only when its addressId has a list in the map; any other row is
          // skipped.
          final ArrayList<AddressKeyEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AddressKeyEntity _item_1;
            final AddressId _tmpAddressId;
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfAddressId)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_columnIndexOfAddressId);
            }
            _tmpAddressId = __userConverters.fromStringToAddressId(_tmp);
            final KeyId _tmpKeyId;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfKeyId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfKeyId);
            }
            // The key id text is converted back through the same converter used for address ids.
            _tmpKeyId = __userConverters.fromStringToKeyId(_tmp_1);
            final int _tmpVersion;
            // version, flags and the booleans are primitive fields, so their columns are read
            // directly without a NULL check.
            _tmpVersion = (int) (_stmt.getLong(_columnIndexOfVersion));
            final String _tmpPrivateKey;
            if (_stmt.isNull(_columnIndexOfPrivateKey)) {
              _tmpPrivateKey = null;
            } else {
              _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey);
            }
            final boolean _tmpIsPrimary;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
            _tmpIsPrimary = _tmp_2 != 0;
            final boolean _tmpIsUnlockable;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUnlockable));
            _tmpIsUnlockable = _tmp_3 != 0;
            final int _tmpFlags;
            _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
            final EncryptedByteArray _tmpPassphrase;
            final byte[] _tmp_4;
            if (_stmt.isNull(_columnIndexOfPassphrase)) {
              _tmp_4 = null;
            } else {
              // The passphrase is read as a raw BLOB, and the crypto converter wraps it; a NULL
              // column is handed to the converter as null.
              _tmp_4 = _stmt.getBlob(_columnIndexOfPassphrase);
            }
            _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_4);
            final String _tmpToken;
            if (_stmt.isNull(_columnIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _stmt.getText(_columnIndexOfToken);
            }
            final String _tmpSignature;
            if (_stmt.isNull(_columnIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _stmt.getText(_columnIndexOfSignature);
            }
            final String _tmpFingerprint;
            if (_stmt.isNull(_columnIndexOfFingerprint)) {
              _tmpFingerprint = null;
            } else {
              _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint);
            }
            final List<String> _tmpFingerprints;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfFingerprints)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfFingerprints);
            }
            // The fingerprint list is stored as one text column and split back into a list by the
            // common converter.
            _tmpFingerprints = __commonConverters.fromStringToListOfString(_tmp_5);
            final String _tmpActivation;
            if (_stmt.isNull(_columnIndexOfActivation)) {
              _tmpActivation = null;
            } else {
              _tmpActivation = _stmt.getText(_columnIndexOfActivation);
            }
            final boolean _tmpActive;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfActive));
            _tmpActive = _tmp_6 != 0;
            _item_1 = new AddressKeyEntity(_tmpAddressId,_tmpKeyId,_tmpVersion,_tmpPrivateKey,_tmpIsPrimary,_tmpIsUnlockable,_tmpFlags,_tmpPassphrase,_tmpToken,_tmpSignature,_tmpFingerprint,_tmpFingerprints,_tmpActivation,_tmpActive);
            // Appends to the shared list, so one address gathers all of its keys in the order the
            // key query returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so the statement is released on the early return at the missing-column
      // check as well as on exceptions.
      _stmt.close();
    }
  }

  /**
   * Room calls this to learn which type converters must be supplied from outside; the list is
   * empty because every converter this class uses is created as a field here.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
