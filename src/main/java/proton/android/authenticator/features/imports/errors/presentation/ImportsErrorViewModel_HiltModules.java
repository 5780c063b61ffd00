/*
 * Registers ImportsErrorViewModel with Dagger under a lazy class key in two map bindings.
 * BindsModule supplies the concrete view model as a ViewModel. KeyModule supplies a true flag
 * under the same key, so each binding has a matching entry.
 */
package proton.android.authenticator.features.imports.errors.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImportsErrorViewModel_HiltModules {
    private ImportsErrorViewModel_HiltModules() { }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() { }

        @Binds
        @IntoMap
        @LazyClassKey(ImportsErrorViewModel.class)
        public abstract ViewModel binds(ImportsErrorViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() { }

        /**
         * Always yields true, so the entry only marks that the key is present.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ImportsErrorViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
