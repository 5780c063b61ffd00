/*
 * Holds the fully qualified class name used as the string key for the KeyModule entry, and it
 * equals the BindsModule key.
 */
package proton.android.authenticator.features.sync.errors.presentation;

public final class SyncErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "proton.android.authenticator.features.sync.errors.presentation.SyncErrorViewModel";

    static SyncErrorViewModel keepFieldType = null;
}
