/*
 * Routes each command to its handler by looking up the command's runtime class in an injected map
 * of handler providers.
 */
package proton.android.authenticator.shared.common.infrastructure.commands

import javax.inject.Inject
import javax.inject.Provider
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler

class CommandBusImpl @Inject constructor(
    private val handlers: Map<Class<*>, @JvmSuppressWildcards Provider<CommandHandler<*, *, *>>>
) : CommandBus {

    /**
     * getValue throws NoSuchElementException when no handler is registered for that exact class; a
     * subclass does not match its parent's entry. get() is called on every dispatch. The unchecked
     * cast relies on each key being paired with its own handler.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <S, R : AnswerReason> dispatch(command: Command<S, R>): Answer<S, R> =
        (handlers.getValue(command.javaClass).get() as CommandHandler<Command<S, R>, S, R>).handle(command)

}
