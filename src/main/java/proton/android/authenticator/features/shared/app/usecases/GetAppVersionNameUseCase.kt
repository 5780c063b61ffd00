/*
 * Returns the version name that the generated BuildConfig fixes at build time.
 */
package proton.android.authenticator.features.shared.app.usecases

import javax.inject.Inject
import proton.android.authenticator.BuildConfig

class GetAppVersionNameUseCase @Inject constructor() {

    operator fun invoke(): String = BuildConfig.VERSION_NAME

}
