/*
 * Builds BackupsPasswordViewModel instances for Dagger. The constructor stores four providers.
 * Each get() call pulls one value from every provider and hands them to newInstance, which calls
 * the view model constructor. The static create method is the entry point for wiring the factory.
 * newInstance also lets a caller build the view model directly from values it already has.
 */
package proton.android.authenticator.features.backups.passwords.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.usecases.backups.ObserveBackupUseCase;
import proton.android.authenticator.features.shared.usecases.backups.UpdateBackupUseCase;
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider;

public final class BackupsPasswordViewModel_Factory implements Factory<BackupsPasswordViewModel> {
  /**
   * Supplies the SavedStateHandle for the view model, and is queried once on every get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EncryptionContextProvider> encryptionContextProvider;

  private final Provider<ObserveBackupUseCase> observeBackupUseCaseProvider;

  private final Provider<UpdateBackupUseCase> updateBackupUseCaseProvider;

  public BackupsPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EncryptionContextProvider> encryptionContextProvider,
      Provider<ObserveBackupUseCase> observeBackupUseCaseProvider,
      Provider<UpdateBackupUseCase> updateBackupUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.encryptionContextProvider = encryptionContextProvider;
    this.observeBackupUseCaseProvider = observeBackupUseCaseProvider;
    this.updateBackupUseCaseProvider = updateBackupUseCaseProvider;
  }

  /**
   * Reads the providers in the same order as the view model constructor's parameters. Whether a
   * provider returns a new object or a shared one depends on that provider's own binding, not on
   * this factory.
   */
  @Override
  public BackupsPasswordViewModel get() {
    return newInstance(savedStateHandleProvider.get(), encryptionContextProvider.get(), observeBackupUseCaseProvider.get(), updateBackupUseCaseProvider.get());
  }

  public static BackupsPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EncryptionContextProvider> encryptionContextProvider,
      Provider<ObserveBackupUseCase> observeBackupUseCaseProvider,
      Provider<UpdateBackupUseCase> updateBackupUseCaseProvider) {
    return new BackupsPasswordViewModel_Factory(savedStateHandleProvider, encryptionContextProvider, observeBackupUseCaseProvider, updateBackupUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor without any checks, so a null argument
   * reaches the view model unchanged.
   */
  public static BackupsPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      EncryptionContextProvider encryptionContextProvider,
      ObserveBackupUseCase observeBackupUseCase, UpdateBackupUseCase updateBackupUseCase) {
    return new BackupsPasswordViewModel(savedStateHandle, encryptionContextProvider, observeBackupUseCase, updateBackupUseCase);
  }
}
