// Stand-in for the account library's feature flag DAO, in Java for its module-mangled names.
package me.proton.core.featureflag.data.db;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import me.proton.core.data.room.db.BaseDao;
import me.proton.core.domain.entity.UserId;
import me.proton.core.featureflag.data.entity.FeatureFlagEntity;
import me.proton.core.featureflag.domain.entity.Scope;

/**
 * Unlike the library's DAO, no method here carries a Room query annotation.
 */
@Dao
public abstract class FeatureFlagDao extends BaseDao<FeatureFlagEntity> {
  public abstract Object getAll$feature_flag_data_release(Scope scope, Continuation<? super List<FeatureFlagEntity>> continuation);

  public abstract Flow<List<FeatureFlagEntity>> observe$feature_flag_data_release(List<UserId> userIds, Scope scope);

  public abstract Flow<List<FeatureFlagEntity>> observe$feature_flag_data_release(List<UserId> userIds, List<String> featureIds);

  public abstract Object deleteAll$feature_flag_data_release(List<UserId> userIds, Continuation<? super Unit> continuation);

  public abstract Object deleteAll$feature_flag_data_release(UserId userId, Scope scope, Continuation<? super Unit> continuation);

  public abstract void updateValue$feature_flag_data_release(UserId userId, String featureId, boolean value);
}
