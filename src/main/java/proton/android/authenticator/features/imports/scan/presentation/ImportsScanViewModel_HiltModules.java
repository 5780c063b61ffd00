/*
 * Registers ImportsScanViewModel in two Dagger multibinding maps under one class key. BindsModule
 * maps that key to the view model, typed as ViewModel, and KeyModule maps it to true.
 */
package proton.android.authenticator.features.imports.scan.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImportsScanViewModel_HiltModules {
    private ImportsScanViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        /**
         * The entry is keyed by the class name string rather than a Class object.
         */
        @IntoMap
        @LazyClassKey(ImportsScanViewModel.class)
        @Binds
        public abstract ViewModel binds(ImportsScanViewModel importsScanViewModel);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {
        /**
         * The value is always true, so the entry records only that the key is present.
         */
        @IntoMap
        @LazyClassKey(ImportsScanViewModel.class)
        @Provides
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
