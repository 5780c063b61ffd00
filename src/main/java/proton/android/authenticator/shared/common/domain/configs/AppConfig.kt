package proton.android.authenticator.shared.common.domain.configs

import proton.android.authenticator.shared.common.domain.builds.BuildFlavor

/**
 * What the build says about itself, read once from BuildConfig.
 */
data class AppConfig(
    val versionName: String,
    val buildFlavor: BuildFlavor,
    val isDebug: Boolean
)
