/*
 * Renders a lazy vertical list whose rows can be reordered by long-press drag, with the
 * reorderable library's state layered over the caller's LazyListState. A local copy of the items
 * is rearranged while a row is dragged, and the held row gets a border. When the drag stops, the
 * caller receives a map from each item's value to its new index. A trailing spacer keeps the last
 * row off the bottom edge.
 */
package proton.android.authenticator.shared.ui.domain.components.lists

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import proton.android.authenticator.shared.ui.domain.models.UiDraggableItem
import proton.android.authenticator.shared.ui.domain.modifiers.applyIf
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.domain.theme.ThemeSpacing
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Suppress("LongParameterList")
@Composable
public fun DraggableVerticalList(
    draggableItems: List<UiDraggableItem>,
    listState: LazyListState,
    onSorted: (Map<String, Int>) -> Unit,
    hasExtraBottomSpace: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(ThemePadding.none),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
    isDragEnabled: Boolean = true,
    highlightColor: Color = Theme.colorScheme.inputBorderFocused,
    itemContent: @Composable (UiDraggableItem) -> Unit
) {
    // Extra space is ExtraLarge plus Medium spacing, otherwise Small; it is recomputed only when
    // the flag changes.
    val bottomSpace = remember(hasExtraBottomSpace) {
        if (hasExtraBottomSpace) {
            ThemeSpacing.ExtraLarge + ThemeSpacing.Medium
        } else {
            ThemeSpacing.Small
        }
    }

    // Keyed on draggableItems, so a new list from the caller resets the local order. Between
    // updates, drags rewrite this copy so rows move without waiting for the caller.
    val items = remember(draggableItems) {
        mutableStateOf(draggableItems)
    }

    // Value of the row being dragged, or null when none is; only this row is highlighted.
    val selectedItemId: MutableState<String?> = remember { mutableStateOf(null) }

    val reorderableLazyListState = rememberReorderableLazyListState(lazyListState = listState) { from, to ->
        // Moves the dragged item to the position it was dropped at
        items.value = items.value.toMutableList().apply {
            // removeAt runs first as the argument. For example, [A,B,C] with from 0 and to 2
            // becomes [B,C] and then [B,C,A].
            add(to.index, removeAt(from.index))
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement
    ) {
        // The same item.value key is given to the lazy row and to ReorderableItem so the library
        // can track moved rows, which means values must be unique.
        itemsIndexed(
            items = items.value,
            key = { _, item -> item.value }
        ) { _, item ->
            ReorderableItem(
                state = reorderableLazyListState,
                key = item.value
            ) { isDragging ->
                val isSelected = selectedItemId.value == item.value
                val highlightModifier = Modifier.applyIf(
                    condition = isSelected,
                    modifier = { border(width = 1.dp, color = highlightColor) }
                )
                // Drag and border both apply to the whole row Box. On every drag stop, even with
                // no move, onSorted gets the full order, e.g. [B,C,A] gives {B=0, C=1, A=2}.
                val dragModifier = highlightModifier.longPressDraggableHandle(
                    enabled = isDragEnabled,
                    onDragStarted = {
                        selectedItemId.value = item.value
                    },
                    onDragStopped = {
                        selectedItemId.value = null
                        val resultItemsMap = items.value.mapIndexed { index, item ->
                            item.value to index
                        }.toMap()
                        onSorted(resultItemsMap)
                    }
                )
                Box(
                    modifier = dragModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    itemContent(item)
                }
            }
        }
        // The spacer sits outside ReorderableItem, so it cannot be dragged.
        item {
            Spacer(Modifier.height(bottomSpace))
        }
    }
}
