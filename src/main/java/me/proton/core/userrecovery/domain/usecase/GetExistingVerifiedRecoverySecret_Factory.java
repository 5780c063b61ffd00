/*
 * Supplies GetExistingVerifiedRecoverySecret objects for dependency injection. Each get call pulls
 * a crypto context, user manager, remote user data source and user repository from their four
 * providers and passes them, in that order, to the use case's constructor. The static create
 * builds the factory from those providers, and newInstance builds the use case from values already
 * in hand, so both paths share one constructor call.
 */
package me.proton.core.userrecovery.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.crypto.common.context.CryptoContext;
import me.proton.core.user.domain.UserManager;
import me.proton.core.user.domain.repository.UserRemoteDataSource;
import me.proton.core.user.domain.repository.UserRepository;

public final class GetExistingVerifiedRecoverySecret_Factory implements Factory<GetExistingVerifiedRecoverySecret> {
  private final Provider<CryptoContext> cryptoContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetExistingVerifiedRecoverySecret_Factory(
      Provider<CryptoContext> cryptoContextProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cryptoContextProvider = cryptoContextProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetExistingVerifiedRecoverySecret get() {
    // Every provider is queried again on each call, so whether two use cases share a dependency
    // depends on how that provider is scoped, not on this factory.
    return newInstance(cryptoContextProvider.get(), userManagerProvider.get(), userRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static GetExistingVerifiedRecoverySecret_Factory create(
      Provider<CryptoContext> cryptoContextProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetExistingVerifiedRecoverySecret_Factory(cryptoContextProvider, userManagerProvider, userRemoteDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor; get relies on this method for the actual
   * construction.
   */
  public static GetExistingVerifiedRecoverySecret newInstance(CryptoContext cryptoContext,
      UserManager userManager, UserRemoteDataSource userRemoteDataSource,
      UserRepository userRepository) {
    return new GetExistingVerifiedRecoverySecret(cryptoContext, userManager, userRemoteDataSource, userRepository);
  }
}
