/*
 * Reads a user's telemetry and crash report choices from the repository, as a flow whose type
 * allows null.
 */
package proton.android.authenticator.business.anonymous.data.application.find

import javax.inject.Inject
import me.proton.core.domain.entity.UserId
import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository

class AnonymousDataFinder @Inject constructor(private val anonymousDataRepository: AnonymousDataRepository) {

    fun find(userId: UserId) = anonymousDataRepository.find(userId)

}
