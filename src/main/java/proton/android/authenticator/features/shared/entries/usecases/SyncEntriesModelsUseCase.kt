/*
 * Runs one sync through SyncEntriesCommand. It checks the sync setting, requires a signed-in user,
 * and takes the first key from GetAllKeysUseCase. It then dispatches the user id, key id and key.
 * When the call is enabling sync, the setting is switched on only after a successful answer.
 */
package proton.android.authenticator.features.shared.entries.usecases

import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.entries.application.syncall.SyncEntriesCommand
import proton.android.authenticator.business.entries.application.syncall.SyncEntriesReason
import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import javax.inject.Inject

/**
 * Syncs the entries with the signed-in account, with its first sync key (created the first time).
 */
class SyncEntriesModelsUseCase @Inject constructor(
    private val commandBus: CommandBus,
    private val getAllKeysUseCase: GetAllKeysUseCase,
    private val observeUserUseCase: ObserveUserUseCase,
    private val observeEntryModelsUseCase: ObserveEntryModelsUseCase,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase
) {

    /**
     * isEnabling: this sync turns sync on: it runs with the setting off and switches it on once it succeeds.
     */
    suspend operator fun invoke(isEnabling: Boolean): Answer<Unit, SyncEntriesReason> {
        // This snapshot is used only for the guard. For a plain sync with the setting off, the
        // method returns Disabled before reading the user or keys.
        val settings = observeSettingsUseCase().first()
        if (!isEnabling && !settings.isSyncEnabled) return Answer.Failure(SyncEntriesReason.Disabled)
        // No signed-in user gives Unauthorized, whether or not the call is enabling sync.
        val user = observeUserUseCase().first() ?: return Answer.Failure(SyncEntriesReason.Unauthorized)
        // entries.first() takes the map's first entry in iteration order. On an empty map it
        // throws NoSuchElementException. That exception, and any exception thrown by
        // getAllKeysUseCase, is caught and turned into Failed.
        val (keyId, encryptionKey) = try {
            getAllKeysUseCase().entries.first()
        } catch (exception: Exception) {
            return Answer.Failure(SyncEntriesReason.Failed)
        }
        // also returns the sync answer unchanged. The result of the settings update below does not
        // change what the caller receives.
        return commandBus.dispatch(SyncEntriesCommand(user.id, keyId, encryptionKey)).also { answer ->
            if (isEnabling && answer is Answer.Success) {
                // Settings are read again instead of reusing the first snapshot, so fields changed
                // while the sync ran are sent as they are now.
                updateSettingsUseCase(observeSettingsUseCase().first().copy(isSyncEnabled = true))
            }
        }
    }

}
