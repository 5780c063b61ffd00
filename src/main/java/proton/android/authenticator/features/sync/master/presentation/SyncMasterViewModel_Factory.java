/*
 * Builds SyncMasterViewModel instances for Dagger from three use cases: one that observes whether
 * the user is authenticated, one that observes settings and one that updates them. create wraps
 * the three providers in a factory. get resolves each provider on every call and passes the
 * results to newInstance. Both get and direct callers build the view model through that one
 * constructor path.
 */
package proton.android.authenticator.features.sync.master.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase;
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase;

public final class SyncMasterViewModel_Factory implements Factory<SyncMasterViewModel> {
  /**
   * Providers are stored instead of resolved use cases, so each get call asks them again. Whether
   * that yields a fresh or a shared use case depends on the provider's own scope.
   */
  private final Provider<ObserveIsUserAuthenticatedUseCase> observeIsUserAuthenticatedUseCaseProvider;

  private final Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider;

  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  public SyncMasterViewModel_Factory(
      Provider<ObserveIsUserAuthenticatedUseCase> observeIsUserAuthenticatedUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider) {
    this.observeIsUserAuthenticatedUseCaseProvider = observeIsUserAuthenticatedUseCaseProvider;
    this.observeSettingsUseCaseProvider = observeSettingsUseCaseProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
  }

  @Override
  public SyncMasterViewModel get() {
    // Arguments are passed in constructor order: the authentication observer, then the settings
    // observer, then the settings updater.
    return newInstance(observeIsUserAuthenticatedUseCaseProvider.get(), observeSettingsUseCaseProvider.get(), updateSettingsUseCaseProvider.get());
  }

  public static SyncMasterViewModel_Factory create(
      Provider<ObserveIsUserAuthenticatedUseCase> observeIsUserAuthenticatedUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider) {
    return new SyncMasterViewModel_Factory(observeIsUserAuthenticatedUseCaseProvider, observeSettingsUseCaseProvider, updateSettingsUseCaseProvider);
  }

  public static SyncMasterViewModel newInstance(
      ObserveIsUserAuthenticatedUseCase observeIsUserAuthenticatedUseCase,
      ObserveSettingsUseCase observeSettingsUseCase, UpdateSettingsUseCase updateSettingsUseCase) {
    return new SyncMasterViewModel(observeIsUserAuthenticatedUseCase, observeSettingsUseCase, updateSettingsUseCase);
  }
}
