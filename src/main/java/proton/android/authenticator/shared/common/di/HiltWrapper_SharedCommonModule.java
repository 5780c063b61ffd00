package proton.android.authenticator.shared.common.di;

// This class simply "hooks" the module by including it into Hilt.
@dagger.Module(includes = SharedCommonModule.class)
public final class HiltWrapper_SharedCommonModule {
}
