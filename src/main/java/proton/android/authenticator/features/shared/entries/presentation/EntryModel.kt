package proton.android.authenticator.features.shared.entries.presentation

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * A stored entry the device can read: its place in the manual order and its content.
 */
data class EntryModel(
    val id: String,
    val position: Int,
    val model: AuthenticatorEntryModel,
    val createdAt: Long?
)
