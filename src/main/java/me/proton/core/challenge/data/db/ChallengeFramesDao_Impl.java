/*
 * Stores and queries ChallengeFrameEntity rows in SQLite through Room. Each list-valued field is
 * turned into one text column on the way in and back into a list on the way out. Every public
 * operation hands a small static worker to DBUtil or FlowUtil, which supplies the
 * SQLiteConnection: writes run as writable transactions, the one-shot reads run read-only outside
 * a transaction, and getAll returns a Flow that re-runs its query when the ChallengeFrameEntity
 * table changes. The three entity adapters are built once in the constructor and reused, and all
 * value conversion goes through the two converter instances held as fields. Entity-level delete
 * and update match rows by challengeFrame, while the query-based bulk operations match by flow.
 */
package me.proton.core.challenge.data.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.challenge.data.entity.ChallengeFrameEntity;
import me.proton.core.data.room.db.CommonConverters;

/**
 * Extends ChallengeFramesDao so that its abstract queries get concrete SQL, while insertOrUpdate
 * and deleteChunked keep their inherited logic and only gain a surrounding transaction.
 */
public final class ChallengeFramesDao_Impl extends ChallengeFramesDao {
    /**
     * Deletes one row per entity, keyed on challengeFrame. The single instance is shared across
     * calls and bound afresh for each entity.
     */
    private final EntityDeleteOrUpdateAdapter<ChallengeFrameEntity> __deleteAdapterOfChallengeFrameEntity;
    /**
     * Inserts with OR IGNORE, so an entity whose key clashes with an existing row is skipped
     * instead of raising an error or replacing the row.
     */
    private final EntityInsertAdapter<ChallengeFrameEntity> __insertAdapterOfChallengeFrameEntity;
    /**
     * Rewrites all seven columns of the row whose challengeFrame matches the entity's, and counts
     * how many rows changed.
     */
    private final EntityDeleteOrUpdateAdapter<ChallengeFrameEntity> __updateAdapterOfChallengeFrameEntity;
    /**
     * Room database that supplies connections and transactions for every operation; its
     * invalidation tracking drives the getAll flow.
     */
    private final RoomDatabase __db;
    /**
     * Turns List<Integer> and List<String> values to and from the text stored in focusTime, copy,
     * paste and keys; when it yields null, the column gets SQL NULL.
     */
    private final CommonConverters __commonConverters = new CommonConverters();
    /**
     * Used only by updateFrame, to turn its List<Character> keys argument into text.
     */
    private final ChallengeConverters __challengeConverters = new ChallengeConverters();

    /**
     * Reports that no converter instances have to be supplied from outside; both converters used
     * here are created by this class itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the three adapters up front. Each adapter prepares its SQL from createQuery and then
     * fills the placeholders through bind for each entity handed to it.
     */
    public ChallengeFramesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfChallengeFrameEntity = new EntityInsertAdapter<ChallengeFrameEntity>() {
            @Override
            protected String createQuery() {
                // The seven placeholders follow column order, and bind below must fill positions 1
                // to 7 in exactly that order, so adding a column means changing both places.
                return "INSERT OR IGNORE INTO `ChallengeFrameEntity` (`challengeFrame`,`flow`,`focusTime`,`clicks`,`copy`,`paste`,`keys`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ChallengeFrameEntity entity) {
                // Each nullable field is checked before binding because bindText takes a non-null
                // string; a null field is stored as SQL NULL.
                if (entity.getChallengeFrame() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getChallengeFrame());
                }
                if (entity.getFlow() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getFlow());
                }
                // focusTime is stored as text: the converter serializes the list, and if the
                // converter returns null the column is set to NULL.
                String _tmp = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfIntToString(entity.getFocusTime());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmp);
                }
                // clicks is a primitive int, so it is bound directly, with no null check, and
                // widened to a long.
                statement.bindLong(4, entity.getClicks());
                String _tmp_1 = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfStringToString(entity.getCopy());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmp_1);
                }
                String _tmp_2 = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfStringToString(entity.getPaste());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, _tmp_2);
                }
                String _tmp_3 = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfStringToString(entity.getKeys());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, _tmp_3);
                }
            }
        };
        this.__deleteAdapterOfChallengeFrameEntity = new EntityDeleteOrUpdateAdapter<ChallengeFrameEntity>() {
            @Override
            protected String createQuery() {
                // Only the key is bound. The entity's other fields are ignored, so an entity with
                // an outdated flow or outdated counters still deletes its row.
                return "DELETE FROM `ChallengeFrameEntity` WHERE `challengeFrame` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, ChallengeFrameEntity entity) {
                if (entity.getChallengeFrame() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getChallengeFrame());
                }
            }
        };
        this.__updateAdapterOfChallengeFrameEntity = new EntityDeleteOrUpdateAdapter<ChallengeFrameEntity>() {
            @Override
            protected String createQuery() {
                // challengeFrame appears both in SET and in WHERE. Position 8 repeats the value of
                // position 1, so the key stays the same and in effect only the other six columns
                // change. OR ABORT makes a constraint failure stop this statement with an error.
                return "UPDATE OR ABORT `ChallengeFrameEntity` SET `challengeFrame` = ?,`flow` = ?,`focusTime` = ?,`clicks` = ?,`copy` = ?,`paste` = ?,`keys` = ? WHERE `challengeFrame` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, ChallengeFrameEntity entity) {
                if (entity.getChallengeFrame() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getChallengeFrame());
                }
                if (entity.getFlow() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getFlow());
                }
                String _tmp = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfIntToString(entity.getFocusTime());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmp);
                }
                statement.bindLong(4, entity.getClicks());
                String _tmp_1 = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfStringToString(entity.getCopy());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmp_1);
                }
                String _tmp_2 = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfStringToString(entity.getPaste());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, _tmp_2);
                }
                String _tmp_3 = ChallengeFramesDao_Impl.this.__commonConverters.fromListOfStringToString(entity.getKeys());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, _tmp_3);
                }
                // Placeholder 8 is the WHERE key. An entity whose challengeFrame matches no row
                // updates nothing and adds 0 to the returned count.
                if (entity.getChallengeFrame() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getChallengeFrame());
                }
            }
        };
    }

    /**
     * Runs the batch on a writable connection inside a transaction (read-only false, transaction
     * true), so the entities of one call are committed together or rolled back together if an
     * error is thrown.
     */
    @Override
    public Object insertOrIgnore(final ChallengeFrameEntity[] entities, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> insertOrIgnore$lambda$0(this, entities, _connection), continuation);
    }

    private static Unit insertOrIgnore$lambda$0(ChallengeFramesDao_Impl this$0, ChallengeFrameEntity[] entities, SQLiteConnection _connection) {
        // insert steps the prepared statement once per entity. With OR IGNORE, a duplicate key
        // leaves the existing row untouched: inserting frames A and B when A already exists adds
        // only B.
        this$0.__insertAdapterOfChallengeFrameEntity.insert(_connection, entities);
        return Unit.INSTANCE;
    }

    /**
     * Writable transaction, as for insertOrIgnore; each entity is deleted by its challengeFrame
     * alone.
     */
    @Override
    public Object delete(final ChallengeFrameEntity[] entities, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> delete$lambda$1(this, entities, _connection), continuation);
    }

    private static Unit delete$lambda$1(ChallengeFramesDao_Impl this$0, ChallengeFrameEntity[] entities, SQLiteConnection _connection) {
        // handleMultiple binds and runs the DELETE once per entity. Its row count is dropped here,
        // so the caller cannot tell whether any row was removed.
        this$0.__deleteAdapterOfChallengeFrameEntity.handleMultiple(_connection, entities);
        return Unit.INSTANCE;
    }

    /**
     * The only entity-level write that reports a result: the total number of rows changed across
     * all given entities.
     */
    @Override
    public Object update(final ChallengeFrameEntity[] entities, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> update$lambda$2(this, entities, _connection), continuation);
    }

    private static Integer update$lambda$2(ChallengeFramesDao_Impl this$0, ChallengeFrameEntity[] entities, SQLiteConnection _connection) {
        // handleMultiple adds up the changed-row count of each entity's statement. For example,
        // updating three entities of which two exist in the table yields 2.
        return Integer.valueOf(this$0.__updateAdapterOfChallengeFrameEntity.handleMultiple(_connection, entities));
    }

    /**
     * Wraps the inherited insertOrUpdate in one transaction, so whatever it does against this
     * database commits together or not at all.
     */
    @Override
    public Object insertOrUpdate(final ChallengeFrameEntity[] entities, Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(this.__db,
                continuation -> insertOrUpdate$lambda$3(entities, continuation), $completion);
    }

    // Runs the inherited implementation inside the transaction opened above.
    private Object insertOrUpdate$lambda$3(ChallengeFrameEntity[] entities, Continuation<? super Unit> continuation) {
        return super.insertOrUpdate(entities, continuation);
    }

    /**
     * The caller's list and delete function are forwarded unchanged; wrapping the inherited call
     * in a single transaction means that work done through this database during it is rolled back
     * together on failure.
     */
    @Override
    public <V> Object deleteChunked(final List<? extends V> entities, final Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete, Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(this.__db,
                continuation -> deleteChunked$lambda$4(entities, delete, continuation), $completion);
    }

    // Runs the inherited implementation inside the transaction opened above.
    private <V> Object deleteChunked$lambda$4(List<? extends V> entities, Function2<? super List<? extends V>, ? super Continuation<? super Unit>, ?> delete, Continuation<? super Unit> continuation) {
        return super.deleteChunked(entities, delete, continuation);
    }

    /**
     * Returns a Flow instead of suspending. FlowUtil runs the query when the flow is collected,
     * and again whenever the ChallengeFrameEntity table named here is invalidated by a write, with
     * no surrounding transaction (the false argument).
     */
    @Override
    public Flow<List<ChallengeFrameEntity>> getAll$challenge_data_release() {
        final String _sql = "SELECT * FROM ChallengeFrameEntity";
        return FlowUtil.createFlow(this.__db, false, new String[]{"ChallengeFrameEntity"},
                _connection -> getAll$lambda$5(this, _sql, _connection));
    }

    private static List<ChallengeFrameEntity> getAll$lambda$5(ChallengeFramesDao_Impl this$0, String _sql, SQLiteConnection _connection) {
        // The statement is closed in finally so that it is released even when a column lookup or a
        // converter throws.
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // raises an exception rather than letting the code read the wrong field.
            int _columnIndexOfChallengeFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeFrame");
            int _columnIndexOfFlow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flow");
            int _columnIndexOfFocusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusTime");
            int _columnIndexOfClicks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clicks");
            int _columnIndexOfCopy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copy");
            int _columnIndexOfPaste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paste");
            int _columnIndexOfKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keys");
            List<ChallengeFrameEntity> _result = new ArrayList<>();
            // step moves to the next row on each pass and returns false after the last one, so an
            // empty table yields an empty list, never null.
            while (_stmt.step()) {
                String _tmp = _stmt.isNull(_columnIndexOfChallengeFrame) ? null : _stmt.getText(_columnIndexOfChallengeFrame);
                String _tmp_1 = _stmt.isNull(_columnIndexOfFlow) ? null : _stmt.getText(_columnIndexOfFlow);
                String _tmp_2 = _stmt.isNull(_columnIndexOfFocusTime) ? null : _stmt.getText(_columnIndexOfFocusTime);
                // The raw text goes through the converter even when it is null, so
                // fromStringToListOfInt decides what a missing focusTime becomes.
                List<Integer> _tmp_3 = this$0.__commonConverters.fromStringToListOfInt(_tmp_2);
                // clicks is read as a long and narrowed to int; SQLite reads a NULL in that column
                // as 0.
                int _tmp_4 = (int) _stmt.getLong(_columnIndexOfClicks);
                String _tmp_5 = _stmt.isNull(_columnIndexOfCopy) ? null : _stmt.getText(_columnIndexOfCopy);
                List<String> _tmp_6 = this$0.__commonConverters.fromStringToListOfString(_tmp_5);
                String _tmp_7 = _stmt.isNull(_columnIndexOfPaste) ? null : _stmt.getText(_columnIndexOfPaste);
                List<String> _tmp_8 = this$0.__commonConverters.fromStringToListOfString(_tmp_7);
                String _tmp_9 = _stmt.isNull(_columnIndexOfKeys) ? null : _stmt.getText(_columnIndexOfKeys);
                List<String> _tmp_10 = this$0.__commonConverters.fromStringToListOfString(_tmp_9);
                // Arguments follow the entity constructor order: challengeFrame, flow, focusTime,
                // clicks, copy, paste, keys.
                _result.add(new ChallengeFrameEntity(_tmp, _tmp_1, _tmp_3, _tmp_4, _tmp_6, _tmp_8, _tmp_10));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Uses a read-only connection without a transaction (true, false). Unlike getAll, this returns
     * one snapshot and does not see later changes.
     */
    @Override
    public Object getByFlow$challenge_data_release(final String flow, Continuation<? super List<ChallengeFrameEntity>> continuation) {
        final String _sql = "SELECT * FROM ChallengeFrameEntity WHERE flow = ?";
        return DBUtil.performSuspending(this.__db, true, false,
                _connection -> getByFlow$lambda$6(_sql, flow, this, _connection), continuation);
    }

    private static List<ChallengeFrameEntity> getByFlow$lambda$6(String _sql, String flow, ChallengeFramesDao_Impl this$0, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null flow is bound as NULL. Because flow = NULL is never true in SQL, the result
            // is then an empty list, not the rows whose flow is null.
            if (flow == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, flow);
            }
            int _columnIndexOfChallengeFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeFrame");
            int _columnIndexOfFlow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flow");
            int _columnIndexOfFocusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusTime");
            int _columnIndexOfClicks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clicks");
            int _columnIndexOfCopy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copy");
            int _columnIndexOfPaste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paste");
            int _columnIndexOfKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keys");
            List<ChallengeFrameEntity> _result = new ArrayList<>();
            // Row mapping is the same as in getAll, so a change to column handling must be made in
            // every query here that maps rows.
            while (_stmt.step()) {
                String _tmp = _stmt.isNull(_columnIndexOfChallengeFrame) ? null : _stmt.getText(_columnIndexOfChallengeFrame);
                String _tmp_1 = _stmt.isNull(_columnIndexOfFlow) ? null : _stmt.getText(_columnIndexOfFlow);
                String _tmp_2 = _stmt.isNull(_columnIndexOfFocusTime) ? null : _stmt.getText(_columnIndexOfFocusTime);
                List<Integer> _tmp_3 = this$0.__commonConverters.fromStringToListOfInt(_tmp_2);
                int _tmp_4 = (int) _stmt.getLong(_columnIndexOfClicks);
                String _tmp_5 = _stmt.isNull(_columnIndexOfCopy) ? null : _stmt.getText(_columnIndexOfCopy);
                List<String> _tmp_6 = this$0.__commonConverters.fromStringToListOfString(_tmp_5);
                String _tmp_7 = _stmt.isNull(_columnIndexOfPaste) ? null : _stmt.getText(_columnIndexOfPaste);
                List<String> _tmp_8 = this$0.__commonConverters.fromStringToListOfString(_tmp_7);
                String _tmp_9 = _stmt.isNull(_columnIndexOfKeys) ? null : _stmt.getText(_columnIndexOfKeys);
                List<String> _tmp_10 = this$0.__commonConverters.fromStringToListOfString(_tmp_9);
                _result.add(new ChallengeFrameEntity(_tmp, _tmp_1, _tmp_3, _tmp_4, _tmp_6, _tmp_8, _tmp_10));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only, single snapshot, filtered on both flow and challengeFrame; a null in either
     * argument can never match, for the same SQL reason as in getByFlow.
     */
    @Override
    public Object getByFlowAndFrame$challenge_data_release(final String flow, final String frame, Continuation<? super ChallengeFrameEntity> continuation) {
        final String _sql = "SELECT * FROM ChallengeFrameEntity WHERE flow = ? AND challengeFrame = ?";
        return DBUtil.performSuspending(this.__db, true, false,
                _connection -> getByFlowAndFrame$lambda$7(_sql, flow, frame, this, _connection), continuation);
    }

    private static ChallengeFrameEntity getByFlowAndFrame$lambda$7(String _sql, String flow, String frame, ChallengeFramesDao_Impl this$0, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            if (flow == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, flow);
            }
            if (frame == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, frame);
            }
            int _columnIndexOfChallengeFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeFrame");
            int _columnIndexOfFlow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flow");
            int _columnIndexOfFocusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusTime");
            int _columnIndexOfClicks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clicks");
            int _columnIndexOfCopy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copy");
            int _columnIndexOfPaste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paste");
            int _columnIndexOfKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keys");
            // Starts as null, so the caller receives null when no row matches.
            ChallengeFrameEntity _result = null;
            // This uses if rather than while, so only the first matching row is read and any
            // further matches are ignored.
            if (_stmt.step()) {
                String _tmp = _stmt.isNull(_columnIndexOfChallengeFrame) ? null : _stmt.getText(_columnIndexOfChallengeFrame);
                String _tmp_1 = _stmt.isNull(_columnIndexOfFlow) ? null : _stmt.getText(_columnIndexOfFlow);
                String _tmp_2 = _stmt.isNull(_columnIndexOfFocusTime) ? null : _stmt.getText(_columnIndexOfFocusTime);
                List<Integer> _tmp_3 = this$0.__commonConverters.fromStringToListOfInt(_tmp_2);
                int _tmp_4 = (int) _stmt.getLong(_columnIndexOfClicks);
                String _tmp_5 = _stmt.isNull(_columnIndexOfCopy) ? null : _stmt.getText(_columnIndexOfCopy);
                List<String> _tmp_6 = this$0.__commonConverters.fromStringToListOfString(_tmp_5);
                String _tmp_7 = _stmt.isNull(_columnIndexOfPaste) ? null : _stmt.getText(_columnIndexOfPaste);
                List<String> _tmp_8 = this$0.__commonConverters.fromStringToListOfString(_tmp_7);
                String _tmp_9 = _stmt.isNull(_columnIndexOfKeys) ? null : _stmt.getText(_columnIndexOfKeys);
                List<String> _tmp_10 = this$0.__commonConverters.fromStringToListOfString(_tmp_9);
                _result = new ChallengeFrameEntity(_tmp, _tmp_1, _tmp_3, _tmp_4, _tmp_6, _tmp_8, _tmp_10);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Clears the whole table in a writable transaction; the resulting table invalidation makes any
     * active getAll flow re-query and emit an empty list.
     */
    @Override
    public Object deleteAll$challenge_data_release(Continuation<? super Unit> continuation) {
        final String _sql = "DELETE FROM ChallengeFrameEntity";
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> deleteAll$lambda$8(_sql, _connection), continuation);
    }

    private static Unit deleteAll$lambda$8(String _sql, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A DELETE produces no result rows, so a single step runs it completely. Its outcome
            // is not checked, and the number of removed rows is not returned.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes every row with the given flow, whatever its challengeFrame, inside a writable
     * transaction.
     */
    @Override
    public Object deleteByFlow$challenge_data_release(final String flow, Continuation<? super Unit> continuation) {
        final String _sql = "DELETE FROM ChallengeFrameEntity WHERE flow = ?";
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> deleteByFlow$lambda$9(_sql, flow, _connection), continuation);
    }

    private static Unit deleteByFlow$lambda$9(String _sql, String flow, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null flow is bound as NULL, which matches no row, so nothing is deleted.
            if (flow == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, flow);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Updates every row with the given flow, not just a single frame. It sets five columns and
     * leaves challengeFrame and flow as they are.
     */
    @Override
    public Object updateFrame$challenge_data_release(final String flow, final long focusTime, final int clicks, final List<String> copy, final List<String> paste, final List<Character> keys, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> updateFrame$lambda$10(this, copy, paste, keys, focusTime, clicks, flow, _connection), continuation);
    }

    private static Unit updateFrame$lambda$10(final ChallengeFramesDao_Impl this$0, final List<String> copy, final List<String> paste, final List<Character> keys, final long focusTime, final int clicks, final String flow, SQLiteConnection _connection) {
        // Placeholders 1 to 5 carry the new values and 6 is the flow filter; the binding order
        // below must match this order.
        final String _sql = "UPDATE ChallengeFrameEntity SET focusTime = ?, clicks = ?, copy = ?, paste = ?, keys = ? WHERE flow = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // focusTime and clicks are primitives, bound directly as integers without null checks.
            _stmt.bindLong(1, focusTime);
            _stmt.bindLong(2, clicks);
            String _tmp = this$0.__commonConverters.fromListOfStringToString(copy);
            if (_tmp == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, _tmp);
            }
            String _tmp_1 = this$0.__commonConverters.fromListOfStringToString(paste);
            if (_tmp_1 == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, _tmp_1);
            }
            // keys arrives as a List<Character>, so it goes through the challenge converter
            // instead of the string-list one.
            String _tmp_2 = this$0.__challengeConverters.fromListOfCharToString(keys);
            if (_tmp_2 == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, _tmp_2);
            }
            if (flow == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindText(6, flow);
            }
            // One step runs the UPDATE. If no row matches, that is not an error, and the count of
            // changed rows is not reported.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
