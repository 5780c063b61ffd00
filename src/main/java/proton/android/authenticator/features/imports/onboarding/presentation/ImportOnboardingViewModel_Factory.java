/*
 * Builds ImportOnboardingViewModel instances for dependency injection from two providers, one for
 * the saved navigation state and one for the entry import use case. create only stores the
 * providers. get asks each provider for a value on every call and hands both to newInstance, which
 * calls the constructor directly.
 */
package proton.android.authenticator.features.imports.onboarding.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase;

public final class ImportOnboardingViewModel_Factory implements Factory<ImportOnboardingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImportEntriesUseCase> importEntriesUseCaseProvider;

  public ImportOnboardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImportEntriesUseCase> importEntriesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.importEntriesUseCaseProvider = importEntriesUseCaseProvider;
  }

  /**
   * Every call builds a new view model, and nothing is cached here, so whether the handle or use
   * case is shared depends only on what the providers return.
   */
  @Override
  public ImportOnboardingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), importEntriesUseCaseProvider.get());
  }

  public static ImportOnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImportEntriesUseCase> importEntriesUseCaseProvider) {
    return new ImportOnboardingViewModel_Factory(savedStateHandleProvider, importEntriesUseCaseProvider);
  }

  public static ImportOnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      ImportEntriesUseCase importEntriesUseCase) {
    return new ImportOnboardingViewModel(savedStateHandle, importEntriesUseCase);
  }
}
