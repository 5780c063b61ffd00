/*
 * Builds AccountMigratorImpl objects for dependency injection from six providers: an account
 * manager, the account and user repositories, and three work managers that refresh the user, the
 * addresses, or both. The constructor and the static create only store the providers, and nothing
 * is resolved until get() runs. get() pulls one value from each provider and passes them to
 * newInstance, which calls the AccountMigratorImpl constructor. A change to that constructor
 * therefore needs matching edits in the fields, in both factory signatures and in the argument
 * order passed to newInstance.
 */
package me.proton.core.accountmanager.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.account.domain.repository.AccountRepository;
import me.proton.core.accountmanager.domain.AccountManager;
import me.proton.core.user.domain.repository.UserRepository;

/**
 * Implements Dagger's Factory, so the object graph can hold this object as the provider of
 * AccountMigratorImpl.
 */
public final class AccountMigratorImpl_Factory implements Factory<AccountMigratorImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RefreshUserWorkManager> refreshUserWorkManagerProvider;

  private final Provider<RefreshAddressesWorkManager> refreshAddressesWorkManagerProvider;

  private final Provider<RefreshUserAndAddressesWorkManager> refreshUserAndAddressesWorkManagerProvider;

  public AccountMigratorImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshUserWorkManager> refreshUserWorkManagerProvider,
      Provider<RefreshAddressesWorkManager> refreshAddressesWorkManagerProvider,
      Provider<RefreshUserAndAddressesWorkManager> refreshUserAndAddressesWorkManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.refreshUserWorkManagerProvider = refreshUserWorkManagerProvider;
    this.refreshAddressesWorkManagerProvider = refreshAddressesWorkManagerProvider;
    this.refreshUserAndAddressesWorkManagerProvider = refreshUserAndAddressesWorkManagerProvider;
  }

  @Override
  public AccountMigratorImpl get() {
    // Every call asks all six providers again and builds a new AccountMigratorImpl. Whether the
    // dependencies inside are shared across calls depends on how each provider is bound, not on
    // this class.
    return newInstance(accountManagerProvider.get(), accountRepositoryProvider.get(), userRepositoryProvider.get(), refreshUserWorkManagerProvider.get(), refreshAddressesWorkManagerProvider.get(), refreshUserAndAddressesWorkManagerProvider.get());
  }

  /**
   * Static entry point used when the graph is wired. It builds a fresh factory on each call and
   * passes the six providers through unchanged.
   */
  public static AccountMigratorImpl_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshUserWorkManager> refreshUserWorkManagerProvider,
      Provider<RefreshAddressesWorkManager> refreshAddressesWorkManagerProvider,
      Provider<RefreshUserAndAddressesWorkManager> refreshUserAndAddressesWorkManagerProvider) {
    return new AccountMigratorImpl_Factory(accountManagerProvider, accountRepositoryProvider, userRepositoryProvider, refreshUserWorkManagerProvider, refreshAddressesWorkManagerProvider, refreshUserAndAddressesWorkManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding instances rather than
   * providers can build the migrator without going through get().
   */
  public static AccountMigratorImpl newInstance(AccountManager accountManager,
      AccountRepository accountRepository, UserRepository userRepository,
      RefreshUserWorkManager refreshUserWorkManager,
      RefreshAddressesWorkManager refreshAddressesWorkManager,
      RefreshUserAndAddressesWorkManager refreshUserAndAddressesWorkManager) {
    return new AccountMigratorImpl(accountManager, accountRepository, userRepository, refreshUserWorkManager, refreshAddressesWorkManager, refreshUserAndAddressesWorkManager);
  }
}
