package proton.android.authenticator.shared.common.domain.infrastructure.queries

/**
 * A request to read state; T is what its handler returns, usually a Flow.
 */
interface Query<T>

interface QueryHandler<Q : Query<T>, T> {

    fun handle(query: Q): T

}

/**
 * Hands each query to the handler registered for its class.
 */
interface QueryBus {

    fun <T> ask(query: Query<T>): T

}
