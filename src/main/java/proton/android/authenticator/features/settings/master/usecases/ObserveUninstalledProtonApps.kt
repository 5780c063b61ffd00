/*
 * Returns the repository's findUninstalled result unchanged, so view models depend on this use
 * case instead of the repository.
 */
package proton.android.authenticator.features.settings.master.usecases

import javax.inject.Inject
import proton.android.authenticator.protonapps.domain.ProtonAppsRepository

class ObserveUninstalledProtonApps @Inject constructor(
    private val protonAppsRepository: ProtonAppsRepository
) {

    operator fun invoke() = protonAppsRepository.findUninstalled()

}
