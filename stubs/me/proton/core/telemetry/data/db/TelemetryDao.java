// Stand-in for the account library's telemetry DAO, in Java for its module-mangled names.
package me.proton.core.telemetry.data.db;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import me.proton.core.data.room.db.BaseDao;
import me.proton.core.domain.entity.UserId;
import me.proton.core.telemetry.data.entity.TelemetryEventEntity;

/**
 * Unlike the library's DAO, no method has the query annotation Room requires.
 */
@Dao
public abstract class TelemetryDao extends BaseDao<TelemetryEventEntity> {
  public abstract List<TelemetryEventEntity> getAllUnAuth$telemetry_data_release(int limit);

  public abstract List<TelemetryEventEntity> getAll$telemetry_data_release(UserId userId, int limit);

  public abstract Object deleteAllUnAuth$telemetry_data_release(Continuation<? super Unit> continuation);

  public abstract Object deleteAll$telemetry_data_release(UserId userId, Continuation<? super Unit> continuation);
}
