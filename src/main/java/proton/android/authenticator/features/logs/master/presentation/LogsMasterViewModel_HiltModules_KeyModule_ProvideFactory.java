/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() boxes what provide() returns, and
 * provide() delegates to KeyModule.provide().
 */
package proton.android.authenticator.features.logs.master.presentation;

import dagger.internal.Factory;

public final class LogsMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        /**
         * The holder class delays building the single shared instance until create() first runs,
         * and JVM class initialization keeps this thread-safe without locks.
         */
        private static final LogsMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogsMasterViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static LogsMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LogsMasterViewModel_HiltModules.KeyModule.provide();
    }
}
