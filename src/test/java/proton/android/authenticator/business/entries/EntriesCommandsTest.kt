/*
 * Exercises the entries commands and FindAllEntriesQuery through the application's own graph under
 * Robolectric. Entries are created and changed by dispatching commands on the command bus, then
 * checked by asking the query bus or by reading the repository directly. The query gives the
 * visible, ordered list, while the repository still holds entries the query hides, and the
 * deletion test uses that difference to tell them apart.
 */
package proton.android.authenticator.business.entries

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommand
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.business.entries.application.sort.SortEntriesCommand
import proton.android.authenticator.business.entries.application.update.UpdateEntryCommand
import proton.android.authenticator.business.entries.application.update.UpdateEntryReason
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.shared.common.domain.answers.Answer

@RunWith(RobolectricTestRunner::class)
class EntriesCommandsTest {

    private val graph = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    /**
     * Each id doubles as its own content bytes, and associateWith keeps the vararg order, which
     * the ordering tests rely on.
     */
    private fun create(vararg ids: String) = runBlocking {
        graph.commandBus.dispatch(CreateEntriesCommand(ids.associateWith { id -> id.toByteArray() }))
    }

    /**
     * Only the first emission of the query flow is read, so the result is a snapshot taken after
     * the commands dispatched before it.
     */
    private fun visibleIds() = runBlocking { graph.queryBus.ask(FindAllEntriesQuery).first().map { entry -> entry.id } }

    @Test
    fun newEntriesGoAfterTheExistingOnes() {
        create("a", "b")
        create("c")

        assertEquals(listOf("a", "b", "c"), visibleIds())
    }

    @Test
    fun sortingPutsEntriesInTheGivenOrder() = runBlocking {
        create("a", "b", "c")

        graph.commandBus.dispatch(SortEntriesCommand(listOf("c", "a", "b")))

        assertEquals(listOf("c", "a", "b"), visibleIds())
    }

    @Test
    fun aDeletedEntryIsHiddenButKeptUntilSynced() = runBlocking {
        create("a", "b")

        graph.commandBus.dispatch(DeleteEntryCommand("a"))

        assertEquals(listOf("b"), visibleIds())
        // The repository lookup skips the query's filtering, so the deleted entry is still found
        // here with isDeleted set and isUpdated clear.
        val deleted = graph.entriesRepository.find("a").first()!!
        assertTrue(deleted.isDeleted && !deleted.isUpdated)
    }

    @Test
    fun updatingAnUnknownEntryAnswersNotFound() = runBlocking {
        // No entry was created, so any id misses, and the content bytes are arbitrary.
        assertEquals(Answer.Failure(UpdateEntryReason.NotFound), graph.commandBus.dispatch(UpdateEntryCommand("x", byteArrayOf(1))))
    }

    @Test
    fun anEntryThatNoLongerDecryptsReadsWithoutContent() = runBlocking {
        // These stored bytes were never produced by the app's encryption, so the query is expected
        // to return the entry with null content rather than fail.
        graph.entriesRepository.saveAll(listOf(Entry("a", EncryptedByteArray(ByteArray(40)), null, 0, false, true, 0)))

        assertNull(graph.queryBus.ask(FindAllEntriesQuery).first().single().content)
    }

}
