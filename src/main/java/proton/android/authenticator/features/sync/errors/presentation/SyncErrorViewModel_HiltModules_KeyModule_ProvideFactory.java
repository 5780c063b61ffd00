/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, boxing its constant true on every
 * get() call.
 */
package proton.android.authenticator.features.sync.errors.presentation;

import dagger.internal.Factory;

public final class SyncErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SyncErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SyncErrorViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder on the first create() call, so every call returns the same
     * single factory object.
     */
    private static final class InstanceHolder {
        private static final SyncErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncErrorViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
