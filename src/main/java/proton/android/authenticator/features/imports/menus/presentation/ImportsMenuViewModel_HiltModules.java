/*
 * Registers ImportsMenuViewModel with Dagger under a lazy class key in two map bindings.
 * BindsModule maps the key to the concrete view model as a ViewModel. KeyModule maps the same key
 * to a true flag, so each view model has an entry in both maps.
 */
package proton.android.authenticator.features.imports.menus.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImportsMenuViewModel_HiltModules {
    private ImportsMenuViewModel_HiltModules() { }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() { }

        @Binds
        @IntoMap
        @LazyClassKey(ImportsMenuViewModel.class)
        public abstract ViewModel binds(ImportsMenuViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() { }

        /**
         * Returns a fixed true, so the entry means only that the key is present.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ImportsMenuViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
