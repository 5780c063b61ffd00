package proton.android.authenticator.features.sync.errors.presentation;

/**
 * Holds the fully qualified class name that serves as the string key for the BindsModule map
 * entry.
 */
public final class SyncErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "proton.android.authenticator.features.sync.errors.presentation.SyncErrorViewModel";

    static SyncErrorViewModel keepFieldType = null;
}
