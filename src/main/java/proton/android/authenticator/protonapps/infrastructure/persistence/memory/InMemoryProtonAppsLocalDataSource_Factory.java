/*
 * Creates InMemoryProtonAppsLocalDataSource instances for Dagger and hands each one an
 * AppInstalledChecker taken from the stored Provider.
 */
package proton.android.authenticator.protonapps.infrastructure.persistence.memory;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.checkers.AppInstalledChecker;

public final class InMemoryProtonAppsLocalDataSource_Factory implements Factory<InMemoryProtonAppsLocalDataSource> {
  private final Provider<AppInstalledChecker> appInstalledCheckerProvider;

  public InMemoryProtonAppsLocalDataSource_Factory(
      Provider<AppInstalledChecker> appInstalledCheckerProvider) {
    this.appInstalledCheckerProvider = appInstalledCheckerProvider;
  }

  @Override
  public InMemoryProtonAppsLocalDataSource get() {
    // The checker is fetched on every call, not in the constructor, so the Provider's own scope
    // decides whether instances share one checker.
    return newInstance(appInstalledCheckerProvider.get());
  }

  public static InMemoryProtonAppsLocalDataSource_Factory create(
      Provider<AppInstalledChecker> appInstalledCheckerProvider) {
    return new InMemoryProtonAppsLocalDataSource_Factory(appInstalledCheckerProvider);
  }

  /**
   * Builds an instance directly from a given checker without any Provider; get delegates here.
   */
  public static InMemoryProtonAppsLocalDataSource newInstance(
      AppInstalledChecker appInstalledChecker) {
    return new InMemoryProtonAppsLocalDataSource(appInstalledChecker);
  }
}
