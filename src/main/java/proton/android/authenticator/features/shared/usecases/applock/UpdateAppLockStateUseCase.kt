/*
 * Passes a new app lock state straight to the repository's update. The call does not suspend and
 * returns no result.
 */
package proton.android.authenticator.features.shared.usecases.applock

import javax.inject.Inject
import proton.android.authenticator.business.applock.domain.AppLockRepository
import proton.android.authenticator.business.applock.domain.AppLockState

class UpdateAppLockStateUseCase @Inject constructor(private val appLockRepository: AppLockRepository) {

    operator fun invoke(state: AppLockState) {
        appLockRepository.update(state)
    }

}
