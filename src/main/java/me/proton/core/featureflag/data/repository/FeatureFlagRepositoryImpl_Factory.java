/*
 * Builds FeatureFlagRepositoryImpl instances from six providers: local and remote data sources, a
 * worker manager, an observability manager, a flag overrider and a coroutine scope provider. get
 * pulls one value from each provider in that fixed order and passes them to newInstance, which
 * calls the constructor directly. create only stores the providers, so no dependency is resolved
 * until get runs.
 */
package me.proton.core.featureflag.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.featureflag.domain.FeatureFlagOverrider;
import me.proton.core.featureflag.domain.FeatureFlagWorkerManager;
import me.proton.core.featureflag.domain.repository.FeatureFlagLocalDataSource;
import me.proton.core.featureflag.domain.repository.FeatureFlagRemoteDataSource;
import me.proton.core.observability.domain.ObservabilityManager;
import me.proton.core.util.kotlin.CoroutineScopeProvider;

public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  /**
   * Each field holds a provider rather than a value. Whether get receives shared or fresh
   * dependencies is therefore decided by the provider passed in, not by this class.
   */
  private final Provider<FeatureFlagLocalDataSource> localDataSourceProvider;

  private final Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FeatureFlagWorkerManager> workerManagerProvider;

  private final Provider<ObservabilityManager> observabilityManagerProvider;

  private final Provider<FeatureFlagOverrider> featureFlagsOverriderProvider;

  private final Provider<CoroutineScopeProvider> scopeProvider;

  public FeatureFlagRepositoryImpl_Factory(Provider<FeatureFlagLocalDataSource> localDataSourceProvider,
      Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider,
      Provider<FeatureFlagWorkerManager> workerManagerProvider,
      Provider<ObservabilityManager> observabilityManagerProvider,
      Provider<FeatureFlagOverrider> featureFlagsOverriderProvider,
      Provider<CoroutineScopeProvider> scopeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.observabilityManagerProvider = observabilityManagerProvider;
    this.featureFlagsOverriderProvider = featureFlagsOverriderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // Every call builds a new repository and calls get on all six providers again, so this factory
    // caches nothing between calls.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), workerManagerProvider.get(), observabilityManagerProvider.get(), featureFlagsOverriderProvider.get(), scopeProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It keeps no instance, so two calls give two
   * independent factories.
   */
  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<FeatureFlagLocalDataSource> localDataSourceProvider,
      Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider,
      Provider<FeatureFlagWorkerManager> workerManagerProvider,
      Provider<ObservabilityManager> observabilityManagerProvider,
      Provider<FeatureFlagOverrider> featureFlagsOverriderProvider,
      Provider<CoroutineScopeProvider> scopeProvider) {
    return new FeatureFlagRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, workerManagerProvider, observabilityManagerProvider, featureFlagsOverriderProvider, scopeProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers. get
   * also goes through here, so both paths reach the constructor with the same argument order.
   */
  public static FeatureFlagRepositoryImpl newInstance(FeatureFlagLocalDataSource localDataSource,
      FeatureFlagRemoteDataSource remoteDataSource, FeatureFlagWorkerManager workerManager,
      ObservabilityManager observabilityManager, FeatureFlagOverrider featureFlagsOverrider,
      CoroutineScopeProvider scope) {
    return new FeatureFlagRepositoryImpl(localDataSource, remoteDataSource, workerManager, observabilityManager, featureFlagsOverrider, scope);
  }
}
