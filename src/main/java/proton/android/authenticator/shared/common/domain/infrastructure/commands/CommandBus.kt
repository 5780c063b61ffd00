package proton.android.authenticator.shared.common.domain.infrastructure.commands

import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason

/**
 * A request to change state; S and R are the success data and failure reason its handler answers with.
 */
interface Command<S, R : AnswerReason>

interface CommandHandler<C : Command<S, R>, S, R : AnswerReason> {

    suspend fun handle(command: C): Answer<S, R>

}

/**
 * Hands each command to the handler registered for its class.
 */
interface CommandBus {

    suspend fun <S, R : AnswerReason> dispatch(command: Command<S, R>): Answer<S, R>

}
