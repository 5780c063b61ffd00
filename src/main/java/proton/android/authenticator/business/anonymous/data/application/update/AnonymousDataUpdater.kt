/*
 * Writes a user's telemetry and crash report choices through the repository. Exceptions pass to
 * the caller, and UpdateAnonymousDataCommandHandler turns them into a failure answer.
 */
package proton.android.authenticator.business.anonymous.data.application.update

import javax.inject.Inject
import me.proton.core.domain.entity.UserId
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository

class AnonymousDataUpdater @Inject constructor(private val anonymousDataRepository: AnonymousDataRepository) {

    suspend fun update(userId: UserId, anonymousData: AnonymousData) = anonymousDataRepository.update(userId, anonymousData)

}
