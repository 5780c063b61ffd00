/*
 * Stores and reads one settings row per user in the SQLite table UserSettingsEntity, flattening a
 * nested settings entity into 28 columns and rebuilding it on the way back. The entity holds
 * optional email and phone recovery parts, a password part, an optional two-factor part, and
 * scalar preferences. The constructor builds three statement adapters (insert-or-ignore, delete by
 * key, full-row update), and all of them share two converter instances for the user id and the
 * registered-key list. Write methods run through DBUtil.performSuspending in a write transaction.
 * insertOrUpdate and deleteChunked wrap the superclass logic in one transaction. observeByUserId
 * and getByUserId run the same single-row query, as a Flow that re-runs when the table changes or
 * as a one-shot suspend call.
 */
package me.proton.core.usersettings.data.db.dao;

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

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.domain.entity.UserId;
import me.proton.core.usersettings.data.db.UserSettingsConverters;
import me.proton.core.usersettings.data.entity.PasswordEntity;
import me.proton.core.usersettings.data.entity.RecoverySettingEntity;
import me.proton.core.usersettings.data.entity.RegisteredKeyEntity;
import me.proton.core.usersettings.data.entity.TwoFAEntity;
import me.proton.core.usersettings.data.entity.UserSettingsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingsDao_Impl extends UserSettingsDao {
  // Database that supplies the connection for every statement and flow here; each adapter and
  // query runs on a connection handed out by DBUtil or FlowUtil for this instance.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR IGNORE; its bind method fills all 28 placeholders in the
  // exact column order of its SQL text.
  private final EntityInsertAdapter<UserSettingsEntity> __insertAdapterOfUserSettingsEntity;

  // Turns a UserId into the text stored in the userId column and back again. The insert, delete
  // and update adapters and both read queries use this one instance, so the key is encoded the
  // same way everywhere.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Turns the two-factor registered-key list into the single text column twoFA_registeredKeys and
  // back again. It is used only by the insert and update binders and the two readers.
  private final UserSettingsConverters __userSettingsConverters = new UserSettingsConverters();

  // Deletes rows matched only by the entity's converted userId; no other field of the entity
  // affects which row is removed.
  private final EntityDeleteOrUpdateAdapter<UserSettingsEntity> __deleteAdapterOfUserSettingsEntity;

  // Rewrites every column of the row whose userId matches; it binds 29 values, the 28 column
  // values plus the key again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<UserSettingsEntity> __updateAdapterOfUserSettingsEntity;

  // Java runs field initializers before the constructor body, so both converter fields already
  // exist when the anonymous adapters are created. The adapters capture those fields and use them
  // later inside bind.
  public UserSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserSettingsEntity = new EntityInsertAdapter<UserSettingsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip, without throwing, any row that would break a uniqueness
        // constraint, so an existing row for the same key stays unchanged. Placeholder n matches
        // the n-th listed column. For example, ?1 is userId, ?15 to ?18 are the email_ columns,
        // and ?28 is twoFA_registeredKeys. Any new column must be added here and in bind at the
        // same position.
        return "INSERT OR IGNORE INTO `UserSettingsEntity` (`userId`,`news`,`locale`,`logAuth`,`density`,`weekStart`,`dateFormat`,`timeFormat`,`earlyAccess`,`deviceRecovery`,`telemetry`,`crashReports`,`sessionAccountRecovery`,`easyDeviceMigrationOptOut`,`email_value`,`email_status`,`email_notify`,`email_reset`,`phone_value`,`phone_status`,`phone_notify`,`phone_reset`,`password_mode`,`password_expirationTime`,`twoFA_enabled`,`twoFA_allowed`,`twoFA_expirationTime`,`twoFA_registeredKeys`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserSettingsEntity entity) {
        // The key goes through the shared converter first, and a null converted value is bound as
        // SQL NULL instead of text. Position 1 holds the key that delete and update later match
        // on.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Each nullable Integer follows one rule: null binds NULL and any other value binds as a
        // long. Widening int to long is exact, so readers casting back to int get the same number.
        if (entity.getNews() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNews());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocale());
        }
        if (entity.getLogAuth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLogAuth());
        }
        if (entity.getDensity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDensity());
        }
        if (entity.getWeekStart() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getWeekStart());
        }
        if (entity.getDateFormat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDateFormat());
        }
        if (entity.getTimeFormat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTimeFormat());
        }
        // A nullable Boolean is stored as an integer with three states: true becomes 1, false
        // becomes 0, and null becomes NULL. The readers reverse this, so an unset flag stays
        // distinct from false.
        final Integer _tmp_1;
        if (entity.getEarlyAccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getEarlyAccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getDeviceRecovery() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getDeviceRecovery() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getTelemetry() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getTelemetry() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getCrashReports() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getCrashReports() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getSessionAccountRecovery() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getSessionAccountRecovery() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getEasyDeviceMigrationOptOut() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getEasyDeviceMigrationOptOut() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        // The email part is spread over columns 15 to 18. A null email object writes NULL to all
        // four. An email whose four fields are all null also writes four NULLs, and both cases
        // read back as a null email.
        final RecoverySettingEntity _tmpEmail = entity.getEmail();
        if (_tmpEmail != null) {
          if (_tmpEmail.getValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpEmail.getValue());
          }
          if (_tmpEmail.getStatus() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpEmail.getStatus());
          }
          if (_tmpEmail.getNotify() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpEmail.getNotify());
          }
          if (_tmpEmail.getReset() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpEmail.getReset());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // The phone part uses the same four-column layout at positions 19 to 22, with the same
        // null handling as email: a missing object and an all-null object store the same row.
        final RecoverySettingEntity _tmpPhone = entity.getPhone();
        if (_tmpPhone != null) {
          if (_tmpPhone.getValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpPhone.getValue());
          }
          if (_tmpPhone.getStatus() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpPhone.getStatus());
          }
          if (_tmpPhone.getNotify() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpPhone.getNotify());
          }
          if (_tmpPhone.getReset() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpPhone.getReset());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The password object itself is not null-checked, so callers must always supply one; only
        // its two inner fields may be null. They go to positions 23 and 24.
        final PasswordEntity _tmp_7 = entity.getPassword();
        if (_tmp_7.getMode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_7.getMode());
        }
        if (_tmp_7.getExpirationTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7.getExpirationTime());
        }
        // The two-factor part fills positions 25 to 28. A null object writes four NULLs, which the
        // readers turn back into a null two-factor part.
        final TwoFAEntity _tmpTwoFA = entity.getTwoFA();
        if (_tmpTwoFA != null) {
          if (_tmpTwoFA.getEnabled() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpTwoFA.getEnabled());
          }
          if (_tmpTwoFA.getAllowed() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpTwoFA.getAllowed());
          }
          if (_tmpTwoFA.getExpirationTime() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpTwoFA.getExpirationTime());
          }
          // The registered-key list is stored as one text value made by the converter. If the
          // converter returns null, the column is NULL.
          final String _tmp_8 = __userSettingsConverters.fromListOfRegisteredKeyEntityToString(_tmpTwoFA.getRegisteredKeys());
          if (_tmp_8 == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmp_8);
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
      }
    };
    // Deletion needs only the key, so this binder fills just placeholder 1 from the converted
    // userId.
    this.__deleteAdapterOfUserSettingsEntity = new EntityDeleteOrUpdateAdapter<UserSettingsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Backticked table and column names match the quoting used by the insert and update
        // statements; the WHERE clause compares only userId.
        return "DELETE FROM `UserSettingsEntity` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserSettingsEntity entity) {
        // The key is encoded by the same converter as on insert, so a row written through this DAO
        // is found by the same text.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    // The update binder repeats the insert binding for positions 1 to 28 and then binds the key
    // once more for the WHERE clause.
    this.__updateAdapterOfUserSettingsEntity = new EntityDeleteOrUpdateAdapter<UserSettingsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement's change instead of
        // skipping silently as the insert does. userId is both set and matched, and both values
        // come from the same entity, so an updated row keeps its key.
        return "UPDATE OR ABORT `UserSettingsEntity` SET `userId` = ?,`news` = ?,`locale` = ?,`logAuth` = ?,`density` = ?,`weekStart` = ?,`dateFormat` = ?,`timeFormat` = ?,`earlyAccess` = ?,`deviceRecovery` = ?,`telemetry` = ?,`crashReports` = ?,`sessionAccountRecovery` = ?,`easyDeviceMigrationOptOut` = ?,`email_value` = ?,`email_status` = ?,`email_notify` = ?,`email_reset` = ?,`phone_value` = ?,`phone_status` = ?,`phone_notify` = ?,`phone_reset` = ?,`password_mode` = ?,`password_expirationTime` = ?,`twoFA_enabled` = ?,`twoFA_allowed` = ?,`twoFA_expirationTime` = ?,`twoFA_registeredKeys` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserSettingsEntity entity) {
        // Positions 1 to 28 must stay in the same order as the SET list above and as the insert
        // binder. A mismatch would write values into the wrong columns without any error, because
        // most columns accept any type in SQLite.
        final String _tmp = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getNews() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNews());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocale());
        }
        if (entity.getLogAuth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLogAuth());
        }
        if (entity.getDensity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDensity());
        }
        if (entity.getWeekStart() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getWeekStart());
        }
        if (entity.getDateFormat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDateFormat());
        }
        if (entity.getTimeFormat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTimeFormat());
        }
        // Booleans are again stored as 1, 0 or NULL, so rows written by update read back exactly
        // like rows written by insert.
        final Integer _tmp_1;
        if (entity.getEarlyAccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getEarlyAccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getDeviceRecovery() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getDeviceRecovery() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getTelemetry() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getTelemetry() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getCrashReports() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getCrashReports() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getSessionAccountRecovery() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getSessionAccountRecovery() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getEasyDeviceMigrationOptOut() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getEasyDeviceMigrationOptOut() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        // Email columns 15 to 18 use the same null rule as the insert: a missing email object
        // clears all four columns.
        final RecoverySettingEntity _tmpEmail = entity.getEmail();
        if (_tmpEmail != null) {
          if (_tmpEmail.getValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpEmail.getValue());
          }
          if (_tmpEmail.getStatus() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpEmail.getStatus());
          }
          if (_tmpEmail.getNotify() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpEmail.getNotify());
          }
          if (_tmpEmail.getReset() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpEmail.getReset());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final RecoverySettingEntity _tmpPhone = entity.getPhone();
        if (_tmpPhone != null) {
          if (_tmpPhone.getValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpPhone.getValue());
          }
          if (_tmpPhone.getStatus() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpPhone.getStatus());
          }
          if (_tmpPhone.getNotify() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpPhone.getNotify());
          }
          if (_tmpPhone.getReset() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpPhone.getReset());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // As on insert, the password object must be non-null here, while its mode and expiration
        // may each be null.
        final PasswordEntity _tmp_7 = entity.getPassword();
        if (_tmp_7.getMode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_7.getMode());
        }
        if (_tmp_7.getExpirationTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7.getExpirationTime());
        }
        final TwoFAEntity _tmpTwoFA = entity.getTwoFA();
        if (_tmpTwoFA != null) {
          if (_tmpTwoFA.getEnabled() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpTwoFA.getEnabled());
          }
          if (_tmpTwoFA.getAllowed() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpTwoFA.getAllowed());
          }
          if (_tmpTwoFA.getExpirationTime() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpTwoFA.getExpirationTime());
          }
          // The same converter instance serializes the key list here as on insert, so updated rows
          // parse the same way when read.
          final String _tmp_8 = __userSettingsConverters.fromListOfRegisteredKeyEntityToString(_tmpTwoFA.getRegisteredKeys());
          if (_tmp_8 == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmp_8);
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Placeholder 29 is the WHERE key. If no row has this userId, the statement changes
        // nothing and adds 0 to the count that update returns.
        final String _tmp_9 = __commonConverters.fromUserIdToString(entity.getUserId());
        if (_tmp_9 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_9);
        }
      }
    };
  }

  // The flags passed to performSuspending mean a writable connection (isReadOnly false) and a
  // transaction (inTransaction true), so all entities in the array are inserted in one
  // transaction. Ignored rows are not reported, and the caller always gets Unit.
  @Override
  @Nullable
  public Object insertOrIgnore(@NonNull final UserSettingsEntity[] entity,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter runs its INSERT once for each array element. An empty array runs nothing and
      // still completes normally.
      __insertAdapterOfUserSettingsEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the key-only DELETE once per entity in one write transaction. The number of rows actually
  // removed is dropped, and the method returns Unit.
  @Override
  @Nullable
  public Object delete(@NonNull final UserSettingsEntity[] entity,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple binds and executes the delete statement for each element in turn. An entity
      // with no matching row simply removes nothing.
      __deleteAdapterOfUserSettingsEntity.handleMultiple(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the number of rows changed across the array. For example, three entities of which two
  // have existing rows give 2, because handleMultiple adds up the per-statement change counts.
  @Override
  @Nullable
  public Object update(@NonNull final UserSettingsEntity[] entity,
      @NonNull final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      // The running total starts at 0, so an empty array returns 0.
      _total +=__updateAdapterOfUserSettingsEntity.handleMultiple(_connection, entity);
      return _total;
    }, $completion);
  }

  // Runs the superclass insertOrUpdate inside one database transaction, so every statement it
  // issues commits together or rolls back together if any step throws.
  @Override
  @Nullable
  public Object insertOrUpdate(@NonNull final UserSettingsEntity[] value,
      @NonNull final Continuation<? super Unit> $completion) {
    // The lambda gets a fresh continuation from DBUtil, so the super call suspends inside the
    // transaction, not on the caller's own continuation.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.insertOrUpdate(value, __cont), $completion);
  }

  // Runs the superclass deleteChunked inside one transaction. The delete function the caller
  // passes in is invoked by that logic, so all its calls share the transaction and roll back as a
  // unit on failure.
  @Override
  @Nullable
  public <V> Object deleteChunked(@NonNull final List<? extends V> value,
      @NonNull final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.deleteChunked(value, delete, __cont), $completion);
  }

  // Returns a Flow that runs the query once when collected and again each time the
  // UserSettingsEntity table is reported as changed. It emits the row mapped to an entity, or null
  // while no row exists for the id.
  @Override
  @NonNull
  public Flow<UserSettingsEntity> observeByUserId(@NonNull final UserId userId) {
    // Selecting every column lets the reader look up each column by name below instead of relying
    // on their order.
    final String _sql = "SELECT * FROM UserSettingsEntity WHERE userId = ?";
    // The table name array tells FlowUtil which table to watch; a write to any row of that table
    // triggers a new query run, even for other users.
    return FlowUtil.createFlow(__db, false, new String[] {"UserSettingsEntity"}, (_connection) -> {
      // A new statement is prepared on each run and closed in the finally block, so it is released
      // even when mapping throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is encoded by the same converter the writers use; otherwise the stored text would
        // never match.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up by name. getColumnIndexOrThrow throws if a name is absent
        // from the result, so schema and query must agree.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfLogAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logAuth");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfWeekStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weekStart");
        final int _columnIndexOfDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateFormat");
        final int _columnIndexOfTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeFormat");
        final int _columnIndexOfEarlyAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "earlyAccess");
        final int _columnIndexOfDeviceRecovery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceRecovery");
        final int _columnIndexOfTelemetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telemetry");
        final int _columnIndexOfCrashReports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crashReports");
        final int _columnIndexOfSessionAccountRecovery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionAccountRecovery");
        final int _columnIndexOfEasyDeviceMigrationOptOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "easyDeviceMigrationOptOut");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_value");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_status");
        final int _columnIndexOfNotify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_notify");
        final int _columnIndexOfReset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_reset");
        final int _columnIndexOfValue_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_value");
        final int _columnIndexOfStatus_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_status");
        final int _columnIndexOfNotify_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_notify");
        final int _columnIndexOfReset_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_reset");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_mode");
        final int _columnIndexOfExpirationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_expirationTime");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_enabled");
        final int _columnIndexOfAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_allowed");
        final int _columnIndexOfExpirationTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_expirationTime");
        final int _columnIndexOfRegisteredKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_registeredKeys");
        final UserSettingsEntity _result;
        // step returns true only when a row is available, and only that first row is read. With no
        // match, the result is null.
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          // The converter receives null when the userId column is NULL; what it returns for null
          // depends on its own code.
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final Integer _tmpNews;
          if (_stmt.isNull(_columnIndexOfNews)) {
            _tmpNews = null;
          } else {
            // Columns are read as long and cast to int. Values written through this DAO started as
            // int, so they come back unchanged.
            _tmpNews = (int) (_stmt.getLong(_columnIndexOfNews));
          }
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final Integer _tmpLogAuth;
          if (_stmt.isNull(_columnIndexOfLogAuth)) {
            _tmpLogAuth = null;
          } else {
            _tmpLogAuth = (int) (_stmt.getLong(_columnIndexOfLogAuth));
          }
          final Integer _tmpDensity;
          if (_stmt.isNull(_columnIndexOfDensity)) {
            _tmpDensity = null;
          } else {
            _tmpDensity = (int) (_stmt.getLong(_columnIndexOfDensity));
          }
          final Integer _tmpWeekStart;
          if (_stmt.isNull(_columnIndexOfWeekStart)) {
            _tmpWeekStart = null;
          } else {
            _tmpWeekStart = (int) (_stmt.getLong(_columnIndexOfWeekStart));
          }
          final Integer _tmpDateFormat;
          if (_stmt.isNull(_columnIndexOfDateFormat)) {
            _tmpDateFormat = null;
          } else {
            _tmpDateFormat = (int) (_stmt.getLong(_columnIndexOfDateFormat));
          }
          final Integer _tmpTimeFormat;
          if (_stmt.isNull(_columnIndexOfTimeFormat)) {
            _tmpTimeFormat = null;
          } else {
            _tmpTimeFormat = (int) (_stmt.getLong(_columnIndexOfTimeFormat));
          }
          final Boolean _tmpEarlyAccess;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfEarlyAccess)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEarlyAccess));
          }
          if (_tmp_2 == null) {
            _tmpEarlyAccess = null;
          } else {
            // Any nonzero integer reads as true and 0 reads as false. For example, a stored 2
            // gives true, and NULL gives null through the null check above.
            _tmpEarlyAccess = _tmp_2 != 0;
          }
          final Boolean _tmpDeviceRecovery;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfDeviceRecovery)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDeviceRecovery));
          }
          if (_tmp_3 == null) {
            _tmpDeviceRecovery = null;
          } else {
            _tmpDeviceRecovery = _tmp_3 != 0;
          }
          final Boolean _tmpTelemetry;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfTelemetry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTelemetry));
          }
          if (_tmp_4 == null) {
            _tmpTelemetry = null;
          } else {
            _tmpTelemetry = _tmp_4 != 0;
          }
          final Boolean _tmpCrashReports;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfCrashReports)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfCrashReports));
          }
          if (_tmp_5 == null) {
            _tmpCrashReports = null;
          } else {
            _tmpCrashReports = _tmp_5 != 0;
          }
          final Boolean _tmpSessionAccountRecovery;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfSessionAccountRecovery)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSessionAccountRecovery));
          }
          if (_tmp_6 == null) {
            _tmpSessionAccountRecovery = null;
          } else {
            _tmpSessionAccountRecovery = _tmp_6 != 0;
          }
          final Boolean _tmpEasyDeviceMigrationOptOut;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfEasyDeviceMigrationOptOut)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfEasyDeviceMigrationOptOut));
          }
          if (_tmp_7 == null) {
            _tmpEasyDeviceMigrationOptOut = null;
          } else {
            _tmpEasyDeviceMigrationOptOut = _tmp_7 != 0;
          }
          final RecoverySettingEntity _tmpEmail;
          // An email object is rebuilt only if at least one of its four columns is non-NULL. For
          // example, email_value "a" with the other three NULL gives RecoverySettingEntity("a",
          // null, null, null), while four NULLs give a null email.
          if (!(_stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfNotify) && _stmt.isNull(_columnIndexOfReset))) {
            final String _tmpValue;
            if (_stmt.isNull(_columnIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _stmt.getText(_columnIndexOfValue);
            }
            final Integer _tmpStatus;
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
            }
            final Integer _tmpNotify;
            if (_stmt.isNull(_columnIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              _tmpNotify = (int) (_stmt.getLong(_columnIndexOfNotify));
            }
            final Integer _tmpReset;
            if (_stmt.isNull(_columnIndexOfReset)) {
              _tmpReset = null;
            } else {
              _tmpReset = (int) (_stmt.getLong(_columnIndexOfReset));
            }
            _tmpEmail = new RecoverySettingEntity(_tmpValue,_tmpStatus,_tmpNotify,_tmpReset);
          } else {
            _tmpEmail = null;
          }
          final RecoverySettingEntity _tmpPhone;
          // Phone uses the same all-NULL test on its four columns, independent of email, so a row
          // can carry an email part and no phone part or the reverse.
          if (!(_stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfStatus_1) && _stmt.isNull(_columnIndexOfNotify_1) && _stmt.isNull(_columnIndexOfReset_1))) {
            final String _tmpValue_1;
            if (_stmt.isNull(_columnIndexOfValue_1)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _stmt.getText(_columnIndexOfValue_1);
            }
            final Integer _tmpStatus_1;
            if (_stmt.isNull(_columnIndexOfStatus_1)) {
              _tmpStatus_1 = null;
            } else {
              _tmpStatus_1 = (int) (_stmt.getLong(_columnIndexOfStatus_1));
            }
            final Integer _tmpNotify_1;
            if (_stmt.isNull(_columnIndexOfNotify_1)) {
              _tmpNotify_1 = null;
            } else {
              _tmpNotify_1 = (int) (_stmt.getLong(_columnIndexOfNotify_1));
            }
            final Integer _tmpReset_1;
            if (_stmt.isNull(_columnIndexOfReset_1)) {
              _tmpReset_1 = null;
            } else {
              _tmpReset_1 = (int) (_stmt.getLong(_columnIndexOfReset_1));
            }
            _tmpPhone = new RecoverySettingEntity(_tmpValue_1,_tmpStatus_1,_tmpNotify_1,_tmpReset_1);
          } else {
            _tmpPhone = null;
          }
          final Integer _tmpMode;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          }
          final Integer _tmpExpirationTime;
          if (_stmt.isNull(_columnIndexOfExpirationTime)) {
            _tmpExpirationTime = null;
          } else {
            _tmpExpirationTime = (int) (_stmt.getLong(_columnIndexOfExpirationTime));
          }
          // The password part is always created, even when both columns are NULL, so a loaded
          // entity never has a null password. This matches the writers, which require one.
          final PasswordEntity _tmpPassword = new PasswordEntity(_tmpMode,_tmpExpirationTime);
          final TwoFAEntity _tmpTwoFA;
          // Two-factor is rebuilt only when at least one of its four columns is non-NULL. A NULL
          // key list on its own still produces an object whose list comes from converting null.
          if (!(_stmt.isNull(_columnIndexOfEnabled) && _stmt.isNull(_columnIndexOfAllowed) && _stmt.isNull(_columnIndexOfExpirationTime_1) && _stmt.isNull(_columnIndexOfRegisteredKeys))) {
            final Integer _tmpEnabled;
            if (_stmt.isNull(_columnIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = (int) (_stmt.getLong(_columnIndexOfEnabled));
            }
            final Integer _tmpAllowed;
            if (_stmt.isNull(_columnIndexOfAllowed)) {
              _tmpAllowed = null;
            } else {
              _tmpAllowed = (int) (_stmt.getLong(_columnIndexOfAllowed));
            }
            final Integer _tmpExpirationTime_1;
            if (_stmt.isNull(_columnIndexOfExpirationTime_1)) {
              _tmpExpirationTime_1 = null;
            } else {
              _tmpExpirationTime_1 = (int) (_stmt.getLong(_columnIndexOfExpirationTime_1));
            }
            final String _tmp_8;
            if (_stmt.isNull(_columnIndexOfRegisteredKeys)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfRegisteredKeys);
            }
            // The converter turns the stored text back into the key list; when the column is NULL
            // it is passed null and its result is used as-is.
            final List<RegisteredKeyEntity> _tmpRegisteredKeys = __userSettingsConverters.fromStringToListOfRegisteredKeyEntity(_tmp_8);
            _tmpTwoFA = new TwoFAEntity(_tmpEnabled,_tmpAllowed,_tmpExpirationTime_1,_tmpRegisteredKeys);
          } else {
            _tmpTwoFA = null;
          }
          // The entity constructor takes the nested parts first (userId, email, phone, password,
          // twoFA) and then the scalar fields. This order differs from the column order used when
          // binding.
          _result = new UserSettingsEntity(_tmpUserId,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpNews,_tmpLocale,_tmpLogAuth,_tmpDensity,_tmpWeekStart,_tmpDateFormat,_tmpTimeFormat,_tmpEarlyAccess,_tmpDeviceRecovery,_tmpTelemetry,_tmpCrashReports,_tmpSessionAccountRecovery,_tmpEasyDeviceMigrationOptOut);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally runs on every path: a row, no row, or an exception during mapping.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Object getByUserId(@NonNull final UserId userId,
      @NonNull final Continuation<? super UserSettingsEntity> $completion) {
    final String _sql = "SELECT * FROM UserSettingsEntity WHERE userId = ?";
    // The flags mean a read-only connection (isReadOnly true) and no transaction (inTransaction
    // false), which is enough for one SELECT. The query and mapping match observeByUserId, but
    // this call reads once and finishes.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The lookup key must be encoded exactly as the writers encode it, so the same converter
        // instance is used.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // If a column listed here is missing from the result, the lookup throws before any row is
        // read, and the statement is still closed by the finally block.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfLogAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logAuth");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfWeekStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weekStart");
        final int _columnIndexOfDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateFormat");
        final int _columnIndexOfTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeFormat");
        final int _columnIndexOfEarlyAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "earlyAccess");
        final int _columnIndexOfDeviceRecovery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceRecovery");
        final int _columnIndexOfTelemetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telemetry");
        final int _columnIndexOfCrashReports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crashReports");
        final int _columnIndexOfSessionAccountRecovery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionAccountRecovery");
        final int _columnIndexOfEasyDeviceMigrationOptOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "easyDeviceMigrationOptOut");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_value");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_status");
        final int _columnIndexOfNotify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_notify");
        final int _columnIndexOfReset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_reset");
        final int _columnIndexOfValue_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_value");
        final int _columnIndexOfStatus_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_status");
        final int _columnIndexOfNotify_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_notify");
        final int _columnIndexOfReset_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_reset");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_mode");
        final int _columnIndexOfExpirationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_expirationTime");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_enabled");
        final int _columnIndexOfAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_allowed");
        final int _columnIndexOfExpirationTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_expirationTime");
        final int _columnIndexOfRegisteredKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twoFA_registeredKeys");
        final UserSettingsEntity _result;
        // Only the first matching row is read, and the method returns null when no row has this
        // userId.
        if (_stmt.step()) {
          final UserId _tmpUserId;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUserId);
          }
          _tmpUserId = __commonConverters.fromStringToUserId(_tmp_1);
          final Integer _tmpNews;
          if (_stmt.isNull(_columnIndexOfNews)) {
            _tmpNews = null;
          } else {
            _tmpNews = (int) (_stmt.getLong(_columnIndexOfNews));
          }
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final Integer _tmpLogAuth;
          if (_stmt.isNull(_columnIndexOfLogAuth)) {
            _tmpLogAuth = null;
          } else {
            _tmpLogAuth = (int) (_stmt.getLong(_columnIndexOfLogAuth));
          }
          final Integer _tmpDensity;
          if (_stmt.isNull(_columnIndexOfDensity)) {
            _tmpDensity = null;
          } else {
            _tmpDensity = (int) (_stmt.getLong(_columnIndexOfDensity));
          }
          final Integer _tmpWeekStart;
          if (_stmt.isNull(_columnIndexOfWeekStart)) {
            _tmpWeekStart = null;
          } else {
            _tmpWeekStart = (int) (_stmt.getLong(_columnIndexOfWeekStart));
          }
          final Integer _tmpDateFormat;
          if (_stmt.isNull(_columnIndexOfDateFormat)) {
            _tmpDateFormat = null;
          } else {
            _tmpDateFormat = (int) (_stmt.getLong(_columnIndexOfDateFormat));
          }
          final Integer _tmpTimeFormat;
          if (_stmt.isNull(_columnIndexOfTimeFormat)) {
            _tmpTimeFormat = null;
          } else {
            _tmpTimeFormat = (int) (_stmt.getLong(_columnIndexOfTimeFormat));
          }
          final Boolean _tmpEarlyAccess;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfEarlyAccess)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEarlyAccess));
          }
          if (_tmp_2 == null) {
            _tmpEarlyAccess = null;
          } else {
            _tmpEarlyAccess = _tmp_2 != 0;
          }
          final Boolean _tmpDeviceRecovery;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfDeviceRecovery)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDeviceRecovery));
          }
          if (_tmp_3 == null) {
            _tmpDeviceRecovery = null;
          } else {
            _tmpDeviceRecovery = _tmp_3 != 0;
          }
          final Boolean _tmpTelemetry;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfTelemetry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTelemetry));
          }
          if (_tmp_4 == null) {
            _tmpTelemetry = null;
          } else {
            _tmpTelemetry = _tmp_4 != 0;
          }
          final Boolean _tmpCrashReports;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfCrashReports)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfCrashReports));
          }
          if (_tmp_5 == null) {
            _tmpCrashReports = null;
          } else {
            _tmpCrashReports = _tmp_5 != 0;
          }
          final Boolean _tmpSessionAccountRecovery;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfSessionAccountRecovery)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSessionAccountRecovery));
          }
          if (_tmp_6 == null) {
            _tmpSessionAccountRecovery = null;
          } else {
            _tmpSessionAccountRecovery = _tmp_6 != 0;
          }
          final Boolean _tmpEasyDeviceMigrationOptOut;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfEasyDeviceMigrationOptOut)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfEasyDeviceMigrationOptOut));
          }
          if (_tmp_7 == null) {
            _tmpEasyDeviceMigrationOptOut = null;
          } else {
            _tmpEasyDeviceMigrationOptOut = _tmp_7 != 0;
          }
          final RecoverySettingEntity _tmpEmail;
          // Email is rebuilt under the same all-NULL rule as in observeByUserId, so both readers
          // produce equal objects from the same row.
          if (!(_stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfNotify) && _stmt.isNull(_columnIndexOfReset))) {
            final String _tmpValue;
            if (_stmt.isNull(_columnIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _stmt.getText(_columnIndexOfValue);
            }
            final Integer _tmpStatus;
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
            }
            final Integer _tmpNotify;
            if (_stmt.isNull(_columnIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              _tmpNotify = (int) (_stmt.getLong(_columnIndexOfNotify));
            }
            final Integer _tmpReset;
            if (_stmt.isNull(_columnIndexOfReset)) {
              _tmpReset = null;
            } else {
              _tmpReset = (int) (_stmt.getLong(_columnIndexOfReset));
            }
            _tmpEmail = new RecoverySettingEntity(_tmpValue,_tmpStatus,_tmpNotify,_tmpReset);
          } else {
            _tmpEmail = null;
          }
          final RecoverySettingEntity _tmpPhone;
          if (!(_stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfStatus_1) && _stmt.isNull(_columnIndexOfNotify_1) && _stmt.isNull(_columnIndexOfReset_1))) {
            final String _tmpValue_1;
            if (_stmt.isNull(_columnIndexOfValue_1)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _stmt.getText(_columnIndexOfValue_1);
            }
            final Integer _tmpStatus_1;
            if (_stmt.isNull(_columnIndexOfStatus_1)) {
              _tmpStatus_1 = null;
            } else {
              _tmpStatus_1 = (int) (_stmt.getLong(_columnIndexOfStatus_1));
            }
            final Integer _tmpNotify_1;
            if (_stmt.isNull(_columnIndexOfNotify_1)) {
              _tmpNotify_1 = null;
            } else {
              _tmpNotify_1 = (int) (_stmt.getLong(_columnIndexOfNotify_1));
            }
            final Integer _tmpReset_1;
            if (_stmt.isNull(_columnIndexOfReset_1)) {
              _tmpReset_1 = null;
            } else {
              _tmpReset_1 = (int) (_stmt.getLong(_columnIndexOfReset_1));
            }
            _tmpPhone = new RecoverySettingEntity(_tmpValue_1,_tmpStatus_1,_tmpNotify_1,_tmpReset_1);
          } else {
            _tmpPhone = null;
          }
          final Integer _tmpMode;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          }
          final Integer _tmpExpirationTime;
          if (_stmt.isNull(_columnIndexOfExpirationTime)) {
            _tmpExpirationTime = null;
          } else {
            _tmpExpirationTime = (int) (_stmt.getLong(_columnIndexOfExpirationTime));
          }
          // As in the Flow reader, the password part is never null in the returned entity.
          final PasswordEntity _tmpPassword = new PasswordEntity(_tmpMode,_tmpExpirationTime);
          final TwoFAEntity _tmpTwoFA;
          if (!(_stmt.isNull(_columnIndexOfEnabled) && _stmt.isNull(_columnIndexOfAllowed) && _stmt.isNull(_columnIndexOfExpirationTime_1) && _stmt.isNull(_columnIndexOfRegisteredKeys))) {
            final Integer _tmpEnabled;
            if (_stmt.isNull(_columnIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = (int) (_stmt.getLong(_columnIndexOfEnabled));
            }
            final Integer _tmpAllowed;
            if (_stmt.isNull(_columnIndexOfAllowed)) {
              _tmpAllowed = null;
            } else {
              _tmpAllowed = (int) (_stmt.getLong(_columnIndexOfAllowed));
            }
            final Integer _tmpExpirationTime_1;
            if (_stmt.isNull(_columnIndexOfExpirationTime_1)) {
              _tmpExpirationTime_1 = null;
            } else {
              _tmpExpirationTime_1 = (int) (_stmt.getLong(_columnIndexOfExpirationTime_1));
            }
            final String _tmp_8;
            if (_stmt.isNull(_columnIndexOfRegisteredKeys)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfRegisteredKeys);
            }
            final List<RegisteredKeyEntity> _tmpRegisteredKeys = __userSettingsConverters.fromStringToListOfRegisteredKeyEntity(_tmp_8);
            _tmpTwoFA = new TwoFAEntity(_tmpEnabled,_tmpAllowed,_tmpExpirationTime_1,_tmpRegisteredKeys);
          } else {
            _tmpTwoFA = null;
          }
          // The object is assembled in the constructor's order: nested parts first, then scalar
          // settings. That order is unrelated to the column positions used when writing.
          _result = new UserSettingsEntity(_tmpUserId,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpNews,_tmpLocale,_tmpLogAuth,_tmpDensity,_tmpWeekStart,_tmpDateFormat,_tmpTimeFormat,_tmpEarlyAccess,_tmpDeviceRecovery,_tmpTelemetry,_tmpCrashReports,_tmpSessionAccountRecovery,_tmpEasyDeviceMigrationOptOut);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes the row for one user id without needing the entity, using a write transaction like the
  // other writers. Removing an id that has no row completes normally.
  @Override
  @Nullable
  public Object delete(@NonNull final UserId userId,
      @NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM UserSettingsEntity WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Encoding the key the same way as on insert is what lets this statement match rows those
        // writers stored.
        final String _tmp = __commonConverters.fromUserIdToString(userId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // One step executes the DELETE. Its result is not examined, so the caller cannot tell
        // whether a row was removed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes the rows of every user in one statement inside a write transaction. Any Flow from
  // observeByUserId then re-queries and emits null.
  @Override
  @Nullable
  public Object deleteAll(@NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM UserSettingsEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The statement has no placeholders, so it is executed directly without binding.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list, so the database needs no externally supplied converters for this DAO;
  // both converters it uses are created as its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
