/*
 * Runs SyncOperationChecker over one remote list and one local list built so that each operation
 * type appears. It checks the exact list of operations in order: local entries first, in their own
 * order, then the entry found only remotely. Local and remote entries are matched by entry id,
 * since the r3 copy keeps its id while its name changes.
 */
package proton.android.authenticator.commonrust

import org.junit.Assert.assertEquals
import org.junit.Test

class SyncOperationCheckerTest {
    private val client = AuthenticatorMobileClient()

    private fun entry(name: String) = client.entryFromUri("otpauth://totp/$name?secret=JBFHX9CSUMMI2IFV")

    @Test
    fun calculatesEachOperationType() {
        val deleted = entry("deleted-here")
        val gone = entry("gone-remotely")
        val changed = entry("changed-here")
        val newer = entry("newer-remotely")
        val remoteOnly = entry("remote-only")
        val remote = listOf(
            RemoteEntry("r1", 1u, deleted, 100),
            RemoteEntry("r2", 1u, changed, 100),
            RemoteEntry("r3", 2u, newer.copy(name = "renamed"), 300),
            RemoteEntry("r4", 1u, remoteOnly, 100),
        )
        val local = listOf(
            LocalEntry(deleted, LocalEntryState.PENDING_TO_DELETE, 100, 200),
            LocalEntry(gone, LocalEntryState.SYNCED, 100, null),
            LocalEntry(changed, LocalEntryState.PENDING_SYNC, 100, 200),
            LocalEntry(newer, LocalEntryState.SYNCED, 100, null),
        )
        val operations = SyncOperationChecker().calculateOperations(remote, local)
        assertEquals(
            listOf(
                Triple(deleted.id, "r1", OperationType.DELETE_LOCAL_AND_REMOTE),
                Triple(gone.id, null, OperationType.DELETE_LOCAL),
                Triple(changed.id, "r2", OperationType.PUSH),
                Triple(newer.id, "r3", OperationType.UPSERT),
                Triple(remoteOnly.id, "r4", OperationType.UPSERT),
            ),
            operations.map { Triple(it.entry.id, it.remoteId, it.operation) },
        )
        // The UPSERT for r3 carries the remote entry with its new name, not the local one.
        assertEquals("renamed", operations[3].entry.name)
    }
}
