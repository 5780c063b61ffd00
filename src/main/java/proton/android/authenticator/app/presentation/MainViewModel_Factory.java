/*
 * Builds MainViewModel instances for dependency injection from eight providers captured once at
 * construction. Each call to get asks every provider for a value at that moment and hands the
 * eight values, in a fixed order, to newInstance, which calls the MainViewModel constructor. The
 * static create method builds the factory from the same eight providers. newInstance lets callers
 * that already hold concrete dependencies skip the providers entirely.
 */
package proton.android.authenticator.app.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.accountmanager.domain.AccountManager;
import me.proton.core.auth.presentation.AuthOrchestrator;

import proton.android.authenticator.features.shared.app.usecases.GetBuildFlavorUseCase;
import proton.android.authenticator.features.shared.entries.usecases.ObserveEntryModelsUseCase;
import proton.android.authenticator.features.shared.usecases.applock.ObserveAppLockStateUseCase;
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase;
import proton.android.authenticator.shared.common.domain.providers.TimeProvider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held rather than resolved values so that each get obtains dependencies only when
   * a view model is built; whether a provider returns a fresh or a shared object is decided by its
   * own binding, not here.
   */
  private final Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider;

  private final Provider<GetBuildFlavorUseCase> getBuildFlavorUseCaseProvider;

  private final Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthOrchestrator> authOrchestratorProvider;

  /**
   * Named timeProvider because it supplies a TimeProvider; its get returns the TimeProvider object
   * itself, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  private final Provider<ObserveAppLockStateUseCase> observeAppLockStateUseCaseProvider;

  public MainViewModel_Factory(
      Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider,
      Provider<GetBuildFlavorUseCase> getBuildFlavorUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthOrchestrator> authOrchestratorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<ObserveAppLockStateUseCase> observeAppLockStateUseCaseProvider) {
    this.observeEntryModelsUseCaseProvider = observeEntryModelsUseCaseProvider;
    this.getBuildFlavorUseCaseProvider = getBuildFlavorUseCaseProvider;
    this.observeSettingsUseCaseProvider = observeSettingsUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authOrchestratorProvider = authOrchestratorProvider;
    this.timeProvider = timeProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.observeAppLockStateUseCaseProvider = observeAppLockStateUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves all eight providers on every call, left to right, so a provider that throws stops
    // construction before any MainViewModel exists. The argument order must match newInstance's
    // parameter list; because every parameter type differs, a reordering here fails to compile
    // rather than silently misbinding.
    return newInstance(observeEntryModelsUseCaseProvider.get(), getBuildFlavorUseCaseProvider.get(), observeSettingsUseCaseProvider.get(), accountManagerProvider.get(), authOrchestratorProvider.get(), timeProvider.get(), updateSettingsUseCaseProvider.get(), observeAppLockStateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same eight providers in the same order.
   */
  public static MainViewModel_Factory create(
      Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider,
      Provider<GetBuildFlavorUseCase> getBuildFlavorUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthOrchestrator> authOrchestratorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<ObserveAppLockStateUseCase> observeAppLockStateUseCaseProvider) {
    return new MainViewModel_Factory(observeEntryModelsUseCaseProvider, getBuildFlavorUseCaseProvider, observeSettingsUseCaseProvider, accountManagerProvider, authOrchestratorProvider, timeProvider, updateSettingsUseCaseProvider, observeAppLockStateUseCaseProvider);
  }

  /**
   * Builds a MainViewModel directly from already resolved dependencies, bypassing the providers;
   * any change to MainViewModel's constructor signature must be mirrored here, in get, in create
   * and in the fields.
   */
  public static MainViewModel newInstance(ObserveEntryModelsUseCase observeEntryModelsUseCase,
      GetBuildFlavorUseCase getBuildFlavorUseCase, ObserveSettingsUseCase observeSettingsUseCase,
      AccountManager accountManager, AuthOrchestrator authOrchestrator, TimeProvider timeProvider,
      UpdateSettingsUseCase updateSettingsUseCase,
      ObserveAppLockStateUseCase observeAppLockStateUseCase) {
    return new MainViewModel(observeEntryModelsUseCase, getBuildFlavorUseCase, observeSettingsUseCase, accountManager, authOrchestrator, timeProvider, updateSettingsUseCase, observeAppLockStateUseCase);
  }
}
