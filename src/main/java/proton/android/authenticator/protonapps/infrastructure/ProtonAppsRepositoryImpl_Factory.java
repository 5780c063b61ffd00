/*
 * Builds ProtonAppsRepositoryImpl objects for Dagger. Each time get is called it draws the local
 * data source from a Provider, so no data source is fixed when the factory is wired.
 */
package proton.android.authenticator.protonapps.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.protonapps.domain.ProtonAppsLocalDataSource;

public final class ProtonAppsRepositoryImpl_Factory implements Factory<ProtonAppsRepositoryImpl> {
  private final Provider<ProtonAppsLocalDataSource> localDataSourceProvider;

  public ProtonAppsRepositoryImpl_Factory(Provider<ProtonAppsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProtonAppsRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ProtonAppsRepositoryImpl_Factory create(
      Provider<ProtonAppsLocalDataSource> localDataSourceProvider) {
    return new ProtonAppsRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Skips the Provider and passes a caller-supplied data source straight to the constructor; get
   * delegates here.
   */
  public static ProtonAppsRepositoryImpl newInstance(ProtonAppsLocalDataSource localDataSource) {
    return new ProtonAppsRepositoryImpl(localDataSource);
  }
}
