/*
 * Streams the anonymous-data record of whoever is signed in. Each user value from
 * ObserveUserUseCase starts a FindAnonymousDataQuery for that user's id, and a null user yields a
 * single null. flatMapLatest cancels the previous inner query on each new user value. After a
 * sign-out or account switch, the old user's data stops reaching collectors.
 */
package proton.android.authenticator.features.settings.master.usecases

import me.proton.core.domain.entity.UserId
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import proton.android.authenticator.business.anonymous.data.application.find.FindAnonymousDataQuery
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus

class ObserveAnonymousDataUseCase @Inject constructor(
    private val observeUserUseCase: ObserveUserUseCase,
    private val queryBus: QueryBus
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<AnonymousData?> = observeUserUseCase().flatMapLatest { user ->
        user?.let { queryBus.ask(FindAnonymousDataQuery(UserId(it.id))) } ?: flowOf(null)
    }

}
