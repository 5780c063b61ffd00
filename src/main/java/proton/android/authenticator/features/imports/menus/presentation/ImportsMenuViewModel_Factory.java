/*
 * Builds ImportsMenuViewModel instances for Dagger. The factory keeps one provider for the
 * SavedStateHandle and one for the ImportEntriesUseCase. Each get call asks both providers for a
 * value and passes the two values to newInstance, which calls the view model constructor. No view
 * model is cached, so every get call builds a new one.
 */
package proton.android.authenticator.features.imports.menus.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase;

public final class ImportsMenuViewModel_Factory implements Factory<ImportsMenuViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImportEntriesUseCase> importEntriesUseCaseProvider;

  public ImportsMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImportEntriesUseCase> importEntriesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.importEntriesUseCaseProvider = importEntriesUseCaseProvider;
  }

  @Override
  public ImportsMenuViewModel get() {
    // Resolves both providers on each call, so every view model receives whatever the providers
    // return at that moment.
    return newInstance(savedStateHandleProvider.get(), importEntriesUseCaseProvider.get());
  }

  /**
   * Makes a new factory on every call. Unlike the key factories, there is no shared instance,
   * because each factory holds its own providers.
   */
  public static ImportsMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImportEntriesUseCase> importEntriesUseCaseProvider) {
    return new ImportsMenuViewModel_Factory(savedStateHandleProvider, importEntriesUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. The
   * saved state comes first, then the use case.
   */
  public static ImportsMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      ImportEntriesUseCase importEntriesUseCase) {
    return new ImportsMenuViewModel(savedStateHandle, importEntriesUseCase);
  }
}
