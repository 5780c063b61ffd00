/*
 * Registers SyncErrorViewModel in two Dagger maps that share the same lazy class key. BindsModule
 * maps the key to the view model, typed as ViewModel, and KeyModule maps the same key to true.
 */
package proton.android.authenticator.features.sync.errors.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncErrorViewModel_HiltModules {
    /**
     * The class only groups the two nested modules, and its private constructor keeps it from ever
     * being instantiated.
     */
    private SyncErrorViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(SyncErrorViewModel.class)
        @IntoMap
        public abstract ViewModel binds(SyncErrorViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, so the map entry under this key is a constant rather than a
         * computed value.
         */
        @Provides
        @IntoMap
        @LazyClassKey(SyncErrorViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
