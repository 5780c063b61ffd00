/*
 * Contract for observing a user's anonymous data as a nullable flow and for storing new choices.
 */
package proton.android.authenticator.business.anonymous.data.domain

import kotlinx.coroutines.flow.Flow
import me.proton.core.domain.entity.UserId

interface AnonymousDataRepository {

    fun find(userId: UserId): Flow<AnonymousData?>

    suspend fun update(userId: UserId, anonymousData: AnonymousData)

}
