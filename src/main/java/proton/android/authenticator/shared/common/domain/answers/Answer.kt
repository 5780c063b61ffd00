package proton.android.authenticator.shared.common.domain.answers

/**
 * The outcome of a command or use case: the data of a success, or the reason of a failure.
 */
sealed interface Answer<out S, out R : AnswerReason> {

    data class Success<out S>(val data: S) : Answer<S, Nothing>

    data class Failure<out R : AnswerReason>(val reason: R) : Answer<Nothing, R>

    fun <T> fold(onSuccess: (S) -> T, onFailure: (R) -> T): T = when (this) {
        is Success -> onSuccess(data)
        is Failure -> onFailure(reason)
    }

}
