/*
 * Runs the EntriesDao methods as prepared SQLite statements on the RoomDatabase it is built with.
 * Writes go through DBUtil.performSuspending and reads through FlowUtil.createFlow, which reruns a
 * query lambda. Both observe methods build entities through __readEntryEntity, so a column change
 * has to be made in the insert SQL, the bind method and that reader together.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries;

import androidx.annotation.NonNull;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for EntryEntity rows. The two booleans are stored as 1 or 0, and the content is stored
 * as the encrypted bytes it is given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntriesDao_Impl extends EntriesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EntryEntity> __insertAdapterOfEntryEntity;

  public EntriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEntryEntity = new EntityInsertAdapter<EntryEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE: an entity whose id is stored already overwrites that row.
        return "INSERT OR REPLACE INTO `EntryEntity` (`id`,`encrypted_content`,`is_deleted`,`is_synced`,`position`,`created_at`,`modified_at`) VALUES (?,?,?,?,?,?,?)";
      }

      // Bind indexes 1 to 7 follow the column order in createQuery; moving a column in one without
      // the other writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EntryEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindBlob(2, entity.getEncryptedContent());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getPosition());
        // createdAt is the only nullable field; a null is stored as SQL NULL, and
        // __readEntryEntity turns that NULL back into null, so the absence survives a round trip.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedAt());
        }
        statement.bindLong(7, entity.getModifiedAt());
      }
    };
  }

  // Seen from Java, the suspending Kotlin method takes a Continuation and returns Object; the Unit
  // the lambda returns is the result the caller resumes with.
  @Override
  public Object upsertAll(final List<EntryEntity> entities,
      final Continuation<? super Unit> $completion) {
    // One transaction: all the entities are written or none.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfEntryEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<EntryEntity>> observeAll() {
    final String _sql = "SELECT * FROM EntryEntity ORDER BY position";
    // Emits the whole list again each time EntryEntity changes.
    return FlowUtil.createFlow(__db, false, new String[] {"EntryEntity"}, (_connection) -> {
      // A new statement is prepared for every run of the query, and the finally block closes it
      // even when reading a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EntryEntity> _result = new ArrayList<EntryEntity>();
        while (_stmt.step()) {
          _result.add(__readEntryEntity(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Java carries no nullability, so this returns Flow<EntryEntity> while EntriesDao declares
  // Flow<EntryEntity?>; Kotlin callers going through EntriesDao see the nullable type.
  @Override
  public Flow<EntryEntity> observe(final String id) {
    final String _sql = "SELECT * FROM EntryEntity WHERE id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"EntryEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // id is the primary key of EntryEntity, so at most one row matches and a single step is
        // enough.
        _stmt.bindText(1, id);
        // No row emits null.
        return _stmt.step() ? __readEntryEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAll(final List<String> ids, final Continuation<? super Unit> $completion) {
    // The SQL text depends on the number of ids, so it is built per call and not as a constant;
    // for three ids the statement reads DELETE FROM EntryEntity WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    // One placeholder per id; an empty list gives `IN ()`, which matches no row.
    _stringBuilder.append("DELETE FROM EntryEntity WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindText(_argIndex, _item);
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the row the statement stands on; SELECT * fixes no column order, so indexes are looked
  // up by name.
  private EntryEntity __readEntryEntity(@NonNull final SQLiteStatement _stmt) {
    // These lookups repeat for every row, since the method is called once per row read; a missing
    // column makes the lookup throw.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfEncryptedContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encrypted_content");
    final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
    final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
    final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
    final int _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_at");
    final String _tmpId = _stmt.getText(_columnIndexOfId);
    final byte[] _tmpEncryptedContent = _stmt.getBlob(_columnIndexOfEncryptedContent);
    // Any nonzero value reads as true, matching the 1 or 0 written by bind.
    final boolean _tmpIsDeleted = ((int) (_stmt.getLong(_columnIndexOfIsDeleted))) != 0;
    final boolean _tmpIsSynced = ((int) (_stmt.getLong(_columnIndexOfIsSynced))) != 0;
    final int _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
    final Long _tmpCreatedAt = _stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.getLong(_columnIndexOfCreatedAt);
    final long _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt);
    return new EntryEntity(_tmpId,_tmpEncryptedContent,_tmpIsDeleted,_tmpIsSynced,_tmpPosition,_tmpCreatedAt,_tmpModifiedAt);
  }

  // Empty because every EntryEntity field maps to a text, blob or integer column without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
