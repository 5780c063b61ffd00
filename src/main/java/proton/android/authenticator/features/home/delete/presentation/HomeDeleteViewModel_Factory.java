/*
 * Builds HomeDeleteViewModel instances for Dagger from two providers: one for the SavedStateHandle
 * and one for the delete use case. get() takes one value from each provider and passes both to
 * newInstance, which calls the view model constructor. create() is the static entry point that
 * wraps both providers in a new factory.
 */
package proton.android.authenticator.features.home.delete.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.home.delete.usecases.DeleteEntryUseCase;

public final class HomeDeleteViewModel_Factory implements Factory<HomeDeleteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeleteEntryUseCase> deleteEntryUseCaseProvider;

  public HomeDeleteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteEntryUseCase> deleteEntryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deleteEntryUseCaseProvider = deleteEntryUseCaseProvider;
  }

  @Override
  public HomeDeleteViewModel get() {
    // Both providers are queried on every call, in constructor order: saved state first, then the
    // use case.
    return newInstance(savedStateHandleProvider.get(), deleteEntryUseCaseProvider.get());
  }

  public static HomeDeleteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteEntryUseCase> deleteEntryUseCaseProvider) {
    return new HomeDeleteViewModel_Factory(savedStateHandleProvider, deleteEntryUseCaseProvider);
  }

  public static HomeDeleteViewModel newInstance(SavedStateHandle savedStateHandle,
      DeleteEntryUseCase deleteEntryUseCase) {
    // Argument order must match the constructor: saved state handle, then use case.
    return new HomeDeleteViewModel(savedStateHandle, deleteEntryUseCase);
  }
}
