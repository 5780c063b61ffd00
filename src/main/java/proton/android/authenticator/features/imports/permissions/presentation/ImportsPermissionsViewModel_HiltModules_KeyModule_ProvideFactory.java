/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() boxes the value from provide(),
 * which delegates to KeyModule.provide().
 */
package proton.android.authenticator.features.imports.permissions.presentation;

import dagger.internal.Factory;

public final class ImportsPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        /**
         * The holder class delays building the one shared instance until create() first runs, and
         * JVM class initialization makes this lazy setup thread-safe without locks.
         */
        private static final ImportsPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportsPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static ImportsPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ImportsPermissionsViewModel_HiltModules.KeyModule.provide();
    }
}
