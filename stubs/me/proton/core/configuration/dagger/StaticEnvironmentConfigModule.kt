// Stand-in for the account library's StaticEnvironmentConfigModule: the module that provides the feature-flag overrider; it overrides no flag.
package me.proton.core.configuration.dagger

import dagger.Module
import dagger.Provides
import me.proton.core.featureflag.domain.FeatureFlagOverrider

@Module
class StaticEnvironmentConfigModule {
    @Provides
    fun provideFeatureFlagOverrider(): FeatureFlagOverrider = object : FeatureFlagOverrider {}
}
