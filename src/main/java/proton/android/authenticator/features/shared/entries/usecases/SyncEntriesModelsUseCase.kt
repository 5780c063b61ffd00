package proton.android.authenticator.features.shared.entries.usecases

import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import javax.inject.Inject

/**
 * Syncs the entries with the signed-in account; minimal until the sync feature fills it.
 */
class SyncEntriesModelsUseCase @Inject constructor(
    private val commandBus: CommandBus,
    private val getAllKeysUseCase: GetAllKeysUseCase,
    private val observeUserUseCase: ObserveUserUseCase,
    private val observeEntryModelsUseCase: ObserveEntryModelsUseCase,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase
)
