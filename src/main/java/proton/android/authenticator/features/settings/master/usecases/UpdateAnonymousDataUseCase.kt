/*
 * Wraps a user id and anonymous data in an UpdateAnonymousDataCommand and returns the command
 * bus's answer.
 */
package proton.android.authenticator.features.settings.master.usecases

import javax.inject.Inject
import me.proton.core.domain.entity.UserId
import proton.android.authenticator.business.anonymous.data.application.update.UpdateAnonymousDataCommand
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class UpdateAnonymousDataUseCase @Inject constructor(private val commandBus: CommandBus) {

    /**
     * The user id comes from the caller. Nothing here checks it against the signed-in user.
     */
    suspend operator fun invoke(userId: UserId, anonymousData: AnonymousData) =
        commandBus.dispatch(UpdateAnonymousDataCommand(userId, anonymousData))

}
