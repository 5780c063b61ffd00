/*
 * Each emission of all stored entries first passes through onEach, which flags undecryptable
 * entries in the settings. It is then mapped to EntryModels by deserializing each non-null content
 * through the Rust client. onEach suspends before map runs, so a settings write finishes before
 * that emission's list goes downstream.
 */
package proton.android.authenticator.features.shared.entries.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.features.shared.entries.presentation.EntryModel
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

/**
 * The entries in their manual order. Those the device key can no longer decrypt are left out, and the settings
 * keep that there are some, for the warning.
 */
class ObserveEntryModelsUseCase @Inject constructor(
    private val queryBus: QueryBus,
    private val authenticatorClient: AuthenticatorMobileClientInterface,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase
) {

    /**
     * Example: stored entries A with content and B with null content. The settings flag is set if
     * it was off, and the emitted list holds only A's model with A's id, position and createdAt.
     */
    operator fun invoke(): Flow<List<EntryModel>> = queryBus.ask(FindAllEntriesQuery)
        .onEach { entries ->
            if (entries.any { entry -> entry.content == null }) {
                // Settings are read once per emission. The write happens only while the flag is
                // off, so later emissions that still contain undecryptable entries dispatch
                // nothing. Nothing here ever clears the flag.
                val settings = observeSettingsUseCase().first()
                if (!settings.hasUndecryptableEntries) updateSettingsUseCase(settings.copy(hasUndecryptableEntries = true))
            }
        }
        .map { entries ->
            entries.mapNotNull { entry ->
                entry.content?.let { content -> EntryModel(entry.id, entry.position, authenticatorClient.deserializeEntry(content), entry.createdAt) }
            }
        }

}
