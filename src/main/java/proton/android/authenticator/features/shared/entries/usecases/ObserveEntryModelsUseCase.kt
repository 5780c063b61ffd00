package proton.android.authenticator.features.shared.entries.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.features.shared.entries.presentation.EntryModel
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

/**
 * The entries in their manual order; those the device key can no longer decrypt are left out.
 */
class ObserveEntryModelsUseCase @Inject constructor(
    private val queryBus: QueryBus,
    private val authenticatorClient: AuthenticatorMobileClientInterface
) {

    operator fun invoke(): Flow<List<EntryModel>> = queryBus.ask(FindAllEntriesQuery).map { entries ->
        entries.mapNotNull { entry ->
            entry.content?.let { content -> EntryModel(entry.id, entry.position, authenticatorClient.deserializeEntry(content)) }
        }
    }

}
