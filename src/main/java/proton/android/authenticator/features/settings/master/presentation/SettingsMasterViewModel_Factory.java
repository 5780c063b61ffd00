/*
 * Builds a SettingsMasterViewModel from fourteen dependencies, each held as a javax.inject
 * Provider. The constructor and the static create method only store the providers, and nothing is
 * resolved until get runs. get then asks every provider for one value, in parameter order, and
 * hands them to newInstance. newInstance is the single call site of the view model constructor, so
 * code that already holds the fourteen objects can call it directly.
 */
package proton.android.authenticator.features.settings.master.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.settings.master.usecases.ObserveAnonymousDataUseCase;
import proton.android.authenticator.features.settings.master.usecases.ObserveUninstalledProtonApps;
import proton.android.authenticator.features.settings.master.usecases.UpdateAnonymousDataUseCase;
import proton.android.authenticator.features.shared.app.usecases.GetAppVersionNameUseCase;
import proton.android.authenticator.features.shared.app.usecases.GetBuildFlavorUseCase;
import proton.android.authenticator.features.shared.entries.usecases.ObserveHasEntryModelsUseCase;
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase;
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase;
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.snackbars.DispatchSnackbarEventUseCase;
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase;
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase;
import proton.android.authenticator.shared.common.domain.configs.AppConfig;

/**
 * Implementing Dagger's Factory lets a dependency graph treat this object as a Provider of the
 * view model. Nothing is cached, so each get call yields a new SettingsMasterViewModel.
 */
public final class SettingsMasterViewModel_Factory implements Factory<SettingsMasterViewModel> {
  /**
   * The fields hold one provider per view model constructor parameter, in the same order. Each is
   * final and set only in the constructor.
   */
  private final Provider<GetBuildFlavorUseCase> getBuildFlavorUseCaseProvider;

  private final Provider<GetAppVersionNameUseCase> getAppVersionNameUseCaseProvider;

  private final Provider<ObserveHasEntryModelsUseCase> observeHasEntryModelsUseCaseProvider;

  private final Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider;

  private final Provider<ObserveUninstalledProtonApps> observeUninstalledProtonAppsProvider;

  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<ObserveAnonymousDataUseCase> observeAnonymousDataUseCaseProvider;

  private final Provider<AuthenticateBiometricUseCase> authenticateBiometricUseCaseProvider;

  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  private final Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider;

  private final Provider<DispatchSnackbarEventUseCase> dispatchSnackbarEventUseCaseProvider;

  private final Provider<ObserveIsUserAuthenticatedUseCase> observeIsUserAuthenticatedUseCaseProvider;

  private final Provider<UpdateAnonymousDataUseCase> updateAnonymousDataUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The constructor only stores the providers and never calls them, so building the factory
   * creates no use case. It does no null checks, so a null provider fails with a
   * NullPointerException only when get dereferences it.
   */
  public SettingsMasterViewModel_Factory(
      Provider<GetBuildFlavorUseCase> getBuildFlavorUseCaseProvider,
      Provider<GetAppVersionNameUseCase> getAppVersionNameUseCaseProvider,
      Provider<ObserveHasEntryModelsUseCase> observeHasEntryModelsUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<ObserveUninstalledProtonApps> observeUninstalledProtonAppsProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<ObserveAnonymousDataUseCase> observeAnonymousDataUseCaseProvider,
      Provider<AuthenticateBiometricUseCase> authenticateBiometricUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider,
      Provider<DispatchSnackbarEventUseCase> dispatchSnackbarEventUseCaseProvider,
      Provider<ObserveIsUserAuthenticatedUseCase> observeIsUserAuthenticatedUseCaseProvider,
      Provider<UpdateAnonymousDataUseCase> updateAnonymousDataUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.getBuildFlavorUseCaseProvider = getBuildFlavorUseCaseProvider;
    this.getAppVersionNameUseCaseProvider = getAppVersionNameUseCaseProvider;
    this.observeHasEntryModelsUseCaseProvider = observeHasEntryModelsUseCaseProvider;
    this.observeSettingsUseCaseProvider = observeSettingsUseCaseProvider;
    this.observeUninstalledProtonAppsProvider = observeUninstalledProtonAppsProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.observeAnonymousDataUseCaseProvider = observeAnonymousDataUseCaseProvider;
    this.authenticateBiometricUseCaseProvider = authenticateBiometricUseCaseProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.updateAppLockStateUseCaseProvider = updateAppLockStateUseCaseProvider;
    this.dispatchSnackbarEventUseCaseProvider = dispatchSnackbarEventUseCaseProvider;
    this.observeIsUserAuthenticatedUseCaseProvider = observeIsUserAuthenticatedUseCaseProvider;
    this.updateAnonymousDataUseCaseProvider = updateAnonymousDataUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Whether a dependency is a fresh object or a shared one depends on how its provider is bound,
   * not on this method.
   */
  @Override
  public SettingsMasterViewModel get() {
    // Each provider's get is called exactly once per call, left to right. All fourteen parameter
    // types differ, so passing arguments in the wrong order fails to compile rather than silently
    // swapping two dependencies.
    return newInstance(getBuildFlavorUseCaseProvider.get(), getAppVersionNameUseCaseProvider.get(), observeHasEntryModelsUseCaseProvider.get(), observeSettingsUseCaseProvider.get(), observeUninstalledProtonAppsProvider.get(), observeUserUseCaseProvider.get(), observeAnonymousDataUseCaseProvider.get(), authenticateBiometricUseCaseProvider.get(), updateSettingsUseCaseProvider.get(), updateAppLockStateUseCaseProvider.get(), dispatchSnackbarEventUseCaseProvider.get(), observeIsUserAuthenticatedUseCaseProvider.get(), updateAnonymousDataUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * The static create method is equivalent to calling the constructor. It takes the providers in
   * the same order and stores them without resolving any of them.
   */
  public static SettingsMasterViewModel_Factory create(
      Provider<GetBuildFlavorUseCase> getBuildFlavorUseCaseProvider,
      Provider<GetAppVersionNameUseCase> getAppVersionNameUseCaseProvider,
      Provider<ObserveHasEntryModelsUseCase> observeHasEntryModelsUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<ObserveUninstalledProtonApps> observeUninstalledProtonAppsProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<ObserveAnonymousDataUseCase> observeAnonymousDataUseCaseProvider,
      Provider<AuthenticateBiometricUseCase> authenticateBiometricUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider,
      Provider<DispatchSnackbarEventUseCase> dispatchSnackbarEventUseCaseProvider,
      Provider<ObserveIsUserAuthenticatedUseCase> observeIsUserAuthenticatedUseCaseProvider,
      Provider<UpdateAnonymousDataUseCase> updateAnonymousDataUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SettingsMasterViewModel_Factory(getBuildFlavorUseCaseProvider, getAppVersionNameUseCaseProvider, observeHasEntryModelsUseCaseProvider, observeSettingsUseCaseProvider, observeUninstalledProtonAppsProvider, observeUserUseCaseProvider, observeAnonymousDataUseCaseProvider, authenticateBiometricUseCaseProvider, updateSettingsUseCaseProvider, updateAppLockStateUseCaseProvider, dispatchSnackbarEventUseCaseProvider, observeIsUserAuthenticatedUseCaseProvider, updateAnonymousDataUseCaseProvider, appConfigProvider);
  }

  /**
   * A change to the view model constructor's parameters must be made here and then matched in get,
   * create, the constructor and the fields. Otherwise these four stop lining up with the
   * constructor.
   */
  public static SettingsMasterViewModel newInstance(GetBuildFlavorUseCase getBuildFlavorUseCase,
      GetAppVersionNameUseCase getAppVersionNameUseCase,
      ObserveHasEntryModelsUseCase observeHasEntryModelsUseCase,
      ObserveSettingsUseCase observeSettingsUseCase,
      ObserveUninstalledProtonApps observeUninstalledProtonApps,
      ObserveUserUseCase observeUserUseCase, ObserveAnonymousDataUseCase observeAnonymousDataUseCase,
      AuthenticateBiometricUseCase authenticateBiometricUseCase,
      UpdateSettingsUseCase updateSettingsUseCase, UpdateAppLockStateUseCase updateAppLockStateUseCase,
      DispatchSnackbarEventUseCase dispatchSnackbarEventUseCase,
      ObserveIsUserAuthenticatedUseCase observeIsUserAuthenticatedUseCase,
      UpdateAnonymousDataUseCase updateAnonymousDataUseCase, AppConfig appConfig) {
    // The arguments go through unchanged and unchecked, so any null reaches the view model
    // constructor as is.
    return new SettingsMasterViewModel(getBuildFlavorUseCase, getAppVersionNameUseCase, observeHasEntryModelsUseCase, observeSettingsUseCase, observeUninstalledProtonApps, observeUserUseCase, observeAnonymousDataUseCase, authenticateBiometricUseCase, updateSettingsUseCase, updateAppLockStateUseCase, dispatchSnackbarEventUseCase, observeIsUserAuthenticatedUseCase, updateAnonymousDataUseCase, appConfig);
  }
}
