package proton.android.authenticator.features.sync.shared.presentation

/**
 * What failed: turning sync on or turning it off. It travels to the error dialog as its ordinal.
 */
enum class SyncErrorType { EnableSync, DisableSync }
