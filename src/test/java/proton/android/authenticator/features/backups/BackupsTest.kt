/*
 * Drives the backups screen of MainActivity under Robolectric. Each test registers a local
 * documents provider, clears backup settings and WorkManager, adds two entries and opens the
 * backups destination. It then turns on automatic backups into a temporary folder through the
 * folder picker and the password dialog. The first test opens every written file with the importer
 * and the password and checks it holds the added entries, while the second points at a folder that
 * does not exist and waits for the folder error.
 */
package proton.android.authenticator.features.backups

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.io.File
import java.nio.file.Files
import org.junit.Before
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import proton.android.authenticator.FirstRunOver
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.commonrust.AuthenticatorImporter
import proton.android.authenticator.navigation.domain.graphs.backups.BackupsNavigationDestination
import proton.android.authenticator.testing.LocalDocumentsProvider
import proton.android.authenticator.testing.addTwoEntries
import proton.android.authenticator.testing.answerPicker
import proton.android.authenticator.testing.resetBackupsAndWork
import proton.android.authenticator.testing.showDestination

@RunWith(RobolectricTestRunner::class)
class BackupsTest {

    /**
     * Order 0 makes this rule wrap the compose rule, so it takes effect before the activity
     * starts.
     */
    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val folder = Files.createTempDirectory("backups").toFile()

    /**
     * The property is lazy so the entries are added in openBackups after the reset, and every
     * later read returns that same list.
     */
    private val entries by lazy { addTwoEntries() }

    @Before
    fun openBackups() {
        LocalDocumentsProvider.register()
        resetBackupsAndWork()
        entries
        compose.activity.showDestination(BackupsNavigationDestination)
    }

    /**
     * Resetting again keeps backup settings and queued work from leaking into the next test.
     */
    @After
    fun leaveWorkManager() = resetBackupsAndWork()

    @Test
    fun backsUpNowWithPasswordIntoTheChosenFolder() {
        turnOnInto(folder, password = "correct horse")
        compose.onNodeWithText("Back up now").performScrollTo().performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Backup created").fetchSemanticsNodes().isNotEmpty() }
        // WorkManager makes the first automatic backup too, as soon as backups are on: every file is a whole backup.
        compose.waitUntil(10_000) {
            // runCatching turns an unreadable or partly written file into null, so the wait keeps
            // polling until every file decrypts with the password to the added entries.
            folder.listFiles()!!.all { backup ->
                runCatching { AuthenticatorImporter().importFromProtonAuthenticatorWithPassword(backup.readText(), "correct horse").entries }
                    .getOrNull() == entries
            }
        }
    }

    @Test
    fun aFolderThatCannotBeWrittenShowsTheFolderError() {
        // The child folder is never created, so writing into it is expected to fail.
        turnOnInto(File(folder, "removed"), password = "")
        compose.onNodeWithText("Back up now").performScrollTo().performClick()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("The backup folder can't be written to.").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun turnOnInto(folder: File, password: String) {
        compose.onNodeWithText("Automatic backups").performClick()
        compose.waitForIdle()
        // Answers the folder picker that turning on backups opened, and the waitForIdle before it
        // lets that launch happen first.
        compose.activity.answerPicker(LocalDocumentsProvider.treeUri(folder))
        compose.onNode(hasSetTextAction()).performTextInput(password)
        compose.onNodeWithText("Save").performClick()
        // The wait ensures the password dialog has closed before Not now is tapped.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Backup password").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Not now").performClick()
    }

}
