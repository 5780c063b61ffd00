/*
 * Maps every emission of all stored entries to whether the list is non-empty. distinctUntilChanged
 * then drops repeats, so collectors see only switches between empty and non-empty. Entries with
 * null content still count here, unlike in ObserveEntryModelsUseCase.
 */
package proton.android.authenticator.features.shared.entries.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

class ObserveHasEntryModelsUseCase @Inject constructor(private val queryBus: QueryBus) {

    operator fun invoke(): Flow<Boolean> = queryBus.ask(FindAllEntriesQuery)
        .map { entries -> entries.isNotEmpty() }
        .distinctUntilChanged()

}
