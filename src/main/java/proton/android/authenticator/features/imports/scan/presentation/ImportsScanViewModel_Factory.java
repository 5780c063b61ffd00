/*
 * Builds ImportsScanViewModel instances for Dagger. Each get() takes a SavedStateHandle and an
 * ImportEntriesUseCase from the stored providers and passes both to newInstance, which calls the
 * constructor.
 */
package proton.android.authenticator.features.imports.scan.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase;

public final class ImportsScanViewModel_Factory implements Factory<ImportsScanViewModel> {
    private final Provider<ImportEntriesUseCase> importEntriesUseCaseProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The handle provider comes first and the use case provider second, matching the order in
     * create.
     */
    public ImportsScanViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ImportEntriesUseCase> provider2) {
        this.savedStateHandleProvider = provider;
        this.importEntriesUseCaseProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ImportsScanViewModel get() {
        // Calls newInstance on every call, so each get() returns a new view model.
        return newInstance(this.savedStateHandleProvider.get(), this.importEntriesUseCaseProvider.get());
    }

    public static ImportsScanViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ImportEntriesUseCase> provider2) {
        return new ImportsScanViewModel_Factory(provider, provider2);
    }

    /**
     * Static, so the view model can be built directly from both dependencies without a factory
     * instance.
     */
    public static ImportsScanViewModel newInstance(SavedStateHandle savedStateHandle, ImportEntriesUseCase importEntriesUseCase) {
        return new ImportsScanViewModel(savedStateHandle, importEntriesUseCase);
    }
}
