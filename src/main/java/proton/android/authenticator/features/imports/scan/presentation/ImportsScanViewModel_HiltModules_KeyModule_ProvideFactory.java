/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() boxes what provide() returns, and
 * provide() delegates to KeyModule.provide().
 */
package proton.android.authenticator.features.imports.scan.presentation;

import dagger.internal.Factory;

public final class ImportsScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        /**
         * The holder class delays building the single shared instance until create() first runs,
         * and JVM class initialization keeps this thread-safe without locks.
         */
        private static final ImportsScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportsScanViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static ImportsScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ImportsScanViewModel_HiltModules.KeyModule.provide();
    }
}
