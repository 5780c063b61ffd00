// Stand-in for the account library's challenge frame DAO, in Java for its module-mangled names.
package me.proton.core.challenge.data.db;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import me.proton.core.challenge.data.entity.ChallengeFrameEntity;
import me.proton.core.data.room.db.BaseDao;

@Dao
public abstract class ChallengeFramesDao extends BaseDao<ChallengeFrameEntity> {
  public abstract Flow<List<ChallengeFrameEntity>> getAll$challenge_data_release();

  public abstract Object getByFlow$challenge_data_release(String flow, Continuation<? super List<ChallengeFrameEntity>> continuation);

  public abstract Object getByFlowAndFrame$challenge_data_release(String flow, String frame, Continuation<? super ChallengeFrameEntity> continuation);

  public abstract Object deleteAll$challenge_data_release(Continuation<? super Unit> continuation);

  public abstract Object deleteByFlow$challenge_data_release(String flow, Continuation<? super Unit> continuation);

  public abstract Object updateFrame$challenge_data_release(String flow, long focusTime, int clicks, List<String> copy, List<String> paste, List<Character> keys, Continuation<? super Unit> continuation);
}
