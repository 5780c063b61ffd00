/*
 * Checks that, once backups are enabled with entries stored, home shows the "Backups without a
 * password" alert a single time. Dismissing it with "Got it" is expected to be saved in the backup
 * settings. Rule order puts FirstRunOver around the compose rule, and an @After hook hands cleanup
 * to resetBackupsAndWork.
 */
package proton.android.authenticator.features.home.master

import proton.android.authenticator.FirstRunOver
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.testing.addTwoEntries
import proton.android.authenticator.testing.graph
import proton.android.authenticator.testing.resetBackupsAndWork

@RunWith(RobolectricTestRunner::class)
class HomeBackupPasswordAlertTest {

    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Runs after every test here, including failed ones, once the enabled backup saved below is no
     * longer needed.
     */
    @After
    fun leaveBackupsOff() = resetBackupsAndWork()

    @Test
    fun homeAlertsOnceAboutBackupsWithoutPassword() {
        addTwoEntries()
        // The saved backup is enabled and has a folder URI, and the test expects it to trigger the
        // password alert on home.
        runBlocking { graph.backupRepository.save(Backup(isEnabled = true, directoryUri = "content://backups/tree/folder")) }

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Backups without a password").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Got it").performClick()

        // Waiting for the alert to vanish shows the click closed it before the stored flag is
        // read.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Backups without a password").fetchSemanticsNodes().isEmpty() }
        // first() takes the current backup value, and its isPasswordAlertDismissed must now be
        // true.
        assertTrue(runBlocking { graph.observeBackupUseCase().first().isPasswordAlertDismissed })
    }

}
