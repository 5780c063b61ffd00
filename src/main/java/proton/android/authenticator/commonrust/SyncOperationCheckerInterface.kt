package proton.android.authenticator.commonrust

/**
 * Compares the remote and local entries and says what a sync must do with each.
 */
interface SyncOperationCheckerInterface {
    fun calculateOperations(remote: List<RemoteEntry>, local: List<LocalEntry>): List<EntryOperation>

    companion object
}
