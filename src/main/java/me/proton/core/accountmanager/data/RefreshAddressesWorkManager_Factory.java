/*
 * Supplies RefreshAddressesWorkManager instances for injection by wrapping a WorkManager provider.
 * get() resolves the WorkManager and hands it to newInstance, which calls the constructor.
 */
package me.proton.core.accountmanager.data;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAddressesWorkManager_Factory implements Factory<RefreshAddressesWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public RefreshAddressesWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RefreshAddressesWorkManager get() {
    // Resolves the WorkManager on each call, so each get() yields a new wrapper around whatever
    // instance the provider returns.
    return newInstance(workManagerProvider.get());
  }

  public static RefreshAddressesWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new RefreshAddressesWorkManager_Factory(workManagerProvider);
  }

  public static RefreshAddressesWorkManager newInstance(WorkManager workManager) {
    return new RefreshAddressesWorkManager(workManager);
  }
}
