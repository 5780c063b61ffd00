// Stand-in for the account library's FeatureFlagsConfiguration: no environment configuration is read.
package me.proton.core.configuration

import javax.inject.Inject
import me.proton.core.configuration.entity.EnvironmentConfigFieldProvider

class FeatureFlagsConfiguration @Inject constructor(configFieldProvider: EnvironmentConfigFieldProvider)
