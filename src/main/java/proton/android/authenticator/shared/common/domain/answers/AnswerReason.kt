package proton.android.authenticator.shared.common.domain.answers

/**
 * Marks the reasons a failed Answer can carry.
 */
interface AnswerReason
