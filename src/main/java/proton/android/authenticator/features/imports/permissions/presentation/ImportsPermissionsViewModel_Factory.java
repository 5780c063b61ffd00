/*
 * Builds ImportsPermissionsViewModel instances for Dagger. The factory holds two providers, and
 * each get() pulls a SavedStateHandle and an ImportEntriesUseCase from them and hands both to
 * newInstance, which calls the view model constructor.
 */
package proton.android.authenticator.features.imports.permissions.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase;

public final class ImportsPermissionsViewModel_Factory implements Factory<ImportsPermissionsViewModel> {
    private final Provider<ImportEntriesUseCase> importEntriesUseCaseProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The handle provider comes first and the use case provider second, in the same order that
     * create passes them.
     */
    public ImportsPermissionsViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ImportEntriesUseCase> provider2) {
        this.savedStateHandleProvider = provider;
        this.importEntriesUseCaseProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ImportsPermissionsViewModel get() {
        // Calls newInstance on every call, so each get() returns a new view model object.
        return newInstance(this.savedStateHandleProvider.get(), this.importEntriesUseCaseProvider.get());
    }

    public static ImportsPermissionsViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ImportEntriesUseCase> provider2) {
        return new ImportsPermissionsViewModel_Factory(provider, provider2);
    }

    /**
     * Static, so a caller that already holds both dependencies can build the view model without a
     * factory instance.
     */
    public static ImportsPermissionsViewModel newInstance(SavedStateHandle savedStateHandle, ImportEntriesUseCase importEntriesUseCase) {
        return new ImportsPermissionsViewModel(savedStateHandle, importEntriesUseCase);
    }
}
