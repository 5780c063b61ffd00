/*
 * Provides RefreshUserAndAddressesWorkManager for injection. The constructor and create only store
 * the WorkManager provider. get() resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package me.proton.core.accountmanager.data;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUserAndAddressesWorkManager_Factory implements Factory<RefreshUserAndAddressesWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public RefreshUserAndAddressesWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RefreshUserAndAddressesWorkManager get() {
    return newInstance(workManagerProvider.get());
  }

  public static RefreshUserAndAddressesWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new RefreshUserAndAddressesWorkManager_Factory(workManagerProvider);
  }

  public static RefreshUserAndAddressesWorkManager newInstance(WorkManager workManager) {
    // Static, so code holding a WorkManager directly can build the wrapper without a provider.
    return new RefreshUserAndAddressesWorkManager(workManager);
  }
}
