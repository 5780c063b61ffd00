/*
 * Builds SyncErrorViewModel objects from a SavedStateHandle. get() pulls the handle from its
 * provider and passes it to newInstance, which calls the view model constructor.
 */
package proton.android.authenticator.features.sync.errors.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncErrorViewModel_Factory implements Factory<SyncErrorViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public SyncErrorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Each call builds a new view model from whatever handle the provider returns at that moment.
     */
    @Override
    public SyncErrorViewModel get() {
        return newInstance(savedStateHandleProvider.get());
    }

    public static SyncErrorViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new SyncErrorViewModel_Factory(savedStateHandleProvider);
    }

    public static SyncErrorViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new SyncErrorViewModel(savedStateHandle);
    }
}
