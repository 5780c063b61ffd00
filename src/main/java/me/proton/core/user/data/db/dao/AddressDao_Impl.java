/*
 * Stores and loads AddressEntity rows in the SQLite table `AddressEntity` through Room's statement
 * API. Writes use three adapters built once in the constructor: insert-or-ignore, delete by
 * addressId, and update by addressId. Each adapter binds the entity's fields to numbered
 * placeholders in one fixed column order. Reads prepare a SELECT, bind one key, look up column
 * indexes by name, and rebuild entities, folding the five `signedKeyList_*` columns back into a
 * nested SignedKeyListEntity. The two converter fields are shared by every method to turn UserId
 * and AddressId into text and back; suspend methods run through DBUtil.performSuspending, while
 * the observe methods return Flows that Room re-runs when the `AddressEntity` table changes.
 */
package me.proton.core.user.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.key.data.entity.SignedKeyListEntity;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.data.entity.AddressEntity;
import me.proton.core.user.domain.entity.AddressId;

/**
 * Concrete AddressDao whose overrides all go through the same database handle, converters and
 * adapters. insertOrUpdate and deleteChunked keep the parent's logic but run it inside a
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl extends AddressDao {
  // Database every query and adapter runs against. It is passed to DBUtil and FlowUtil, which
  // supply the connection each lambda receives.
  private final RoomDatabase __db;

  // Turns UserId into the text stored in the `userId` column and back. The same instance serves
  // bindings, reads and the query key in observeAllByUserId, getByUserId and deleteAll(UserId).
  private final CommonConverters __commonConverters = new CommonConverters();

  // Turns AddressId into the text stored in the `addressId` column and back. It is used for the
  // primary insert/update binding, the delete and update WHERE keys, and the addressId queries.
  private final UserConverters __userConverters = new UserConverters();

  // Binds all sixteen columns of one entity for INSERT OR IGNORE. Its insert call accepts the
  // whole array that insertOrIgnore receives.
  private final EntityInsertAdapter<AddressEntity> __insertAdapterOfAddressEntity;

  // Binds only the addressId of each entity for a delete by key. All other fields of the passed
  // entities are ignored.
  private final EntityDeleteOrUpdateAdapter<AddressEntity> __deleteAdapterOfAddressEntity;

  // Binds all sixteen columns plus the addressId key for an in-place UPDATE. handleMultiple
  // returns how many rows it changed.
  private final EntityDeleteOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  // Field initializers for the two converters run before this body, so the anonymous adapters
  // built here can already call them. The adapters are created once and reused for every write.
  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAddressEntity = new EntityInsertAdapter<AddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness constraint, such as an existing key, is
        // skipped without error and the stored row stays as it was. The sixteen column names must
        // stay in the same order as the bind indexes 1 to 16 below.
        return "INSERT OR IGNORE INTO `AddressEntity` (`userId`,`addressId`,`email`,`displayName`,`signature`,`domainId`,`canSend`,`canReceive`,`enabled`,`type`,`order`,`signedKeyList_data`,`signedKeyList_signature`,`signedKeyList_minEpochId`,`signedKeyList_maxEpochId`,`signedKeyList_expectedMinEpochId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // The userId goes through the converter first. A null result binds SQL NULL rather than
        // calling bindText with null.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Index 2 holds the addressId text, the same key that the delete and update adapters match
        // on.
        final String _tmp_1 = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        // The four nullable text fields (email, displayName, signature, domainId) each bind NULL
        // when absent, so an absent value and an empty string stay distinct in the table.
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
        // Booleans are stored as integers 1 or 0. The read side treats any nonzero value as true,
        // so canSend true is stored as 1 and read back as true.
        final int _tmp_2 = entity.getCanSend() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getCanReceive() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        // type is a nullable Integer: null becomes SQL NULL, otherwise its int value is bound
        // widened to long.
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getType().intValue());
        }
        // order is a primitive int, so it is always bound and never NULL.
        statement.bindLong(11, entity.getOrder());
        // The nested signed key list is flattened into five columns, indexes 12 to 16. Each of its
        // fields is bound on its own, with NULL for any missing field.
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
            // The epoch ids are nullable Integers. Each is bound as NULL or as its int value
            // widened to long; the reads narrow it back with an int cast.
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpSignedKeyList.getMinEpochId().intValue());
          }
          if (_tmpSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpSignedKeyList.getMaxEpochId().intValue());
          }
          if (_tmpSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpSignedKeyList.getExpectedMinEpochId().intValue());
          }
        } else {
          // With no signed key list, all five columns become NULL. The read side turns an all-NULL
          // set back into a null list, so a list whose five fields are all null is also read back
          // as null, not as an object of nulls.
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
        // Only the addressId identifies the row, so deleting an entity with stale other fields
        // still removes the stored row.
        return "DELETE FROM `AddressEntity` WHERE `addressId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // A null converter result binds NULL. In SQL, `addressId = NULL` matches no row, so
        // nothing is deleted in that case.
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
        // Seventeen placeholders: the sixteen SET values in insert order, then the addressId in
        // the WHERE clause. OR ABORT makes a constraint failure abort the statement instead of
        // skipping it. An entity whose addressId has no row changes nothing and adds 0 to the
        // count.
        return "UPDATE OR ABORT `AddressEntity` SET `userId` = ?,`addressId` = ?,`email` = ?,`displayName` = ?,`signature` = ?,`domainId` = ?,`canSend` = ?,`canReceive` = ?,`enabled` = ?,`type` = ?,`order` = ?,`signedKeyList_data` = ?,`signedKeyList_signature` = ?,`signedKeyList_minEpochId` = ?,`signedKeyList_maxEpochId` = ?,`signedKeyList_expectedMinEpochId` = ? WHERE `addressId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // Indexes 1 to 16 repeat the insert binding exactly. Any column added to the SET list must
        // be bound in the same place here.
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
        final int _tmp_2 = entity.getCanSend() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getCanReceive() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getType().intValue());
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
            statement.bindLong(14, _tmpSignedKeyList.getMinEpochId().intValue());
          }
          if (_tmpSignedKeyList.getMaxEpochId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpSignedKeyList.getMaxEpochId().intValue());
          }
          if (_tmpSignedKeyList.getExpectedMinEpochId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpSignedKeyList.getExpectedMinEpochId().intValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Index 17 is the WHERE key. It is taken from the same addressId bound at index 2, so the
        // row is rewritten under its existing key rather than moved to a new one.
        final String _tmp_5 = __userConverters.fromAddressIdToString(entity.getAddressId());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_5);
        }
      }
    };
  }

  // The flags passed are read-only false and in-transaction true, so the whole array is inserted
  // as one write transaction. Rows that conflict are ignored individually by the OR IGNORE
  // statement and do not abort the others.
  @Override
  public Object insertOrIgnore(final AddressEntity[] items,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter runs the prepared INSERT once per array element on this connection.
      __insertAdapterOfAddressEntity.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes each entity's row by addressId in one write transaction. handleMultiple returns the
  // number of rows removed, which this method drops, returning Unit.
  @Override
  public Object delete(final AddressEntity[] items, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAddressEntity.handleMultiple(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the number of rows actually updated, summed by handleMultiple across the array. For
  // example, three entities of which only two exist in the table give 2.
  @Override
  public Object update(final AddressEntity[] items,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfAddressEntity.handleMultiple(_connection, items);
      return _result;
    }, $completion);
  }

  // The lambda calls AddressDao_Impl.super.insertOrUpdate, which is the parent class's body rather
  // than this override, so there is no recursion. Wrapping it in performInTransactionSuspending
  // makes every statement that body issues commit or roll back together.
  @Override
  public Object insertOrUpdate(final AddressEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_continuation) ->  {
      return AddressDao_Impl.super.insertOrUpdate(entity, _continuation);
    }, $completion);
  }

  // Like insertOrUpdate, this runs the parent's chunked delete inside one transaction. If a later
  // chunk fails, the earlier chunks are rolled back too, and the caller-supplied delete function
  // runs within that transaction.
  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ? extends Object> delete,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_continuation) ->  {
      return AddressDao_Impl.super.deleteChunked(entities,delete,_continuation);
    }, $completion);
  }

  // Returns a Flow that runs this query and emits the first matching entity, or null when none
  // exists. FlowUtil re-runs it whenever the `AddressEntity` table is written, and the false flag
  // means the read is not wrapped in a transaction.
  @Override
  public Flow<AddressEntity> observeByAddressId(final AddressId addressId) {
    // `SELECT *` means the column set comes from the table schema, which is why the indexes below
    // are looked up by name rather than assumed.
    final String _sql = "SELECT * FROM AddressEntity WHERE addressId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"AddressEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The key goes through the same converter used when the row was written, so the stored
        // text and the query text match.
        final String _tmp = __userConverters.fromAddressIdToString(addressId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Each getColumnIndexOrThrow throws if the result lacks that column, for example after a
        // schema change that dropped one. All sixteen indexes are found before any row is read.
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
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignature_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        final AddressEntity _result;
        // step is called once, so only the first row is used; a second row with the same addressId
        // would be ignored. When there are no rows, the result is null.
        if (_stmt.step()) {
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // The converter is called even when the column held NULL, so it receives null and
          // decides what UserId, if any, to return.
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          final AddressId _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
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
          // The boolean columns are read as long, cast to int and compared with 0, so 1 gives true
          // and 0 gives false.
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
          // type keeps NULL as a null Integer instead of defaulting it to 0, mirroring how the
          // adapters write it.
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final SignedKeyListEntity _tmpSignedKeyList;
          // The nested list is rebuilt only if at least one of its five columns is non-NULL. For
          // example, data non-NULL with the other four NULL gives a SignedKeyListEntity holding
          // data and four nulls, while all five NULL gives a null list.
          if (!(_stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfSignature_1) && _stmt.isNull(_columnIndexOfMinEpochId) && _stmt.isNull(_columnIndexOfMaxEpochId) && _stmt.isNull(_columnIndexOfExpectedMinEpochId))) {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfSignature_1)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfSignature_1);
            }
            final Integer _tmpMinEpochId;
            if (_stmt.isNull(_columnIndexOfMinEpochId)) {
              _tmpMinEpochId = null;
            } else {
              // Epoch ids are read as long and cast to int, matching the int values the adapters
              // bound.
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
            _tmpSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature_1,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          } else {
            _tmpSignedKeyList = null;
          }
          // The constructor argument order must match AddressEntity's declared parameters. Twelve
          // values are passed, with the five flattened columns collapsed into one nested object.
          _result = new AddressEntity(_tmpUserId,_tmpAddressId,_tmpEmail,_tmpDisplayName,_tmpSignature,_tmpDomainId,_tmpCanSend,_tmpCanReceive,_tmpEnabled,_tmpType,_tmpOrder,_tmpSignedKeyList);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // converter throws.
        _stmt.close();
      }
    });
  }

  // Emits every row for the user as a list and re-emits after any write to `AddressEntity`. When
  // the user has no addresses, it emits an empty list, never null.
  @Override
  public Flow<List<AddressEntity>> observeAllByUserId(final UserId userId) {
    final String _sql = "SELECT * FROM AddressEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"AddressEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null converter result binds NULL. `userId = NULL` matches nothing, so the emitted list
        // is then empty.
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
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignature_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        // The list is built fresh on each run of the query, so each emission is a separate list
        // object.
        final List<AddressEntity> _result = new ArrayList<AddressEntity>();
        // Every row is read in the order SQLite returns it. The query has no ORDER BY, so callers
        // needing a fixed order must sort by the order field themselves.
        while (_stmt.step()) {
          final AddressEntity _item;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          final AddressId _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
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
          // Same rule as the single-row reads: the signed key list is null only when all five of
          // its columns are NULL.
          if (!(_stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfSignature_1) && _stmt.isNull(_columnIndexOfMinEpochId) && _stmt.isNull(_columnIndexOfMaxEpochId) && _stmt.isNull(_columnIndexOfExpectedMinEpochId))) {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfSignature_1)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfSignature_1);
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
            _tmpSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature_1,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          } else {
            _tmpSignedKeyList = null;
          }
          // Each row becomes one entity appended to the result, using the same field mapping as
          // observeByAddressId.
          _item = new AddressEntity(_tmpUserId,_tmpAddressId,_tmpEmail,_tmpDisplayName,_tmpSignature,_tmpDomainId,_tmpCanSend,_tmpCanReceive,_tmpEnabled,_tmpType,_tmpOrder,_tmpSignedKeyList);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A one-shot read of a single address. The flags are read-only true and in-transaction false, so
  // it takes a reader connection. It returns the first matching row, or null if the addressId is
  // not stored.
  @Override
  public Object getByAddressId(final AddressId addressId,
      final Continuation<? super AddressEntity> $completion) {
    final String _sql = "SELECT * FROM AddressEntity WHERE addressId = ?";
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
        // Column lookup and row decoding here match observeByAddressId field for field. A change
        // to the entity's columns must be made in all four read methods.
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
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignature_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        final AddressEntity _result;
        // Only the first row is decoded; a missing row resolves to null instead of throwing.
        if (_stmt.step()) {
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          final AddressId _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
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
          // A SignedKeyListEntity is built only when at least one of its five columns holds a
          // value.
          if (!(_stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfSignature_1) && _stmt.isNull(_columnIndexOfMinEpochId) && _stmt.isNull(_columnIndexOfMaxEpochId) && _stmt.isNull(_columnIndexOfExpectedMinEpochId))) {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfSignature_1)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfSignature_1);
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
            _tmpSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature_1,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          } else {
            _tmpSignedKeyList = null;
          }
          _result = new AddressEntity(_tmpUserId,_tmpAddressId,_tmpEmail,_tmpDisplayName,_tmpSignature,_tmpDomainId,_tmpCanSend,_tmpCanReceive,_tmpEnabled,_tmpType,_tmpOrder,_tmpSignedKeyList);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // A one-shot read of all addresses for a user on a read-only connection. It returns an empty
  // list when there are none.
  @Override
  public Object getByUserId(final UserId userId,
      final Continuation<? super List<AddressEntity>> $completion) {
    final String _sql = "SELECT * FROM AddressEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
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
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_data");
        final int _columnIndexOfSignature_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_signature");
        final int _columnIndexOfMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_minEpochId");
        final int _columnIndexOfMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_maxEpochId");
        final int _columnIndexOfExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedKeyList_expectedMinEpochId");
        // Rows are appended in the order the query yields them, with no sorting applied.
        final List<AddressEntity> _result = new ArrayList<AddressEntity>();
        while (_stmt.step()) {
          final AddressEntity _item;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAddressId);
          }
          final AddressId _tmpAddressId = __userConverters.fromStringToAddressId(_tmp_2);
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
          // The all-NULL test decides whether the nested list exists, as in the other reads.
          if (!(_stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfSignature_1) && _stmt.isNull(_columnIndexOfMinEpochId) && _stmt.isNull(_columnIndexOfMaxEpochId) && _stmt.isNull(_columnIndexOfExpectedMinEpochId))) {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfSignature_1)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfSignature_1);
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
            _tmpSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature_1,_tmpMinEpochId,_tmpMaxEpochId,_tmpExpectedMinEpochId);
          } else {
            _tmpSignedKeyList = null;
          }
          _item = new AddressEntity(_tmpUserId,_tmpAddressId,_tmpEmail,_tmpDisplayName,_tmpSignature,_tmpDomainId,_tmpCanSend,_tmpCanReceive,_tmpEnabled,_tmpType,_tmpOrder,_tmpSignedKeyList);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The SQL is assembled before the database call, with one `?` per id. For example, three ids
  // give `DELETE FROM AddressEntity WHERE addressId IN (?,?,?)`, so the list must hold the same
  // number of items when the binding loop runs.
  @Override
  public Object delete(final List<AddressId> addressIds,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM AddressEntity WHERE addressId IN (");
    // appendPlaceholders writes the given count of comma-separated `?` marks into the builder.
    StringUtil.appendPlaceholders(_stringBuilder, addressIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in iteration order starting at index 1, one per placeholder. A null
        // converter result binds NULL, which matches no row in an IN test.
        for (AddressId _item : addressIds) {
          final String _tmp = __userConverters.fromAddressIdToString(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        // A single step runs the DELETE; it returns no rows, and the count removed is not
        // reported.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every address row of one user in a write transaction, and leaves other users' rows
  // alone.
  @Override
  public Object deleteAll(final UserId userId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM AddressEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The user key goes through the same converter as on insert, so the text compared here
        // matches the stored `userId` values.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row in the table regardless of user, in one write transaction. Active observe
  // Flows will re-run and emit null or empty lists.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM AddressEntity";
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

  // Returns an empty list, so the database supplies no externally provided converter instances to
  // this DAO. Both converters are created in this class's own field initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
