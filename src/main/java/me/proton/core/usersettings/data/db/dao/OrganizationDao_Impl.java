/*
 * Stores and reads OrganizationEntity rows in a Room database, keyed by a UserId that is converted
 * to text for the userId column. The constructor builds three statement adapters holding the
 * insert, delete and update SQL; each binds an entity's properties to numbered parameters, and the
 * array-taking methods run them on a writable connection inside a transaction. Two readers, a
 * one-shot suspending lookup and a Flow that re-queries when the table changes, share the same
 * row-to-entity mapping and give null when no row matches. insertOrUpdate and deleteChunked run
 * the base class's logic inside a single transaction. Every UserId crosses the SQL boundary
 * through one shared CommonConverters instance.
 */
package me.proton.core.usersettings.data.db.dao;

import androidx.annotation.NonNull;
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
import me.proton.core.usersettings.data.entity.OrganizationEntity;

/**
 * Concrete DAO whose methods bind parameters themselves and hand every SQL execution to DBUtil or
 * FlowUtil along with the database, so connections are obtained and released by those helpers, not
 * by this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationDao_Impl extends OrganizationDao {
  // Database that every operation and Flow runs against; final, so it is fixed for the life of the
  // DAO.
  private final RoomDatabase __db;

  // One converter shared by all three adapters and all queries, turning a UserId into the text
  // stored in userId and back again. It is created here rather than supplied by the database,
  // which is why getRequiredConverters reports none.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Used only by insertOrIgnore; its bind fills parameters 1 to 24 in the column order of its
  // INSERT statement.
  private final EntityInsertAdapter<OrganizationEntity> __insertAdapterOfOrganizationEntity;

  // Used only by the array form of delete; matches rows on userId alone.
  private final EntityDeleteOrUpdateAdapter<OrganizationEntity> __deleteAdapterOfOrganizationEntity;

  // Used only by update; binds 25 parameters, 24 for the SET list and one more for the WHERE key.
  private final EntityDeleteOrUpdateAdapter<OrganizationEntity> __updateAdapterOfOrganizationEntity;

  // Builds the adapters once so their SQL and bind logic are reused on every call. The anonymous
  // adapters read __commonConverters, which is already set here because field initializers run
  // before the constructor body.
  public OrganizationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrganizationEntity = new EntityInsertAdapter<OrganizationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a UNIQUE or primary key constraint,
        // for example a duplicate key, without raising an error and without changing the row
        // already stored. A caller that needs to overwrite must use update or insertOrUpdate
        // instead.
        return "INSERT OR IGNORE INTO `OrganizationEntity` (`userId`,`name`,`displayName`,`planName`,`twoFactorGracePeriod`,`theme`,`email`,`maxDomains`,`maxAddresses`,`maxSpace`,`maxMembers`,`maxVPN`,`maxCalendars`,`features`,`flags`,`usedDomains`,`usedAddresses`,`usedSpace`,`assignedSpace`,`usedMembers`,`usedVPN`,`usedCalendars`,`hasKeys`,`toMigrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the INSERT column list: 1 is userId and 24 is toMigrate, so
      // adding or moving a column means changing the SQL and these positions together. Each
      // property is tested for null first so that a null is stored as SQL NULL; passing a null
      // boxed number straight to bindLong would unbox it and throw a NullPointerException.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        // The key goes through the shared converter; if the converter yields null, NULL is bound,
        // and such a row can never be found again by the "userId = ?" lookups below.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanName());
        }
        // Numeric properties are bound with bindLong, which widens an int; the readers bring them
        // back with getLong and, for most of them, an int cast.
        if (entity.getTwoFactorGracePeriod() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTwoFactorGracePeriod());
        }
        if (entity.getTheme() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTheme());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getMaxDomains() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxDomains());
        }
        if (entity.getMaxAddresses() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxAddresses());
        }
        // maxSpace is read back as a Long with no cast, so its full 64-bit value round-trips,
        // unlike the int-typed limits around it.
        if (entity.getMaxSpace() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMaxSpace());
        }
        if (entity.getMaxMembers() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMaxMembers());
        }
        if (entity.getMaxVPN() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getMaxVPN());
        }
        if (entity.getMaxCalendars() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getMaxCalendars());
        }
        if (entity.getFeatures() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFeatures());
        }
        if (entity.getFlags() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getFlags());
        }
        if (entity.getUsedDomains() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getUsedDomains());
        }
        if (entity.getUsedAddresses() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUsedAddresses());
        }
        if (entity.getUsedSpace() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getUsedSpace());
        }
        if (entity.getAssignedSpace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getAssignedSpace());
        }
        if (entity.getUsedMembers() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getUsedMembers());
        }
        if (entity.getUsedVPN() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsedVPN());
        }
        if (entity.getUsedCalendars() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsedCalendars());
        }
        // hasKeys and toMigrate are kept as nullable integers rather than booleans, so NULL, 0 and
        // other values stay distinct on the way in and out.
        if (entity.getHasKeys() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getHasKeys());
        }
        if (entity.getToMigrate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getToMigrate());
        }
      }
    };
    // Binds only the key, so the other properties of a passed entity play no part: any stored row
    // with the same userId is removed even if its other columns differ.
    this.__deleteAdapterOfOrganizationEntity = new EntityDeleteOrUpdateAdapter<OrganizationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `OrganizationEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    // Rewrites every column of the row whose userId matches the entity's; an entity whose key is
    // not stored changes nothing and adds 0 to the count returned by update.
    this.__updateAdapterOfOrganizationEntity = new EntityDeleteOrUpdateAdapter<OrganizationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT means a constraint violation undoes this statement and throws; since update
        // runs in a transaction, the exception reaches the caller and the transaction is rolled
        // back.
        return "UPDATE OR ABORT `OrganizationEntity` SET `userId` = ?,`name` = ?,`displayName` = ?,`planName` = ?,`twoFactorGracePeriod` = ?,`theme` = ?,`email` = ?,`maxDomains` = ?,`maxAddresses` = ?,`maxSpace` = ?,`maxMembers` = ?,`maxVPN` = ?,`maxCalendars` = ?,`features` = ?,`flags` = ?,`usedDomains` = ?,`usedAddresses` = ?,`usedSpace` = ?,`assignedSpace` = ?,`usedMembers` = ?,`usedVPN` = ?,`usedCalendars` = ?,`hasKeys` = ?,`toMigrate` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        // Parameter 1 sets userId itself to the entity's own key, the same value later bound to
        // the WHERE parameter, so this statement never moves a row to a different key.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanName());
        }
        if (entity.getTwoFactorGracePeriod() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTwoFactorGracePeriod());
        }
        if (entity.getTheme() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTheme());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getMaxDomains() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxDomains());
        }
        if (entity.getMaxAddresses() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxAddresses());
        }
        if (entity.getMaxSpace() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMaxSpace());
        }
        if (entity.getMaxMembers() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMaxMembers());
        }
        if (entity.getMaxVPN() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getMaxVPN());
        }
        if (entity.getMaxCalendars() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getMaxCalendars());
        }
        if (entity.getFeatures() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFeatures());
        }
        if (entity.getFlags() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getFlags());
        }
        if (entity.getUsedDomains() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getUsedDomains());
        }
        if (entity.getUsedAddresses() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUsedAddresses());
        }
        if (entity.getUsedSpace() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getUsedSpace());
        }
        if (entity.getAssignedSpace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getAssignedSpace());
        }
        if (entity.getUsedMembers() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getUsedMembers());
        }
        if (entity.getUsedVPN() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsedVPN());
        }
        if (entity.getUsedCalendars() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsedCalendars());
        }
        if (entity.getHasKeys() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getHasKeys());
        }
        if (entity.getToMigrate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getToMigrate());
        }
        // Parameter 25 feeds the WHERE clause; it is converted again from the same entity, so it
        // equals parameter 1 and picks the row to overwrite.
        final String _tmp_1 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_1 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_1);
        }
      }
    };
  }

  // Inserts each entity in the array through the OR IGNORE adapter. The flags given to
  // performSuspending ask for a writable connection inside a transaction, so an exception partway
  // through rolls back the rows already inserted in this call. An empty array inserts nothing and
  // completes normally.
  @Override
  public Object insertOrIgnore(final OrganizationEntity[] obj,
      final Continuation<? super Unit> $completion) {
    // The lambda runs on the connection that performSuspending supplies and returns Unit to finish
    // the suspending call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOrganizationEntity.insert(_connection, obj);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the stored row for each entity's userId in one write transaction. The row counts from
  // handleMultiple are thrown away, so entities without a stored row pass without error and the
  // caller cannot tell how many rows went.
  @Override
  public Object delete(final OrganizationEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfOrganizationEntity.handleMultiple(_connection, obj);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites stored rows from the given entities in one write transaction and resumes with the
  // total number of rows changed. For example, with two entities of which only one has a stored
  // userId, handleMultiple returns 1 and so does this method.
  @Override
  public Object update(final OrganizationEntity[] obj,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Starting at 0 means an empty array resumes with 0 rather than failing.
      int _result = 0;
      _result += __updateAdapterOfOrganizationEntity.handleMultiple(_connection, obj);
      return _result;
    }, $completion);
  }

  // Runs the base class's insertOrUpdate through performInTransactionSuspending, so every database
  // step that implementation takes through this DAO shares one transaction and a failure partway
  // rolls all of them back together.
  @Override
  public Object insertOrUpdate(final OrganizationEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> OrganizationDao_Impl.super.insertOrUpdate(obj, _cont), $completion);
  }

  // Runs the base class's deleteChunked, with the caller's ids and delete function, inside one
  // transaction; whatever that implementation does with them commits together or not at all, so a
  // failure in a later chunk also undoes the earlier ones.
  @Override
  public <V> Object deleteChunked(final List<? extends V> ids,
      final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ? extends Object> delete,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> OrganizationDao_Impl.super.deleteChunked(ids, delete, _cont), $completion);
  }

  // Returns a cold Flow: the query runs when collection starts and again each time the
  // OrganizationEntity table, named in the array, is reported changed by a write. Each run emits
  // the entity for this key, or null when none is stored, so collectors must handle null.
  @Override
  public Flow<OrganizationEntity> observeByUserId(final UserId userId) {
    // SELECT * relies on the column lookups below by name, so the mapping still works if the
    // table's column order differs from the entity's.
    final String _sql = "SELECT * FROM OrganizationEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"OrganizationEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null conversion binds NULL, and "userId = NULL" is never true in SQL, so such a lookup
        // always yields null.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are found by name once per run; a missing column throws here instead of
        // reading the wrong data later.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfTwoFactorGracePeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFactorGracePeriod");
        final int _columnIndexOfTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "theme");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfMaxDomains = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxDomains");
        final int _columnIndexOfMaxAddresses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAddresses");
        final int _columnIndexOfMaxSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpace");
        final int _columnIndexOfMaxMembers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxMembers");
        final int _columnIndexOfMaxVPN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxVPN");
        final int _columnIndexOfMaxCalendars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxCalendars");
        final int _columnIndexOfFeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "features");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfUsedDomains = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedDomains");
        final int _columnIndexOfUsedAddresses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedAddresses");
        final int _columnIndexOfUsedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedSpace");
        final int _columnIndexOfAssignedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assignedSpace");
        final int _columnIndexOfUsedMembers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedMembers");
        final int _columnIndexOfUsedVPN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedVPN");
        final int _columnIndexOfUsedCalendars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedCalendars");
        final int _columnIndexOfHasKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasKeys");
        final int _columnIndexOfToMigrate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toMigrate");
        final OrganizationEntity _result;
        // Only one step is taken: the first matching row becomes the result and any further rows
        // are ignored; no matching row leaves the result null.
        if (_stmt.step()) {
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // The stored text goes back through the same converter that wrote it, so a key
          // round-trips to an equal UserId.
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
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
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final Integer _tmpTwoFactorGracePeriod;
          if (_stmt.isNull(_columnIndexOfTwoFactorGracePeriod)) {
            _tmpTwoFactorGracePeriod = null;
          } else {
            // The column is read as a 64-bit value and the cast keeps only its low 32 bits; a
            // stored 30 comes back as 30, and the int-typed columns below are read the same way.
            _tmpTwoFactorGracePeriod = (int) (_stmt.getLong(_columnIndexOfTwoFactorGracePeriod));
          }
          final String _tmpTheme;
          if (_stmt.isNull(_columnIndexOfTheme)) {
            _tmpTheme = null;
          } else {
            _tmpTheme = _stmt.getText(_columnIndexOfTheme);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final Integer _tmpMaxDomains;
          if (_stmt.isNull(_columnIndexOfMaxDomains)) {
            _tmpMaxDomains = null;
          } else {
            _tmpMaxDomains = (int) (_stmt.getLong(_columnIndexOfMaxDomains));
          }
          final Integer _tmpMaxAddresses;
          if (_stmt.isNull(_columnIndexOfMaxAddresses)) {
            _tmpMaxAddresses = null;
          } else {
            _tmpMaxAddresses = (int) (_stmt.getLong(_columnIndexOfMaxAddresses));
          }
          // maxSpace, usedSpace and assignedSpace are read as Long with no cast, matching how they
          // are written.
          final Long _tmpMaxSpace;
          if (_stmt.isNull(_columnIndexOfMaxSpace)) {
            _tmpMaxSpace = null;
          } else {
            _tmpMaxSpace = _stmt.getLong(_columnIndexOfMaxSpace);
          }
          final Integer _tmpMaxMembers;
          if (_stmt.isNull(_columnIndexOfMaxMembers)) {
            _tmpMaxMembers = null;
          } else {
            _tmpMaxMembers = (int) (_stmt.getLong(_columnIndexOfMaxMembers));
          }
          final Integer _tmpMaxVPN;
          if (_stmt.isNull(_columnIndexOfMaxVPN)) {
            _tmpMaxVPN = null;
          } else {
            _tmpMaxVPN = (int) (_stmt.getLong(_columnIndexOfMaxVPN));
          }
          final Integer _tmpMaxCalendars;
          if (_stmt.isNull(_columnIndexOfMaxCalendars)) {
            _tmpMaxCalendars = null;
          } else {
            _tmpMaxCalendars = (int) (_stmt.getLong(_columnIndexOfMaxCalendars));
          }
          final Integer _tmpFeatures;
          if (_stmt.isNull(_columnIndexOfFeatures)) {
            _tmpFeatures = null;
          } else {
            _tmpFeatures = (int) (_stmt.getLong(_columnIndexOfFeatures));
          }
          final Integer _tmpFlags;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          }
          final Integer _tmpUsedDomains;
          if (_stmt.isNull(_columnIndexOfUsedDomains)) {
            _tmpUsedDomains = null;
          } else {
            _tmpUsedDomains = (int) (_stmt.getLong(_columnIndexOfUsedDomains));
          }
          final Integer _tmpUsedAddresses;
          if (_stmt.isNull(_columnIndexOfUsedAddresses)) {
            _tmpUsedAddresses = null;
          } else {
            _tmpUsedAddresses = (int) (_stmt.getLong(_columnIndexOfUsedAddresses));
          }
          final Long _tmpUsedSpace;
          if (_stmt.isNull(_columnIndexOfUsedSpace)) {
            _tmpUsedSpace = null;
          } else {
            _tmpUsedSpace = _stmt.getLong(_columnIndexOfUsedSpace);
          }
          final Long _tmpAssignedSpace;
          if (_stmt.isNull(_columnIndexOfAssignedSpace)) {
            _tmpAssignedSpace = null;
          } else {
            _tmpAssignedSpace = _stmt.getLong(_columnIndexOfAssignedSpace);
          }
          final Integer _tmpUsedMembers;
          if (_stmt.isNull(_columnIndexOfUsedMembers)) {
            _tmpUsedMembers = null;
          } else {
            _tmpUsedMembers = (int) (_stmt.getLong(_columnIndexOfUsedMembers));
          }
          final Integer _tmpUsedVPN;
          if (_stmt.isNull(_columnIndexOfUsedVPN)) {
            _tmpUsedVPN = null;
          } else {
            _tmpUsedVPN = (int) (_stmt.getLong(_columnIndexOfUsedVPN));
          }
          final Integer _tmpUsedCalendars;
          if (_stmt.isNull(_columnIndexOfUsedCalendars)) {
            _tmpUsedCalendars = null;
          } else {
            _tmpUsedCalendars = (int) (_stmt.getLong(_columnIndexOfUsedCalendars));
          }
          final Integer _tmpHasKeys;
          if (_stmt.isNull(_columnIndexOfHasKeys)) {
            _tmpHasKeys = null;
          } else {
            _tmpHasKeys = (int) (_stmt.getLong(_columnIndexOfHasKeys));
          }
          // The isNull check keeps SQL NULL apart from 0, since getLong would report NULL as 0.
          final Integer _tmpToMigrate;
          if (_stmt.isNull(_columnIndexOfToMigrate)) {
            _tmpToMigrate = null;
          } else {
            _tmpToMigrate = (int) (_stmt.getLong(_columnIndexOfToMigrate));
          }
          // Arguments follow the entity constructor's parameter order, which matches the INSERT
          // column order; two arguments of the same type swapped here would still compile but
          // would put each value into the other's field.
          _result = new OrganizationEntity(_tmpUserId,_tmpName,_tmpDisplayName,_tmpPlanName,_tmpTwoFactorGracePeriod,_tmpTheme,_tmpEmail,_tmpMaxDomains,_tmpMaxAddresses,_tmpMaxSpace,_tmpMaxMembers,_tmpMaxVPN,_tmpMaxCalendars,_tmpFeatures,_tmpFlags,_tmpUsedDomains,_tmpUsedAddresses,_tmpUsedSpace,_tmpAssignedSpace,_tmpUsedMembers,_tmpUsedVPN,_tmpUsedCalendars,_tmpHasKeys,_tmpToMigrate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws, so each run of the Flow leaves no statement open.
        _stmt.close();
      }
    });
  }

  // One-shot form of observeByUserId with the same query and row mapping, resuming with the entity
  // or with null. The flags ask for a read-only connection and no transaction, since it only reads
  // and does not need writes to be blocked.
  @Override
  public Object getByUserId(final UserId userId,
      final Continuation<? super OrganizationEntity> $completion) {
    final String _sql = "SELECT * FROM OrganizationEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Same NULL rule as in observeByUserId: a null converted key binds NULL and matches no
        // row.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Lookup by name makes the result independent of the table's column order; an absent
        // column throws.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfTwoFactorGracePeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFactorGracePeriod");
        final int _columnIndexOfTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "theme");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfMaxDomains = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxDomains");
        final int _columnIndexOfMaxAddresses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAddresses");
        final int _columnIndexOfMaxSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpace");
        final int _columnIndexOfMaxMembers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxMembers");
        final int _columnIndexOfMaxVPN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxVPN");
        final int _columnIndexOfMaxCalendars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxCalendars");
        final int _columnIndexOfFeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "features");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfUsedDomains = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedDomains");
        final int _columnIndexOfUsedAddresses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedAddresses");
        final int _columnIndexOfUsedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedSpace");
        final int _columnIndexOfAssignedSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assignedSpace");
        final int _columnIndexOfUsedMembers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedMembers");
        final int _columnIndexOfUsedVPN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedVPN");
        final int _columnIndexOfUsedCalendars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedCalendars");
        final int _columnIndexOfHasKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasKeys");
        final int _columnIndexOfToMigrate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toMigrate");
        final OrganizationEntity _result;
        // The first row only is used; when nothing matches, null is returned rather than an
        // exception.
        if (_stmt.step()) {
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          final UserId _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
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
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final Integer _tmpTwoFactorGracePeriod;
          if (_stmt.isNull(_columnIndexOfTwoFactorGracePeriod)) {
            _tmpTwoFactorGracePeriod = null;
          } else {
            // Same narrowing as in the Flow reader: the stored long is cut to an int.
            _tmpTwoFactorGracePeriod = (int) (_stmt.getLong(_columnIndexOfTwoFactorGracePeriod));
          }
          final String _tmpTheme;
          if (_stmt.isNull(_columnIndexOfTheme)) {
            _tmpTheme = null;
          } else {
            _tmpTheme = _stmt.getText(_columnIndexOfTheme);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final Integer _tmpMaxDomains;
          if (_stmt.isNull(_columnIndexOfMaxDomains)) {
            _tmpMaxDomains = null;
          } else {
            _tmpMaxDomains = (int) (_stmt.getLong(_columnIndexOfMaxDomains));
          }
          final Integer _tmpMaxAddresses;
          if (_stmt.isNull(_columnIndexOfMaxAddresses)) {
            _tmpMaxAddresses = null;
          } else {
            _tmpMaxAddresses = (int) (_stmt.getLong(_columnIndexOfMaxAddresses));
          }
          final Long _tmpMaxSpace;
          if (_stmt.isNull(_columnIndexOfMaxSpace)) {
            _tmpMaxSpace = null;
          } else {
            _tmpMaxSpace = _stmt.getLong(_columnIndexOfMaxSpace);
          }
          final Integer _tmpMaxMembers;
          if (_stmt.isNull(_columnIndexOfMaxMembers)) {
            _tmpMaxMembers = null;
          } else {
            _tmpMaxMembers = (int) (_stmt.getLong(_columnIndexOfMaxMembers));
          }
          final Integer _tmpMaxVPN;
          if (_stmt.isNull(_columnIndexOfMaxVPN)) {
            _tmpMaxVPN = null;
          } else {
            _tmpMaxVPN = (int) (_stmt.getLong(_columnIndexOfMaxVPN));
          }
          final Integer _tmpMaxCalendars;
          if (_stmt.isNull(_columnIndexOfMaxCalendars)) {
            _tmpMaxCalendars = null;
          } else {
            _tmpMaxCalendars = (int) (_stmt.getLong(_columnIndexOfMaxCalendars));
          }
          final Integer _tmpFeatures;
          if (_stmt.isNull(_columnIndexOfFeatures)) {
            _tmpFeatures = null;
          } else {
            _tmpFeatures = (int) (_stmt.getLong(_columnIndexOfFeatures));
          }
          final Integer _tmpFlags;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          }
          final Integer _tmpUsedDomains;
          if (_stmt.isNull(_columnIndexOfUsedDomains)) {
            _tmpUsedDomains = null;
          } else {
            _tmpUsedDomains = (int) (_stmt.getLong(_columnIndexOfUsedDomains));
          }
          final Integer _tmpUsedAddresses;
          if (_stmt.isNull(_columnIndexOfUsedAddresses)) {
            _tmpUsedAddresses = null;
          } else {
            _tmpUsedAddresses = (int) (_stmt.getLong(_columnIndexOfUsedAddresses));
          }
          final Long _tmpUsedSpace;
          if (_stmt.isNull(_columnIndexOfUsedSpace)) {
            _tmpUsedSpace = null;
          } else {
            _tmpUsedSpace = _stmt.getLong(_columnIndexOfUsedSpace);
          }
          final Long _tmpAssignedSpace;
          if (_stmt.isNull(_columnIndexOfAssignedSpace)) {
            _tmpAssignedSpace = null;
          } else {
            _tmpAssignedSpace = _stmt.getLong(_columnIndexOfAssignedSpace);
          }
          final Integer _tmpUsedMembers;
          if (_stmt.isNull(_columnIndexOfUsedMembers)) {
            _tmpUsedMembers = null;
          } else {
            _tmpUsedMembers = (int) (_stmt.getLong(_columnIndexOfUsedMembers));
          }
          final Integer _tmpUsedVPN;
          if (_stmt.isNull(_columnIndexOfUsedVPN)) {
            _tmpUsedVPN = null;
          } else {
            _tmpUsedVPN = (int) (_stmt.getLong(_columnIndexOfUsedVPN));
          }
          final Integer _tmpUsedCalendars;
          if (_stmt.isNull(_columnIndexOfUsedCalendars)) {
            _tmpUsedCalendars = null;
          } else {
            _tmpUsedCalendars = (int) (_stmt.getLong(_columnIndexOfUsedCalendars));
          }
          final Integer _tmpHasKeys;
          if (_stmt.isNull(_columnIndexOfHasKeys)) {
            _tmpHasKeys = null;
          } else {
            _tmpHasKeys = (int) (_stmt.getLong(_columnIndexOfHasKeys));
          }
          final Integer _tmpToMigrate;
          if (_stmt.isNull(_columnIndexOfToMigrate)) {
            _tmpToMigrate = null;
          } else {
            _tmpToMigrate = (int) (_stmt.getLong(_columnIndexOfToMigrate));
          }
          // Same constructor order as the INSERT columns; keep both readers and the adapters in
          // step when a column is added.
          _result = new OrganizationEntity(_tmpUserId,_tmpName,_tmpDisplayName,_tmpPlanName,_tmpTwoFactorGracePeriod,_tmpTheme,_tmpEmail,_tmpMaxDomains,_tmpMaxAddresses,_tmpMaxSpace,_tmpMaxMembers,_tmpMaxVPN,_tmpMaxCalendars,_tmpFeatures,_tmpFlags,_tmpUsedDomains,_tmpUsedAddresses,_tmpUsedSpace,_tmpAssignedSpace,_tmpUsedMembers,_tmpUsedVPN,_tmpUsedCalendars,_tmpHasKeys,_tmpToMigrate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Released even if reading fails, so repeated lookups do not leave statements open on the
        // connection.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes the row stored for this key in a write transaction. No error is raised when nothing
  // matches, and a null converted key binds NULL and so removes nothing.
  @Override
  public Object delete(final UserId userId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM OrganizationEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // A DELETE returns no rows, so the step result is ignored and the number of rows removed
        // is not reported.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every stored organization row in one statement, as there is no WHERE clause; a table
  // that is already empty stays empty without error.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM OrganizationEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the whole DELETE; the statement produces no rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports that no converter has to be supplied from outside; CommonConverters is created inside
  // this class instead.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
