/*
 * Shows the ready home screen's entries as a list that can be pulled to refresh and reordered by
 * dragging, with each row drawn by HomeEntry. Row clicks go to the caller as the entry's id, a
 * finished reorder arrives through onEntriesSorted as a map from String to Int, and a refresh pull
 * reports whether sync is enabled.
 */
package proton.android.authenticator.features.home.master.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import proton.android.authenticator.features.home.master.presentation.HomeMasterEntryModel
import proton.android.authenticator.features.home.master.presentation.HomeMasterState
import proton.android.authenticator.shared.ui.domain.components.lists.DraggableVerticalList
import proton.android.authenticator.shared.ui.domain.components.refresh.PullToRefresh
import proton.android.authenticator.shared.ui.domain.theme.ThemeSpacing

/**
 * The list's scroll position comes in as listState, so the caller owns and keeps it.
 */
@Composable
internal fun HomeEntries(
    state: HomeMasterState.Ready,
    listState: LazyListState,
    onCopyEntryCodeClick: (String) -> Unit,
    onEditEntryClick: (String) -> Unit,
    onDeleteEntryClick: (String) -> Unit,
    onEntriesSorted: (Map<String, Int>) -> Unit,
    onEntriesRefreshPull: (canSync: Boolean) -> Unit,
    modifier: Modifier = Modifier,

    ) {
    // The refresh lambda reads isSyncEnabled from the state given in this composition and passes
    // it on as canSync.
    PullToRefresh(
        isRefreshing = state.isRefreshing,
        onRefresh = { onEntriesRefreshPull(state.isSyncEnabled) },
        modifier = modifier
    ) {
        // Dragging is on only while canSortItems is true. Each item's value is used as the entry
        // id for lookup, and an id with no matching model draws nothing. The row's countdown comes
        // from getRemainingSeconds, based on that entry's own totalSeconds.
        DraggableVerticalList(
            draggableItems = state.draggableItems,
            isDragEnabled = state.canSortItems,
            listState = listState,
            onSorted = onEntriesSorted,
            verticalArrangement = Arrangement.spacedBy(space = ThemeSpacing.Small),
            modifier = Modifier.fillMaxSize(),
            hasExtraBottomSpace = state.needsBottomExtraSpace,
            itemContent = { item ->
                val entryModel: HomeMasterEntryModel = state.entryModel(entryId = item.value)
                    ?: return@DraggableVerticalList

                HomeEntry(
                    model = entryModel,
                    animateOnCodeChange = state.animateOnCodeChange,
                    searchQuery = state.searchQuery,
                    showBoxesInCode = state.showBoxesInCode,
                    themeType = state.themeType,
                    entryCodeMasks = state.entryCodeMasks,
                    remainingSeconds = state.getRemainingSeconds(totalTimeSeconds = entryModel.totalSeconds),
                    onCopyEntryCodeClick = { onCopyEntryCodeClick(entryModel.id) },
                    onEditEntryClick = { onEditEntryClick(entryModel.id) },
                    onDeleteEntryClick = { onDeleteEntryClick(entryModel.id) }
                )
            }
        )
    }
}
