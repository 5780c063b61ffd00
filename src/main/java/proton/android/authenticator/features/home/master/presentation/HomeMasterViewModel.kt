/*
 * Builds the home list state by combining the observed entries and their codes with settings, the
 * search query, backup data and a refresh flag. The result is exposed as a StateFlow that starts
 * at Loading. createReadyState sorts entries according to the settings and maps them to
 * HomeMasterEntryModel rows, while filtering by the query is left to HomeMasterState.Ready. The
 * on… methods handle user actions: writing the query, copying a code, saving a new order, syncing,
 * and dismissing the two alerts, with outcomes reported through snackbars.
 */
package proton.android.authenticator.features.home.master.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import proton.android.authenticator.business.entries.application.syncall.SyncEntriesReason
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.business.settings.domain.SettingsDigitType
import proton.android.authenticator.business.settings.domain.SettingsSearchBarType
import proton.android.authenticator.business.settings.domain.SettingsSortingType
import proton.android.authenticator.features.home.master.R
import proton.android.authenticator.features.home.master.usecases.EntryCodesModel
import proton.android.authenticator.features.home.master.usecases.ObserveEntryCodesUseCase
import proton.android.authenticator.features.home.master.usecases.SortEntriesUseCase
import proton.android.authenticator.features.shared.entries.presentation.EntryModel
import proton.android.authenticator.features.shared.entries.usecases.ObserveEntryModelsUseCase
import proton.android.authenticator.features.shared.entries.usecases.SyncEntriesModelsUseCase
import proton.android.authenticator.features.shared.usecases.applock.ObserveAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.backups.ObserveBackupUseCase
import proton.android.authenticator.features.shared.usecases.backups.UpdateBackupUseCase
import proton.android.authenticator.features.shared.usecases.clipboards.CopyToClipboardUseCase
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.features.shared.usecases.snackbars.DispatchSnackbarEventUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarEvent
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import javax.inject.Inject

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class HomeMasterViewModel @Inject constructor(
    observeEntryModelsUseCase: ObserveEntryModelsUseCase,
    private val observeEntryCodesUseCase: ObserveEntryCodesUseCase,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val copyToClipboardUseCase: CopyToClipboardUseCase,
    private val dispatchSnackbarEventUseCase: DispatchSnackbarEventUseCase,
    private val sortEntriesUseCase: SortEntriesUseCase,
    private val syncEntriesModelsUseCase: SyncEntriesModelsUseCase,
    private val timeProvider: TimeProvider,
    private val observeBackupUseCase: ObserveBackupUseCase,
    private val updateBackupUseCase: UpdateBackupUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val observeAppLockStateUseCase: ObserveAppLockStateUseCase
) : ViewModel() {

    /**
     * Written by onSearchQueryChange and part of every combined state; it starts empty for each
     * new view model.
     */
    private val searchQueryFlow = MutableStateFlow("")

    /**
     * True only while a sync started by onEntriesRefreshPull is running.
     */
    private val isRefreshingFlow = MutableStateFlow(false)

    // The codes follow the entries: a new list of entries restarts their clock.
    private val entriesWithCodesFlow = observeEntryModelsUseCase().flatMapLatest { entryModels ->
        observeEntryCodesUseCase(entryModels).map { entryCodes -> entryModels to entryCodes }
    }

    /**
     * Any of the five sources emitting rebuilds the whole state. combine waits until each source
     * has emitted once, so Loading stays until then.
     */
    internal val stateFlow: StateFlow<HomeMasterState> = combine(
        entriesWithCodesFlow,
        observeSettingsUseCase(),
        searchQueryFlow,
        observeBackupUseCase(),
        isRefreshingFlow
    ) { (entryModels, entryCodes), settings, searchQuery, backup, isRefreshing ->
        if (entryModels.isEmpty()) {
            // Empty depends only on the stored entries, not on the query; a query matching nothing
            // still gives Ready with no draggable items.
            HomeMasterState.Empty
        } else {
            createReadyState(entryModels, entryCodes, settings, searchQuery, backup, isRefreshing)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), HomeMasterState.Loading)

    internal fun onSearchQueryChange(searchQuery: String) {
        searchQueryFlow.value = searchQuery
    }

    internal fun onCopyEntryCode(entryId: String) {
        // Acts on the latest state: it does nothing while Loading or Empty, or if the id is no
        // longer listed.
        val state = stateFlow.value as? HomeMasterState.Ready ?: return
        val entryModel = state.entryModel(entryId) ?: return
        // Copies the real code even when codes are hidden, since masking is applied only when
        // drawing.
        copyToClipboardUseCase(text = entryModel.currentCode, isSensitive = true)
        viewModelScope.launch {
            dispatchSnackbarEventUseCase(SnackbarEvent(messageResId = R.string.home_snackbar_message_entry_copied))
        }
    }

    internal fun onEntriesSorted(sortingMap: Map<String, Int>) {
        viewModelScope.launch {
            // Only failure is reported; success shows nothing here.
            if (sortEntriesUseCase(sortingMap) is Answer.Failure) {
                dispatchSnackbarEventUseCase(SnackbarEvent(messageResId = R.string.home_snackbar_message_entry_rearrange_failed))
            }
        }
    }

    internal fun onEntriesRefreshPull(canSync: Boolean) {
        viewModelScope.launch {
            // With sync off the sync use case is never called, and the user gets the disabled
            // message.
            val reason = if (canSync) {
                isRefreshingFlow.value = true
                // finally clears the flag even if the sync throws or the coroutine is cancelled,
                // so the refresh indicator cannot stay on.
                try {
                    (syncEntriesModelsUseCase(false) as? Answer.Failure)?.reason
                } finally {
                    isRefreshingFlow.value = false
                }
            } else SyncEntriesReason.Disabled
            val messageResId = when (reason) {
                // A null reason means the sync succeeded, so no snackbar is shown.
                null -> return@launch
                SyncEntriesReason.Disabled -> R.string.home_snackbar_message_entry_sync_disabled
                SyncEntriesReason.Unauthorized -> R.string.home_snackbar_message_entry_sync_unauthorized
                SyncEntriesReason.Failed -> R.string.home_snackbar_message_entry_sync_failed
            }
            dispatchSnackbarEventUseCase(SnackbarEvent(messageResId = messageResId))
        }
    }

    internal fun onDismissUndecryptableEntriesWarning() {
        viewModelScope.launch {
            // Reads the current settings once and writes back a copy with only this flag changed;
            // backup dismissal below follows the same pattern.
            val settings = observeSettingsUseCase().first()
            updateSettingsUseCase(settings.copy(isUndecryptableEntriesWarningDismissed = true))
        }
    }

    internal fun onDismissBackupPasswordAlert() {
        viewModelScope.launch {
            updateBackupUseCase(observeBackupUseCase().first().copy(isPasswordAlertDismissed = true))
        }
    }

    /**
     * Builds Ready from one combined emission. An entry missing from entryCodes.codes gets an
     * empty code, and all codes share that emission's single timeSeconds. The backup alert shows
     * only when backup is enabled, has no encrypted password and was not dismissed.
     */
    private fun createReadyState(
        entryModels: List<EntryModel>,
        entryCodes: EntryCodesModel,
        settings: Settings,
        searchQuery: String,
        backup: Backup,
        isRefreshing: Boolean
    ) = HomeMasterState.Ready(
        entryModels = when (settings.sortingType) {
            // Each mode yields a new sorted list; these sorts are stable, so ties keep the
            // observed order.
            SettingsSortingType.Manual -> entryModels.sortedBy(EntryModel::position)
            SettingsSortingType.IssuerAsc -> entryModels.sortedWith(byIssuer)
            // Reversing the comparator reverses both keys, issuer and then name.
            SettingsSortingType.IssuerDesc -> entryModels.sortedWith(byIssuer.reversed())
            // Entries without a creation time count as 0, so they come first in ascending order
            // and last in descending order.
            SettingsSortingType.CreatedAsc -> entryModels.sortedBy { it.createdAt ?: 0L }
            SettingsSortingType.CreatedDesc -> entryModels.sortedByDescending { it.createdAt ?: 0L }
        }.map { entryModel ->
            HomeMasterEntryModel(
                id = entryModel.id,
                name = entryModel.model.name,
                issuer = entryModel.model.issuer,
                currentCode = entryCodes.codes[entryModel.id].orEmpty(),
                totalSeconds = entryModel.model.period.toInt()
            )
        },
        timeSeconds = entryCodes.timeSeconds,
        isManualSorting = settings.sortingType == SettingsSortingType.Manual,
        hideCodes = settings.isHideCodesEnabled,
        searchQuery = searchQuery,
        isRefreshing = isRefreshing,
        isSyncEnabled = settings.isSyncEnabled,
        animateOnCodeChange = settings.isCodeChangeAnimationEnabled,
        showBoxesInCode = settings.digitType == SettingsDigitType.Boxes,
        isSearchBarAtBottom = settings.searchBarType == SettingsSearchBarType.Bottom,
        showUndecryptableEntriesWarning = settings.hasUndecryptableEntries &&
            !settings.isUndecryptableEntriesWarningDismissed,
        showBackupPasswordAlert = backup.isEnabled && backup.encryptedPassword == null && !backup.isPasswordAlertDismissed,
        themeType = settings.themeType
    )

    private companion object {
        // Keeps the combined upstream running for this long after the screen stops collecting, so
        // a short gap does not restart the entry and code flows.
        private const val STOP_TIMEOUT_MILLIS = 5_000L

        // Compares lowercased issuer and then lowercased name, so "bank" and "Bank" tie on issuer
        // and are ordered by name.
        private val byIssuer = compareBy<EntryModel>({ it.model.issuer.lowercase() }, { it.model.name.lowercase() })
    }

}
