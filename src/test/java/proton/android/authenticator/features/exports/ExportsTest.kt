/*
 * Drives the exports screen of MainActivity. Each test may add two entries, then taps an export
 * button, answers the file picker with a file in a fresh temporary folder or with nothing, and
 * waits for the screen's message. Successful exports are read back with AuthenticatorImporter and
 * must equal the added entries. A dismissed picker must leave no file and no result message, and
 * an export with no entries must report failure.
 */
package proton.android.authenticator.features.exports

import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import proton.android.authenticator.FirstRunOver
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.commonrust.AuthenticatorImporter
import proton.android.authenticator.navigation.domain.graphs.exports.ExportsNavigationDestination
import proton.android.authenticator.testing.addTwoEntries
import proton.android.authenticator.testing.answerPicker
import proton.android.authenticator.testing.showDestination

@RunWith(RobolectricTestRunner::class)
class ExportsTest {

    /**
     * Its order puts it before the compose rule, so it is in place when the activity launches.
     */
    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Only an export creates this file, which is what aDismissedPickerExportsNothing relies on.
     */
    private val file = File(Files.createTempDirectory("exports").toFile(), "export.json")

    @Before
    fun openExports() {
        compose.activity.showDestination(ExportsNavigationDestination)
    }

    @Test
    fun exportsWithoutPasswordToAFileThatImportsBack() {
        val entries = addTwoEntries()
        compose.onNodeWithText("Export without password").performClick()
        compose.waitForIdle()
        compose.activity.answerPicker(Uri.fromFile(file))

        // The count of 2 matches the two entries that addTwoEntries adds.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Codes exported: 2").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(entries, AuthenticatorImporter().importFromProtonAuthenticator(file.readText()).entries)
    }

    @Test
    fun exportsWithPasswordToAFileThatImportsBackWithIt() {
        val entries = addTwoEntries()
        // The password is typed into the screen's text field before the password export is chosen.
        compose.onNode(hasSetTextAction()).performTextInput("correct horse")
        compose.onNodeWithText("Export with password").performClick()
        compose.waitForIdle()
        compose.activity.answerPicker(Uri.fromFile(file))

        // The wait here is twice as long as for the export without a password.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Codes exported: 2").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(entries, AuthenticatorImporter().importFromProtonAuthenticatorWithPassword(file.readText(), "correct horse").entries)
    }

    @Test
    fun aDismissedPickerExportsNothing() {
        addTwoEntries()
        compose.onNodeWithText("Export without password").performClick()
        compose.waitForIdle()
        // Null answers the picker as dismissed, so no file is chosen.
        compose.activity.answerPicker(null)

        compose.waitForIdle()
        assertFalse(file.exists())
        compose.onNodeWithText("Export complete").assertDoesNotExist()
        // Both outcome messages must be absent, which shows the dismissal ends the export without
        // a result.
        compose.onNodeWithText("Export failed").assertDoesNotExist()
    }

    @Test
    fun exportingWithoutEntriesShowsTheError() {
        // No entries were added, so there is nothing to export.
        compose.onNodeWithText("Export without password").performClick()
        compose.waitForIdle()
        compose.activity.answerPicker(Uri.fromFile(file))

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Export failed").fetchSemanticsNodes().isNotEmpty() }
    }

}
