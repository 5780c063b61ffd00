package proton.android.authenticator.shared.ui.domain.models

/**
 * One row of a draggable list; value is its unique key (e.g. an entry id).
 */
data class UiDraggableItem(val value: String)
