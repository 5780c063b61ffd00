/*
 * Robolectric test that turns backups on for a temp folder exposed through LocalDocumentsProvider,
 * then waits for WorkManager to write a backup whose entries match the two added ones.
 */
package proton.android.authenticator.app.workers

import android.os.Looper
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.commonrust.AuthenticatorImporter
import proton.android.authenticator.testing.LocalDocumentsProvider
import proton.android.authenticator.testing.addTwoEntries
import proton.android.authenticator.testing.graph
import proton.android.authenticator.testing.resetBackupsAndWork

@RunWith(RobolectricTestRunner::class)
class BackupWorkerTest {

    @After
    fun leaveWorkManager() = resetBackupsAndWork()

    // The test driver of the work-testing found here (2.9.1) can't run on work-runtime 2.10.3, so WorkManager itself
    // runs the scheduled work, built by the app's worker factory.
    @Test
    fun workManagerRunsTheScheduledBackup() {
        val folder = Files.createTempDirectory("backups").toFile()
        LocalDocumentsProvider.register()
        // The reset is called here and again after the test, so the test starts and ends from the
        // same state.
        resetBackupsAndWork()
        val entries = addTwoEntries()

        // The test enqueues no work itself, so the backup file can only come from work that this
        // update causes to run.
        runBlocking { graph.updateBackupUseCase(Backup(isEnabled = true, directoryUri = LocalDocumentsProvider.treeUri(folder).toString())) }

        // Up to 200 rounds of 50 ms, about 10 seconds. A file that is absent, unreadable or still
        // empty counts as not written yet.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val backup = folder.listFiles()!!.singleOrNull()?.let { runCatching { it.readText() }.getOrNull() }
            // The first non-empty read ends the test by returning the assertion: the entries
            // parsed by the importer must equal those added. Only running out of rounds reaches
            // the error below.
            if (!backup.isNullOrEmpty()) return assertEquals(entries, AuthenticatorImporter().importFromProtonAuthenticator(backup).entries)
            Thread.sleep(50)
        }
        error("no backup written")
    }

}
