/*
 * Answers FindAnonymousDataQuery by passing its user id to AnonymousDataFinder and returning the
 * resulting flow unchanged. The handler is registered under the query's class in the anonymous
 * data module.
 */
package proton.android.authenticator.business.anonymous.data.application.find

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

class FindAnonymousDataQueryHandler @Inject constructor(
    private val anonymousDataFinder: AnonymousDataFinder
) : QueryHandler<FindAnonymousDataQuery, Flow<AnonymousData?>> {

    override fun handle(query: FindAnonymousDataQuery) = anonymousDataFinder.find(query.userId)

}
