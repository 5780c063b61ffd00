/*
 * Helper that logs a failure and turns it into a failed Answer carrying the reason the caller
 * chose.
 */
package proton.android.authenticator.business.shared.domain.errors

import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

data object ErrorLoggingUtils {

    fun <T : AnswerReason> logAndReturnFailure(
        throwable: Throwable,
        message: String,
        reason: T,
        tag: String
    ): Answer<Nothing, T> {
        // The message and the throwable are logged as two separate warnings under the same tag.
        // The throwable is never rethrown.
        AuthenticatorLogger.w(tag, message)
        AuthenticatorLogger.w(tag, throwable)
        return Answer.Failure(reason)
    }

}
