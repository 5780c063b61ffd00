/*
 * Routes each query to its handler by looking up the query's runtime class in an injected map of
 * handler providers.
 */
package proton.android.authenticator.shared.common.infrastructure.queries

import javax.inject.Inject
import javax.inject.Provider
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

class QueryBusImpl @Inject constructor(
    private val handlers: Map<Class<*>, @JvmSuppressWildcards Provider<QueryHandler<*, *>>>
) : QueryBus {

    /**
     * An unregistered class makes getValue throw NoSuchElementException. The unchecked cast relies
     * on each key being paired with its own handler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> ask(query: Query<T>): T = (handlers.getValue(query.javaClass).get() as QueryHandler<Query<T>, T>).handle(query)

}
