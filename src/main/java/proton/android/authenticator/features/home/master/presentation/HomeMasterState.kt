package proton.android.authenticator.features.home.master.presentation

import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.shared.ui.domain.models.UiDraggableItem

internal sealed interface HomeMasterState {

    data object Loading : HomeMasterState

    data object Empty : HomeMasterState

    data class Ready(
        private val entryModels: List<HomeMasterEntryModel>,
        private val timeSeconds: Long,
        private val isManualSorting: Boolean,
        private val hideCodes: Boolean,
        val searchQuery: String,
        val isRefreshing: Boolean,
        val isSyncEnabled: Boolean,
        val animateOnCodeChange: Boolean,
        val showBoxesInCode: Boolean,
        val isSearchBarAtBottom: Boolean,
        val showUndecryptableEntriesWarning: Boolean,
        val themeType: SettingsThemeType
    ) : HomeMasterState {

        val draggableItems: List<UiDraggableItem> = entryModels
            .filter { it.matches(searchQuery) }
            .map { UiDraggableItem(value = it.id) }

        // Reordering a filtered list would save positions of the shown entries only.
        val canSortItems: Boolean = isManualSorting && searchQuery.isBlank()

        val needsBottomExtraSpace: Boolean = isSearchBarAtBottom

        val entryCodeMasks: Map<String, String> = if (hideCodes) {
            entryModels.associate { it.id to "•".repeat(it.currentCode.length) }
        } else {
            emptyMap()
        }

        fun entryModel(entryId: String): HomeMasterEntryModel? = entryModels.find { it.id == entryId }

        fun getRemainingSeconds(totalTimeSeconds: Int): Int = (totalTimeSeconds - timeSeconds % totalTimeSeconds).toInt()

    }

}
