/*
 * Robolectric test of backup rotation: with a kept count of 2, generating three backups leaves two
 * files, and the first backup is among those deleted.
 */
package proton.android.authenticator.business.backups.application.generate

import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.testing.LocalDocumentsProvider
import proton.android.authenticator.testing.addTwoEntries
import proton.android.authenticator.testing.graph
import proton.android.authenticator.testing.resetBackupsAndWork

@RunWith(RobolectricTestRunner::class)
class BackupGeneratorTest {

    @After
    fun leaveBackupsOff() = resetBackupsAndWork()

    @Test
    fun deletesTheOldestBackupPastTheKeptCount() = runBlocking {
        val folder = Files.createTempDirectory("backups").toFile()
        LocalDocumentsProvider.register()
        addTwoEntries()
        // The settings go straight into the repository, and each backup is generated by a direct
        // call below.
        graph.backupRepository.save(Backup(isEnabled = true, directoryUri = LocalDocumentsProvider.treeUri(folder).toString(), maxBackupCount = 2))

        // The names hold the time to the millisecond.
        val namesAfterEachBackup = List(3) {
            // Because names hold the time to the millisecond, waiting 2 ms before each backup
            // keeps any two names from colliding.
            Thread.sleep(2)
            graph.generateBackupUseCase()
            folder.list()!!.toSet()
        }

        assertEquals(2, namesAfterEachBackup.last().size)
        // The first snapshot must hold exactly one name, or single() throws; that name must be
        // gone from the last snapshot, which keeps only two.
        assertFalse(namesAfterEachBackup.first().single() in namesAfterEachBackup.last())
    }

}
