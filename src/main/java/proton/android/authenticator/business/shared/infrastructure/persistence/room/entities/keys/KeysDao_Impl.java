/*
 * Runs the KeysDao methods as prepared statements on the given RoomDatabase. upsertAll hands the
 * list to one insert adapter inside performSuspending; getAll runs a single read through the same
 * helper and builds each KeyEntity straight from the row, so a column change has to be made in the
 * insert SQL, the bind method and getAll together.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys;

import androidx.annotation.NonNull;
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

/**
 * Room DAO for KeyEntity rows. A row needs its user's UserEntity row, since user_id is a foreign
 * key that cascades on delete.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeysDao_Impl extends KeysDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<KeyEntity> __insertAdapterOfKeyEntity;

  public KeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKeyEntity = new EntityInsertAdapter<KeyEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `KeyEntity` (`id`,`key`,`symmetrically_encrypted_key`,`user_id`,`user_key_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final KeyEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getKey());
        statement.bindBlob(3, entity.getSymmetricallyEncryptedKey());
        statement.bindText(4, entity.getUserId());
        statement.bindText(5, entity.getUserKeyId());
      }
    };
  }

  @Override
  public Object upsertAll(final List<KeyEntity> entities,
      final Continuation<? super Unit> $completion) {
    // Passes the whole list to the adapter in one call, with the same flags as
    // EntriesDao_Impl.upsertAll.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfKeyEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Unlike the reads in EntriesDao, this returns one list through the continuation rather than a
  // flow, so later changes to KeyEntity are not seen by the caller.
  @Override
  public Object getAll(final String userId,
      final Continuation<? super List<KeyEntity>> $completion) {
    final String _sql = "SELECT * FROM KeyEntity WHERE user_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, userId);
        // Column indexes are looked up once before the loop, as every row of the result has the
        // same columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfSymmetricallyEncryptedKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "symmetrically_encrypted_key");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfUserKeyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_key_id");
        final List<KeyEntity> _result = new ArrayList<KeyEntity>();
        // A user without keys gives an empty list, not null.
        while (_stmt.step()) {
          _result.add(new KeyEntity(_stmt.getText(_columnIndexOfId),_stmt.getText(_columnIndexOfKey),_stmt.getBlob(_columnIndexOfSymmetricallyEncryptedKey),_stmt.getText(_columnIndexOfUserId),_stmt.getText(_columnIndexOfUserKeyId)));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because each KeyEntity field maps to a text or blob column directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
