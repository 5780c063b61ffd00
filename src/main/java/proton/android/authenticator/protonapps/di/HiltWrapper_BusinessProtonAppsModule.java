package proton.android.authenticator.protonapps.di;

// This class simply "hooks" the module by including it into Hilt.
@dagger.Module(includes = BusinessProtonAppsModule.class)
public final class HiltWrapper_BusinessProtonAppsModule {
}
