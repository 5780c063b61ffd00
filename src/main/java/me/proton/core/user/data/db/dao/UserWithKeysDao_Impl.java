/*
 * Reads and writes user rows in the UserEntity table and loads each user together with its rows
 * from UserKeyEntity. Writes go through three adapters built once in the constructor. Each adapter
 * holds one SQL statement and a bind routine that maps a UserEntity onto its placeholders using
 * the shared converter fields, and the suspend write methods run it in a transaction. Both
 * readers, one suspending and one a Flow, run the same two-pass query. They gather the matching
 * user ids, fill a key list per id with a batched IN query, then build a UserWithKeys from the
 * first row. Key rows are read only through the private relation fetch at the end.
 */
package me.proton.core.user.data.db.dao;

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
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.crypto.android.keystore.CryptoConverters;
import me.proton.core.crypto.common.keystore.EncryptedByteArray;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.key.domain.entity.key.KeyId;
import me.proton.core.network.domain.session.SessionId;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.data.entity.UserEntity;
import me.proton.core.user.data.entity.UserKeyEntity;
import me.proton.core.user.data.entity.UserRecoveryEntity;
import me.proton.core.user.data.entity.UserWithKeys;

/**
 * Concrete DAO over one RoomDatabase. Every method borrows a connection per call and keeps no
 * per-call state in fields, so the only shared state is the adapters and converters created at
 * construction.
 */
public final class UserWithKeysDao_Impl extends UserWithKeysDao {
  /**
   * Turns UserId, SessionId and the flags map to and from their stored text form. The same
   * instance serves writes, reads and the relation fetch, so any change to its format must stay
   * readable in both directions.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Maps the encrypted passphrase to the BLOB kept in column passphrase and back. Binding stores
   * whatever bytes it returns, or NULL when it returns null.
   */
  private final CryptoConverters __cryptoConverters = new CryptoConverters();

  /**
   * Used only when reading key rows, to turn the stored keyId text into a KeyId.
   */
  private final UserConverters __userConverters = new UserConverters();

  /**
   * Source of connections for every query and transaction here. The adapters hold no connection
   * themselves and are handed one on each call.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole user rows with INSERT OR IGNORE. Any row whose insert would break a key or
   * uniqueness constraint is skipped silently, and the existing row stays unchanged.
   */
  private final EntityInsertAdapter<UserEntity> __insertAdapterOfUserEntity;

  /**
   * Deletes by userId alone, so only the id of each passed entity matters and its other fields are
   * ignored.
   */
  private final EntityDeleteOrUpdateAdapter<UserEntity> __deleteAdapterOfUserEntity;

  /**
   * Rewrites every column of the row found by the entity's current userId.
   */
  private final EntityDeleteOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * The anonymous adapters built here capture this instance and use its converter fields. Those
   * fields are set by their initialisers before this body runs, so they are ready whenever an
   * adapter binds.
   */
  @SuppressWarnings("this-escape")
  public UserWithKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert. The adapter prepares its statement on the connection
    // it is given and binds each entity in turn.
    this.__insertAdapterOfUserEntity = new EntityInsertAdapter<UserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes placeholder order, so bind must fill positions 1 to 27 in exactly
        // this order. The recovery_ columns hold the embedded UserRecoveryEntity.
        return "INSERT OR IGNORE INTO `UserEntity` (`userId`,`email`,`name`,`displayName`,`currency`,`credit`,`createdAtUtc`,`usedSpace`,`maxSpace`,`maxUpload`,`type`,`role`,`private`,`subscribed`,`services`,`delinquent`,`passphrase`,`flags`,`maxBaseSpace`,`maxDriveSpace`,`usedBaseSpace`,`usedDriveSpace`,`recovery_state`,`recovery_startTime`,`recovery_endTime`,`recovery_sessionId`,`recovery_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserEntity entity) {
        // A null from the converter binds SQL NULL for the id rather than failing here.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCurrency());
        }
        // These five are primitives on the entity, so they are always bound as numbers and never
        // as NULL.
        statement.bindLong(6, entity.getCredit());
        statement.bindLong(7, entity.getCreatedAtUtc());
        statement.bindLong(8, entity.getUsedSpace());
        statement.bindLong(9, entity.getMaxSpace());
        statement.bindLong(10, entity.getMaxUpload());
        // Nullable Integer fields bind NULL when absent, so the value read back is null again
        // rather than 0.
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getType());
        }
        if (entity.getRole() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRole());
        }
        // SQLite has no boolean type, so private is stored as 1 or 0. The readers treat any
        // non-zero value as true.
        final int _tmp_1 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getSubscribed());
        statement.bindLong(15, entity.getServices());
        if (entity.getDelinquent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDelinquent());
        }
        // The passphrase is stored as the raw bytes the converter returns; a null result leaves
        // the column NULL.
        final byte[] _tmp_2 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindBlob(17, _tmp_2);
        }
        // The flags map is flattened to one text value and is read back with the matching
        // converter.
        final String _tmp_3 = __commonConverters.fromMapOfStringBooleanToString(entity.getFlags());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_3);
        }
        if (entity.getMaxBaseSpace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMaxBaseSpace());
        }
        if (entity.getMaxDriveSpace() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getMaxDriveSpace());
        }
        if (entity.getUsedBaseSpace() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsedBaseSpace());
        }
        if (entity.getUsedDriveSpace() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsedDriveSpace());
        }
        // When recovery is present, its three primitive fields are always bound non-null, so
        // reading the row yields a non-null recovery again. When it is absent, all five columns
        // become NULL, which the readers turn back into a null recovery.
        final UserRecoveryEntity _tmpRecovery = entity.getRecovery();
        if (_tmpRecovery != null) {
          statement.bindLong(23, _tmpRecovery.getState());
          statement.bindLong(24, _tmpRecovery.getStartTime());
          statement.bindLong(25, _tmpRecovery.getEndTime());
          // The recovery session id is stored as text and may be NULL even when the rest of the
          // recovery is present.
          final String _tmp_4 = __commonConverters.fromSessionIdToString(_tmpRecovery.getSessionId());
          if (_tmp_4 == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmp_4);
          }
          if (_tmpRecovery.getReason() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpRecovery.getReason());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    this.__deleteAdapterOfUserEntity = new EntityDeleteOrUpdateAdapter<UserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder, filled from the entity's id.
        return "DELETE FROM `UserEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeleteOrUpdateAdapter<UserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint failure aborts the statement and raises an error
        // instead of skipping the row as the insert does. Placeholder 28 is the WHERE key.
        return "UPDATE OR ABORT `UserEntity` SET `userId` = ?,`email` = ?,`name` = ?,`displayName` = ?,`currency` = ?,`credit` = ?,`createdAtUtc` = ?,`usedSpace` = ?,`maxSpace` = ?,`maxUpload` = ?,`type` = ?,`role` = ?,`private` = ?,`subscribed` = ?,`services` = ?,`delinquent` = ?,`passphrase` = ?,`flags` = ?,`maxBaseSpace` = ?,`maxDriveSpace` = ?,`usedBaseSpace` = ?,`usedDriveSpace` = ?,`recovery_state` = ?,`recovery_startTime` = ?,`recovery_endTime` = ?,`recovery_sessionId` = ?,`recovery_reason` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserEntity entity) {
        // Positions 1 to 27 repeat the insert binding exactly; keep the two in step whenever a
        // column changes.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCurrency());
        }
        statement.bindLong(6, entity.getCredit());
        statement.bindLong(7, entity.getCreatedAtUtc());
        statement.bindLong(8, entity.getUsedSpace());
        statement.bindLong(9, entity.getMaxSpace());
        statement.bindLong(10, entity.getMaxUpload());
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getType());
        }
        if (entity.getRole() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRole());
        }
        final int _tmp_1 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getSubscribed());
        statement.bindLong(15, entity.getServices());
        if (entity.getDelinquent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDelinquent());
        }
        final byte[] _tmp_2 = __cryptoConverters.fromEncryptedByteArrayToByteArray(entity.getPassphrase());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindBlob(17, _tmp_2);
        }
        final String _tmp_3 = __commonConverters.fromMapOfStringBooleanToString(entity.getFlags());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_3);
        }
        if (entity.getMaxBaseSpace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMaxBaseSpace());
        }
        if (entity.getMaxDriveSpace() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getMaxDriveSpace());
        }
        if (entity.getUsedBaseSpace() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsedBaseSpace());
        }
        if (entity.getUsedDriveSpace() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsedDriveSpace());
        }
        final UserRecoveryEntity _tmpRecovery = entity.getRecovery();
        if (_tmpRecovery != null) {
          statement.bindLong(23, _tmpRecovery.getState());
          statement.bindLong(24, _tmpRecovery.getStartTime());
          statement.bindLong(25, _tmpRecovery.getEndTime());
          final String _tmp_4 = __commonConverters.fromSessionIdToString(_tmpRecovery.getSessionId());
          if (_tmp_4 == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmp_4);
          }
          if (_tmpRecovery.getReason() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpRecovery.getReason());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // The WHERE key comes from the same entity as the SET userId, so both values are equal and
        // an update never moves a row to a new id. For an entity with id u1, the row with id u1 is
        // rewritten; if no such row exists, nothing changes.
        final String _tmp_5 = __commonConverters.fromUserIdToString(entity.getUserId());
        
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_5);
        }
      }
    };
  }

  /**
   * Inserts the whole array within one write transaction, so an error partway leaves none of the
   * rows inserted.
   */
  @Override
  public Object insertOrIgnore(final UserEntity[] entities,
      final Continuation<? super Unit> $completion) {
    // Not read-only, and run inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUserEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Deletes each entity by id in one transaction; ids with no matching row simply change nothing.
   */
  @Override
  public Object delete(final UserEntity[] entities, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfUserEntity.handleMultiple(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Resumes the caller with the total number of rows changed across all entities. For three
   * entities of which only two have rows, the result is 2.
   */
  @Override
  public Object update(final UserEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __updateAdapterOfUserEntity.handleMultiple(_connection, entities);
    }, $completion);
  }

  /**
   * Runs the inherited insertOrUpdate inside one transaction, so all of its steps commit together
   * or roll back together if any step throws. The continuation it receives belongs to that
   * transaction.
   */
  @Override
  public Object insertOrUpdate(final UserEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) ->
        UserWithKeysDao_Impl.super.insertOrUpdate(entities, _cont), $completion);
  }

  /**
   * Wraps the inherited chunked delete in a single transaction. Every call it makes to the passed
   * delete function, however many chunks there are, commits or fails as one unit.
   */
  @Override
  public <V> Object deleteChunked(final List<? extends V> entities,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ? extends Object> delete,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) ->
        UserWithKeysDao_Impl.super.deleteChunked(entities, delete, _cont), $completion);
  }

  /**
   * Emits the user with its keys for the given id, or null when no row matches. Both UserKeyEntity
   * and UserEntity are passed as observed tables, so the query re-runs whenever either table
   * changes.
   */
  @Override
  public Flow<UserWithKeys> observeByUserId(final UserId userId) {
    final String _sql = "SELECT * FROM UserEntity WHERE userId = ?";
    // The second argument runs each query in a transaction, so the user row and its key rows come
    // from the same database state.
    return FlowUtil.createFlow(__db, true, new String[] {"UserKeyEntity",
        "UserEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // If the converter yields null, NULL is bound. In SQL, userId = NULL matches no row, so
        // the flow then emits null.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // Indexes are looked up by name once, before stepping. A missing column throws here rather
        // than reading wrong data later.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreatedAtUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtc");
        final int _columnIndexOfUsedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedSpace");
        final int _columnIndexOfMaxSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpace");
        final int _columnIndexOfMaxUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxUpload");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _columnIndexOfPrivate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "private");
        final int _columnIndexOfSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscribed");
        final int _columnIndexOfServices = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "services");
        final int _columnIndexOfDelinquent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delinquent");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMaxBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBaseSpace");
        final int _columnIndexOfMaxDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxDriveSpace");
        final int _columnIndexOfUsedBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedBaseSpace");
        final int _columnIndexOfUsedDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedDriveSpace");
        final int _columnIndexOfRecoveryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_state");
        final int _columnIndexOfRecoveryStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_startTime");
        final int _columnIndexOfRecoveryEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_endTime");
        final int _columnIndexOfRecoverySessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_sessionId");
        final int _columnIndexOfRecoveryReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_reason");
        // Maps each user id in the result to the list that will hold its keys; the relation fetch
        // fills these lists.
        final ArrayMap<String, ArrayList<UserKeyEntity>> _collectionKeys = new ArrayMap<String, ArrayList<UserKeyEntity>>();
        // The first pass only collects ids. No entity is built yet, because the keys must be
        // loaded before a row becomes a result.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUserId);
          }
          // A row with a NULL userId gets no entry here and later receives an empty key list.
          if (_tmpKey != null) {
            if (!_collectionKeys.containsKey(_tmpKey)) {
              _collectionKeys.put(_tmpKey, new ArrayList<UserKeyEntity>());
            }
          }
        }
        // Rewinds the statement so the second pass starts again at the first row with the same
        // bound id. Without the reset, step would report no row and the flow would emit null.
        _stmt.reset();
        // Fills all the lists in place with one batched query rather than one query per user row.
        __fetchRelationshipUserKeyEntityAsmeProtonCoreUserDataEntityUserKeyEntity(_connection, _collectionKeys);
        final UserWithKeys _result;
        // In the second pass only the first row, if there is one, becomes the result; any further
        // rows are not read.
        if (_stmt.step()) {
          final UserEntity _tmpUser;
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          // Conversion back to UserId uses the same converter instance that binding uses.
          final UserId _tmpUserId_1 = __commonConverters.fromStringToUserId(_tmpUserId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final int _tmpCredit;
          // Integer columns come back from SQLite as long and are narrowed to the entity's int
          // fields.
          _tmpCredit = (int) (_stmt.getLong(_columnIndexOfCredit));
          final long _tmpCreatedAtUtc;
          _tmpCreatedAtUtc = _stmt.getLong(_columnIndexOfCreatedAtUtc);
          final long _tmpUsedSpace;
          _tmpUsedSpace = _stmt.getLong(_columnIndexOfUsedSpace);
          final long _tmpMaxSpace;
          _tmpMaxSpace = _stmt.getLong(_columnIndexOfMaxSpace);
          final long _tmpMaxUpload;
          _tmpMaxUpload = _stmt.getLong(_columnIndexOfMaxUpload);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final Integer _tmpRole;
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = (int) (_stmt.getLong(_columnIndexOfRole));
          }
          final boolean _tmpIsPrivate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPrivate));
          // Any non-zero stored value reads as true, matching the 1 or 0 that the adapters write.
          _tmpIsPrivate = _tmp_1 != 0;
          final int _tmpSubscribed;
          _tmpSubscribed = (int) (_stmt.getLong(_columnIndexOfSubscribed));
          final int _tmpServices;
          _tmpServices = (int) (_stmt.getLong(_columnIndexOfServices));
          final Integer _tmpDelinquent;
          if (_stmt.isNull(_columnIndexOfDelinquent)) {
            _tmpDelinquent = null;
          } else {
            _tmpDelinquent = (int) (_stmt.getLong(_columnIndexOfDelinquent));
          }
          final EncryptedByteArray _tmpPassphrase;
          final byte[] _tmp_2;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          // The converter receives null when the column is NULL and decides what passphrase
          // results.
          _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_2);
          final Map<String, Boolean> _tmpFlags;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFlags);
          }
          _tmpFlags = __commonConverters.fromStringToMapOfStringBoolean(_tmp_3);
          final Long _tmpMaxBaseSpace;
          if (_stmt.isNull(_columnIndexOfMaxBaseSpace)) {
            _tmpMaxBaseSpace = null;
          } else {
            _tmpMaxBaseSpace = _stmt.getLong(_columnIndexOfMaxBaseSpace);
          }
          final Long _tmpMaxDriveSpace;
          if (_stmt.isNull(_columnIndexOfMaxDriveSpace)) {
            _tmpMaxDriveSpace = null;
          } else {
            _tmpMaxDriveSpace = _stmt.getLong(_columnIndexOfMaxDriveSpace);
          }
          final Long _tmpUsedBaseSpace;
          if (_stmt.isNull(_columnIndexOfUsedBaseSpace)) {
            _tmpUsedBaseSpace = null;
          } else {
            _tmpUsedBaseSpace = _stmt.getLong(_columnIndexOfUsedBaseSpace);
          }
          final Long _tmpUsedDriveSpace;
          if (_stmt.isNull(_columnIndexOfUsedDriveSpace)) {
            _tmpUsedDriveSpace = null;
          } else {
            _tmpUsedDriveSpace = _stmt.getLong(_columnIndexOfUsedDriveSpace);
          }
          final UserRecoveryEntity _tmpRecovery;
          // The embedded recovery is null only when all five recovery_ columns are NULL, which is
          // the shape the adapters write for a null recovery. If any one of them holds a value, a
          // UserRecoveryEntity is built, and SQLite reads a NULL among state, startTime or endTime
          // as 0.
          if (!(_stmt.isNull(_columnIndexOfRecoveryState) && _stmt.isNull(_columnIndexOfRecoveryStartTime) && _stmt.isNull(_columnIndexOfRecoveryEndTime) && _stmt.isNull(_columnIndexOfRecoverySessionId) && _stmt.isNull(_columnIndexOfRecoveryReason))) {
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(_columnIndexOfRecoveryState));
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfRecoveryStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _stmt.getLong(_columnIndexOfRecoveryEndTime);
            final SessionId _tmpSessionId;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfRecoverySessionId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfRecoverySessionId);
            }
            // A NULL session id reaches the converter as null, and the converter decides the
            // resulting SessionId.
            _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_4);
            final Integer _tmpReason;
            if (_stmt.isNull(_columnIndexOfRecoveryReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = (int) (_stmt.getLong(_columnIndexOfRecoveryReason));
            }
            _tmpRecovery = new UserRecoveryEntity(_tmpState, _tmpStartTime, _tmpEndTime, _tmpSessionId, _tmpReason);
          } else {
            _tmpRecovery = null;
          }
          // Recovery is the seventeenth argument, ahead of passphrase, which differs from the
          // table's column order. The constructor's parameter order, not the SQL, fixes each
          // argument's position.
          _tmpUser = new UserEntity(_tmpUserId_1, _tmpEmail, _tmpName, _tmpDisplayName, _tmpCurrency, _tmpCredit, _tmpCreatedAtUtc, _tmpUsedSpace, _tmpMaxSpace, _tmpMaxUpload, _tmpType, _tmpRole, _tmpIsPrivate, _tmpSubscribed, _tmpServices, _tmpDelinquent, _tmpRecovery, _tmpPassphrase, _tmpFlags, _tmpMaxBaseSpace, _tmpMaxDriveSpace, _tmpUsedBaseSpace, _tmpUsedDriveSpace);
          final ArrayList<UserKeyEntity> _tmpKeyList;
          final String _tmpKey_1;
          // The id is read again to pick out the key list prepared in the first pass.
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // A non-null id always has a list in the map, because the first pass added one for every
          // non-null id in these same rows. A null id gets a fresh empty list instead.
          if (_tmpKey_1 != null) {
            _tmpKeyList = _collectionKeys.get(_tmpKey_1);
          } else {
            _tmpKeyList = new ArrayList<UserKeyEntity>();
          }
          _result = new UserWithKeys(_tmpUser, _tmpKeyList);
        } else {
          _result = null;
        }
        // Null when no row matched.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Performs the same two-pass read as observeByUserId, but once. It runs read-only in a
   * transaction and resumes the caller with the user and keys, or null when no row matches.
   */
  @Override
  public Object getByUserId(final UserId userId, final Continuation<? super UserWithKeys> $completion) {
    final String _sql = "SELECT * FROM UserEntity WHERE userId = ?";
    // Read-only and inside a transaction, so the key query sees the same state as the user query.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreatedAtUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtUtc");
        final int _columnIndexOfUsedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedSpace");
        final int _columnIndexOfMaxSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpace");
        final int _columnIndexOfMaxUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxUpload");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _columnIndexOfPrivate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "private");
        final int _columnIndexOfSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscribed");
        final int _columnIndexOfServices = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "services");
        final int _columnIndexOfDelinquent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delinquent");
        final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMaxBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBaseSpace");
        final int _columnIndexOfMaxDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxDriveSpace");
        final int _columnIndexOfUsedBaseSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedBaseSpace");
        final int _columnIndexOfUsedDriveSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedDriveSpace");
        final int _columnIndexOfRecoveryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_state");
        final int _columnIndexOfRecoveryStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_startTime");
        final int _columnIndexOfRecoveryEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_endTime");
        final int _columnIndexOfRecoverySessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_sessionId");
        final int _columnIndexOfRecoveryReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recovery_reason");
        final ArrayMap<String, ArrayList<UserKeyEntity>> _collectionKeys = new ArrayMap<String, ArrayList<UserKeyEntity>>();
        // Collects ids only; entities are built after the keys are loaded.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUserId);
          }
          if (_tmpKey != null) {
            if (!_collectionKeys.containsKey(_tmpKey)) {
              _collectionKeys.put(_tmpKey, new ArrayList<UserKeyEntity>());
            }
          }
        }
        // Required before the second pass. Without it, step would find no row left and the method
        // would return null even for an existing user.
        _stmt.reset();
        __fetchRelationshipUserKeyEntityAsmeProtonCoreUserDataEntityUserKeyEntity(_connection, _collectionKeys);
        final UserWithKeys _result;
        // Only the first matching row is mapped into the result.
        if (_stmt.step()) {
          final UserEntity _tmpUser;
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId_1 = __commonConverters.fromStringToUserId(_tmpUserId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final int _tmpCredit;
          _tmpCredit = (int) (_stmt.getLong(_columnIndexOfCredit));
          final long _tmpCreatedAtUtc;
          _tmpCreatedAtUtc = _stmt.getLong(_columnIndexOfCreatedAtUtc);
          final long _tmpUsedSpace;
          _tmpUsedSpace = _stmt.getLong(_columnIndexOfUsedSpace);
          final long _tmpMaxSpace;
          _tmpMaxSpace = _stmt.getLong(_columnIndexOfMaxSpace);
          final long _tmpMaxUpload;
          _tmpMaxUpload = _stmt.getLong(_columnIndexOfMaxUpload);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final Integer _tmpRole;
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = (int) (_stmt.getLong(_columnIndexOfRole));
          }
          final boolean _tmpIsPrivate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPrivate));
          _tmpIsPrivate = _tmp_1 != 0;
          final int _tmpSubscribed;
          _tmpSubscribed = (int) (_stmt.getLong(_columnIndexOfSubscribed));
          final int _tmpServices;
          _tmpServices = (int) (_stmt.getLong(_columnIndexOfServices));
          final Integer _tmpDelinquent;
          if (_stmt.isNull(_columnIndexOfDelinquent)) {
            _tmpDelinquent = null;
          } else {
            _tmpDelinquent = (int) (_stmt.getLong(_columnIndexOfDelinquent));
          }
          final EncryptedByteArray _tmpPassphrase;
          final byte[] _tmp_2;
          if (_stmt.isNull(_columnIndexOfPassphrase)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getBlob(_columnIndexOfPassphrase);
          }
          _tmpPassphrase = __cryptoConverters.fromByteArrayToEncryptedByteArray(_tmp_2);
          final Map<String, Boolean> _tmpFlags;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFlags);
          }
          _tmpFlags = __commonConverters.fromStringToMapOfStringBoolean(_tmp_3);
          final Long _tmpMaxBaseSpace;
          if (_stmt.isNull(_columnIndexOfMaxBaseSpace)) {
            _tmpMaxBaseSpace = null;
          } else {
            _tmpMaxBaseSpace = _stmt.getLong(_columnIndexOfMaxBaseSpace);
          }
          final Long _tmpMaxDriveSpace;
          if (_stmt.isNull(_columnIndexOfMaxDriveSpace)) {
            _tmpMaxDriveSpace = null;
          } else {
            _tmpMaxDriveSpace = _stmt.getLong(_columnIndexOfMaxDriveSpace);
          }
          final Long _tmpUsedBaseSpace;
          if (_stmt.isNull(_columnIndexOfUsedBaseSpace)) {
            _tmpUsedBaseSpace = null;
          } else {
            _tmpUsedBaseSpace = _stmt.getLong(_columnIndexOfUsedBaseSpace);
          }
          final Long _tmpUsedDriveSpace;
          if (_stmt.isNull(_columnIndexOfUsedDriveSpace)) {
            _tmpUsedDriveSpace = null;
          } else {
            _tmpUsedDriveSpace = _stmt.getLong(_columnIndexOfUsedDriveSpace);
          }
          final UserRecoveryEntity _tmpRecovery;
          // A null recovery is produced only when all five recovery_ columns are NULL. Otherwise
          // NULL primitives among them read as 0.
          if (!(_stmt.isNull(_columnIndexOfRecoveryState) && _stmt.isNull(_columnIndexOfRecoveryStartTime) && _stmt.isNull(_columnIndexOfRecoveryEndTime) && _stmt.isNull(_columnIndexOfRecoverySessionId) && _stmt.isNull(_columnIndexOfRecoveryReason))) {
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(_columnIndexOfRecoveryState));
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfRecoveryStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _stmt.getLong(_columnIndexOfRecoveryEndTime);
            final SessionId _tmpSessionId;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfRecoverySessionId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfRecoverySessionId);
            }
            _tmpSessionId = __commonConverters.fromStringToSessionId(_tmp_4);
            final Integer _tmpReason;
            if (_stmt.isNull(_columnIndexOfRecoveryReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = (int) (_stmt.getLong(_columnIndexOfRecoveryReason));
            }
            _tmpRecovery = new UserRecoveryEntity(_tmpState, _tmpStartTime, _tmpEndTime, _tmpSessionId, _tmpReason);
          } else {
            _tmpRecovery = null;
          }
          _tmpUser = new UserEntity(_tmpUserId_1, _tmpEmail, _tmpName, _tmpDisplayName, _tmpCurrency, _tmpCredit, _tmpCreatedAtUtc, _tmpUsedSpace, _tmpMaxSpace, _tmpMaxUpload, _tmpType, _tmpRole, _tmpIsPrivate, _tmpSubscribed, _tmpServices, _tmpDelinquent, _tmpRecovery, _tmpPassphrase, _tmpFlags, _tmpMaxBaseSpace, _tmpMaxDriveSpace, _tmpUsedBaseSpace, _tmpUsedDriveSpace);
          final ArrayList<UserKeyEntity> _tmpKeyList;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // Every non-null id already has a list from the first pass; a null id gets an empty
          // list.
          if (_tmpKey_1 != null) {
            _tmpKeyList = _collectionKeys.get(_tmpKey_1);
          } else {
            _tmpKeyList = new ArrayList<UserKeyEntity>();
          }
          _result = new UserWithKeys(_tmpUser, _tmpKeyList);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lists type converters that must be supplied from outside. None are listed, since every
   * converter used here is created by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads UserKeyEntity rows for every id in the map and appends each row to that id's list. The
   * caller owns the map and sees the lists filled in place.
   */
  private void __fetchRelationshipUserKeyEntityAsmeProtonCoreUserDataEntityUserKeyEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<UserKeyEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids there is nothing to fetch, so no query is prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // RelationUtil splits a map of more than 999 ids into smaller maps and fetches each through a
    // recursive call to this method. This keeps each query's bound parameters within 999; for 2500
    // ids the batches are 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipUserKeyEntityAsmeProtonCoreUserDataEntityUserKeyEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly so that their positions match the fixed indexes 0 to 10 used
    // below.
    _stringBuilder.append("SELECT `userId`,`keyId`,`version`,`privateKey`,`isPrimary`,`isUnlockable`,`fingerprint`,`activation`,`active`,`recoverySecretHash`,`recoverySecretSignature` FROM `UserKeyEntity` WHERE `userId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // Adds one placeholder per id, so three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    {
      if (__mapKeySet == null) {
        _stmt.bindNull(1);
      } else {
        int _argIndex = 1;
        // Ids are bound in key-set order from position 1, matching the placeholders one for one.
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
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
      // Without a userId column, rows cannot be matched to users, so every list stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT list above; changing that list requires changing
      // them too.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfKeyId = 1;
      final int _cursorIndexOfVersion = 2;
      final int _cursorIndexOfPrivateKey = 3;
      final int _cursorIndexOfIsPrimary = 4;
      final int _cursorIndexOfIsUnlockable = 5;
      final int _cursorIndexOfFingerprint = 6;
      final int _cursorIndexOfActivation = 7;
      final int _cursorIndexOfActive = 8;
      final int _cursorIndexOfRecoverySecretHash = 9;
      final int _cursorIndexOfRecoverySecretSignature = 10;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows whose userId is NULL or absent from the map are skipped, so only the requested
        // users' lists grow.
        if (_tmpKey != null) {
          final ArrayList<UserKeyEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpUserId;
            if (_stmt.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            }
            final UserId _tmpUserId_1 = __commonConverters.fromStringToUserId(_tmpUserId);
            final KeyId _tmpKeyId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfKeyId)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfKeyId);
            }
            // Key ids are converted with UserConverters, while user ids use the common converters.
            _tmpKeyId = __userConverters.fromStringToKeyId(_tmp);
            final int _tmpVersion;
            // version, isPrimary and isUnlockable are read without a NULL check, so a NULL there
            // reads as 0 or false.
            _tmpVersion = (int) (_stmt.getLong(_cursorIndexOfVersion));
            final String _tmpPrivateKey;
            if (_stmt.isNull(_cursorIndexOfPrivateKey)) {
              _tmpPrivateKey = null;
            } else {
              _tmpPrivateKey = _stmt.getText(_cursorIndexOfPrivateKey);
            }
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsPrimary));
            _tmpIsPrimary = _tmp_1 != 0;
            final boolean _tmpIsUnlockable;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsUnlockable));
            _tmpIsUnlockable = _tmp_2 != 0;
            final String _tmpFingerprint;
            if (_stmt.isNull(_cursorIndexOfFingerprint)) {
              _tmpFingerprint = null;
            } else {
              _tmpFingerprint = _stmt.getText(_cursorIndexOfFingerprint);
            }
            final String _tmpActivation;
            if (_stmt.isNull(_cursorIndexOfActivation)) {
              _tmpActivation = null;
            } else {
              _tmpActivation = _stmt.getText(_cursorIndexOfActivation);
            }
            final Boolean _tmpActive;
            final Integer _tmp_3;
            if (_stmt.isNull(_cursorIndexOfActive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfActive));
            }
            // active is nullable: NULL stays null, and otherwise any non-zero value reads as true.
            _tmpActive = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpRecoverySecretHash;
            if (_stmt.isNull(_cursorIndexOfRecoverySecretHash)) {
              _tmpRecoverySecretHash = null;
            } else {
              _tmpRecoverySecretHash = _stmt.getText(_cursorIndexOfRecoverySecretHash);
            }
            final String _tmpRecoverySecretSignature;
            if (_stmt.isNull(_cursorIndexOfRecoverySecretSignature)) {
              _tmpRecoverySecretSignature = null;
            } else {
              _tmpRecoverySecretSignature = _stmt.getText(_cursorIndexOfRecoverySecretSignature);
            }
            // Keys are appended in the order SQLite returns them. The query has no ORDER BY, so it
            // does not fix that order.
            final UserKeyEntity _item = new UserKeyEntity(_tmpUserId_1, _tmpKeyId, _tmpVersion, _tmpPrivateKey, _tmpIsPrimary, _tmpIsUnlockable, _tmpFingerprint, _tmpActivation, _tmpActive, _tmpRecoverySecretHash, _tmpRecoverySecretSignature);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      // Closes the statement on every path, including the early return when the userId column is
      // missing.
      _stmt.close();
    }
  }
}
