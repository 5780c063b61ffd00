/*
 * Returns the build flavor held by the injected AppConfig each time it is called.
 */
package proton.android.authenticator.features.shared.app.usecases

import proton.android.authenticator.shared.common.domain.builds.BuildFlavor
import proton.android.authenticator.shared.common.domain.configs.AppConfig
import javax.inject.Inject

class GetBuildFlavorUseCase @Inject constructor(private val appConfig: AppConfig) {

    operator fun invoke(): BuildFlavor = appConfig.buildFlavor

}
