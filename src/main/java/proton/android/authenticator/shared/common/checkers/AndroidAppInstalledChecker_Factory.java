/*
 * Supplies AndroidAppInstalledChecker instances to Dagger by combining an AppDispatchers and a
 * PackageManager, each pulled from its own Provider when get runs.
 */
package proton.android.authenticator.shared.common.checkers;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers;

public final class AndroidAppInstalledChecker_Factory implements Factory<AndroidAppInstalledChecker> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Both providers are only stored here and neither is resolved until get, so building the factory
   * does not touch either dependency.
   */
  public AndroidAppInstalledChecker_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public AndroidAppInstalledChecker get() {
    // Arguments are resolved left to right, dispatchers before the package manager, and that order
    // must match the newInstance and constructor parameters.
    return newInstance(appDispatchersProvider.get(), packageManagerProvider.get());
  }

  public static AndroidAppInstalledChecker_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new AndroidAppInstalledChecker_Factory(appDispatchersProvider, packageManagerProvider);
  }

  public static AndroidAppInstalledChecker newInstance(AppDispatchers appDispatchers,
      PackageManager packageManager) {
    return new AndroidAppInstalledChecker(appDispatchers, packageManager);
  }
}
