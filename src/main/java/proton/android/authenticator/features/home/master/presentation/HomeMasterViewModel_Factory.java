/*
 * Builds HomeMasterViewModel instances for Dagger from twelve dependency providers, one per
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. Each get() asks every provider for a value, in constructor order, and
 * hands the results to newInstance, which calls the view model constructor directly. newInstance
 * can also be called on its own with ready-made dependencies, skipping the providers.
 */
package proton.android.authenticator.features.home.master.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.home.master.usecases.ObserveEntryCodesUseCase;
import proton.android.authenticator.features.home.master.usecases.SortEntriesUseCase;
import proton.android.authenticator.features.shared.entries.usecases.ObserveEntryModelsUseCase;
import proton.android.authenticator.features.shared.entries.usecases.SyncEntriesModelsUseCase;
import proton.android.authenticator.features.shared.usecases.applock.ObserveAppLockStateUseCase;
import proton.android.authenticator.features.shared.usecases.backups.ObserveBackupUseCase;
import proton.android.authenticator.features.shared.usecases.backups.UpdateBackupUseCase;
import proton.android.authenticator.features.shared.usecases.clipboards.CopyToClipboardUseCase;
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.snackbars.DispatchSnackbarEventUseCase;
import proton.android.authenticator.shared.common.domain.providers.TimeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMasterViewModel_Factory implements Factory<HomeMasterViewModel> {
  // Each field keeps a Provider rather than a value, so a dependency is fetched per view model;
  // whether it is fresh or shared depends on that provider.
  private final Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider;

  private final Provider<ObserveEntryCodesUseCase> observeEntryCodesUseCaseProvider;

  private final Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider;

  private final Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider;

  private final Provider<DispatchSnackbarEventUseCase> dispatchSnackbarEventUseCaseProvider;

  private final Provider<SortEntriesUseCase> sortEntriesUseCaseProvider;

  private final Provider<SyncEntriesModelsUseCase> syncEntriesModelsUseCaseProvider;

  // Named without the Provider suffix, yet it holds a Provider<TimeProvider>; get() unwraps it
  // like the others.
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ObserveBackupUseCase> observeBackupUseCaseProvider;

  private final Provider<UpdateBackupUseCase> updateBackupUseCaseProvider;

  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  private final Provider<ObserveAppLockStateUseCase> observeAppLockStateUseCaseProvider;

  // Fields are assigned as given with no null checks, so a null provider is only noticed when
  // get() dereferences it and throws a NullPointerException.
  public HomeMasterViewModel_Factory(
      Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider,
      Provider<ObserveEntryCodesUseCase> observeEntryCodesUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider,
      Provider<DispatchSnackbarEventUseCase> dispatchSnackbarEventUseCaseProvider,
      Provider<SortEntriesUseCase> sortEntriesUseCaseProvider,
      Provider<SyncEntriesModelsUseCase> syncEntriesModelsUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<ObserveBackupUseCase> observeBackupUseCaseProvider,
      Provider<UpdateBackupUseCase> updateBackupUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<ObserveAppLockStateUseCase> observeAppLockStateUseCaseProvider) {
    // Storing the providers without calling get() defers every lookup until a view model is
    // requested.
    this.observeEntryModelsUseCaseProvider = observeEntryModelsUseCaseProvider;
    this.observeEntryCodesUseCaseProvider = observeEntryCodesUseCaseProvider;
    this.observeSettingsUseCaseProvider = observeSettingsUseCaseProvider;
    this.copyToClipboardUseCaseProvider = copyToClipboardUseCaseProvider;
    this.dispatchSnackbarEventUseCaseProvider = dispatchSnackbarEventUseCaseProvider;
    this.sortEntriesUseCaseProvider = sortEntriesUseCaseProvider;
    this.syncEntriesModelsUseCaseProvider = syncEntriesModelsUseCaseProvider;
    this.timeProvider = timeProvider;
    this.observeBackupUseCaseProvider = observeBackupUseCaseProvider;
    this.updateBackupUseCaseProvider = updateBackupUseCaseProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.observeAppLockStateUseCaseProvider = observeAppLockStateUseCaseProvider;
  }

  @Override
  public HomeMasterViewModel get() {
    // Calls get() on all twelve providers on each invocation, left to right, so two calls make two
    // separate view models with twelve lookups each; a provider that throws stops the build before
    // the constructor runs.
    return newInstance(observeEntryModelsUseCaseProvider.get(), observeEntryCodesUseCaseProvider.get(), observeSettingsUseCaseProvider.get(), copyToClipboardUseCaseProvider.get(), dispatchSnackbarEventUseCaseProvider.get(), sortEntriesUseCaseProvider.get(), syncEntriesModelsUseCaseProvider.get(), timeProvider.get(), observeBackupUseCaseProvider.get(), updateBackupUseCaseProvider.get(), updateSettingsUseCaseProvider.get(), observeAppLockStateUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; unlike the key flag factories, which share
  // one instance, it allocates a new factory on every call.
  public static HomeMasterViewModel_Factory create(
      Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider,
      Provider<ObserveEntryCodesUseCase> observeEntryCodesUseCaseProvider,
      Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider,
      Provider<DispatchSnackbarEventUseCase> dispatchSnackbarEventUseCaseProvider,
      Provider<SortEntriesUseCase> sortEntriesUseCaseProvider,
      Provider<SyncEntriesModelsUseCase> syncEntriesModelsUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<ObserveBackupUseCase> observeBackupUseCaseProvider,
      Provider<UpdateBackupUseCase> updateBackupUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<ObserveAppLockStateUseCase> observeAppLockStateUseCaseProvider) {
    // Passes the twelve providers through unchanged and in the same order.
    return new HomeMasterViewModel_Factory(observeEntryModelsUseCaseProvider, observeEntryCodesUseCaseProvider, observeSettingsUseCaseProvider, copyToClipboardUseCaseProvider, dispatchSnackbarEventUseCaseProvider, sortEntriesUseCaseProvider, syncEntriesModelsUseCaseProvider, timeProvider, observeBackupUseCaseProvider, updateBackupUseCaseProvider, updateSettingsUseCaseProvider, observeAppLockStateUseCaseProvider);
  }

  // Arguments are passed by position in the HomeMasterViewModel constructor's order, so adding or
  // reordering a dependency means changing this method, create(), the constructor, the fields and
  // get() together.
  public static HomeMasterViewModel newInstance(ObserveEntryModelsUseCase observeEntryModelsUseCase,
      ObserveEntryCodesUseCase observeEntryCodesUseCase, ObserveSettingsUseCase observeSettingsUseCase,
      CopyToClipboardUseCase copyToClipboardUseCase,
      DispatchSnackbarEventUseCase dispatchSnackbarEventUseCase, SortEntriesUseCase sortEntriesUseCase,
      SyncEntriesModelsUseCase syncEntriesModelsUseCase, TimeProvider timeProvider,
      ObserveBackupUseCase observeBackupUseCase, UpdateBackupUseCase updateBackupUseCase,
      UpdateSettingsUseCase updateSettingsUseCase, ObserveAppLockStateUseCase observeAppLockStateUseCase) {
    // Creates a new HomeMasterViewModel on each call and keeps no state or cache.
    return new HomeMasterViewModel(observeEntryModelsUseCase, observeEntryCodesUseCase, observeSettingsUseCase, copyToClipboardUseCase, dispatchSnackbarEventUseCase, sortEntriesUseCase, syncEntriesModelsUseCase, timeProvider, observeBackupUseCase, updateBackupUseCase, updateSettingsUseCase, observeAppLockStateUseCase);
  }
}
