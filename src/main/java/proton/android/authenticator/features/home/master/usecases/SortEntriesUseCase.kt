package proton.android.authenticator.features.home.master.usecases

import proton.android.authenticator.business.entries.application.sort.SortEntriesCommand
import proton.android.authenticator.business.entries.application.sort.SortEntriesReason
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import javax.inject.Inject

class SortEntriesUseCase @Inject constructor(private val commandBus: CommandBus) {

    /** Saves the manual order: each entry id with its new place. */
    suspend operator fun invoke(sortingMap: Map<String, Int>): Answer<Unit, SortEntriesReason> =
        commandBus.dispatch(SortEntriesCommand(ids = sortingMap.entries.sortedBy { it.value }.map { it.key }))

}
