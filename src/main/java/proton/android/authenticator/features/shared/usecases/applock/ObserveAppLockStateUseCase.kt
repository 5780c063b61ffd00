/*
 * Returns the repository's app lock state flow directly, with no mapping or filtering.
 */
package proton.android.authenticator.features.shared.usecases.applock

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.applock.domain.AppLockRepository
import proton.android.authenticator.business.applock.domain.AppLockState

class ObserveAppLockStateUseCase @Inject constructor(private val appLockRepository: AppLockRepository) {

    operator fun invoke(): Flow<AppLockState> = appLockRepository.find()

}
