package proton.android.authenticator.commonrust

/**
 * Where a local entry stands against the remote copy.
 */
enum class LocalEntryState {
    SYNCED,
    PENDING_SYNC,
    PENDING_TO_DELETE;

    companion object
}
