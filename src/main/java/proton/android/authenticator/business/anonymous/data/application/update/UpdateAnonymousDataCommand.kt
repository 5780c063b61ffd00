/*
 * Command carrying a user id and the anonymous data choices to store. It answers Unit on success,
 * and CannotUpdate is the only failure reason it can give.
 */
package proton.android.authenticator.business.anonymous.data.application.update

import me.proton.core.domain.entity.UserId
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command

data class UpdateAnonymousDataCommand(
    val userId: UserId,
    val anonymousData: AnonymousData
) : Command<Unit, UpdateAnonymousDataReason>

enum class UpdateAnonymousDataReason : AnswerReason { CannotUpdate }
