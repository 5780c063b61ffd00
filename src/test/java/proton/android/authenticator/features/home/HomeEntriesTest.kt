/*
 * Drives the real MainActivity under Robolectric through adding an entry by hand, editing it and
 * deleting it, through adding one from a scanned QR image, and through the camera-permission
 * paths. The FirstRunOver rule is set to wrap the compose rule, so it is applied before the
 * activity launches. Every test begins at the "Create new code" button via startAdding. It then
 * either fills the manual form through type, or replies to the activity's last permission request
 * with answerCameraPermission and feeds an image to Camera.send. Results show up asynchronously,
 * so checks poll through waitFor or waitUntil for up to 5 seconds.
 */
package proton.android.authenticator.features.home

import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import proton.android.authenticator.FirstRunOver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.shared.ui.domain.components.cameras.Camera

@RunWith(RobolectricTestRunner::class)
class HomeEntriesTest {

    /**
     * Order 0 makes this the outer rule, so its setup runs before the compose rule at order 1
     * launches the activity.
     */
    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun addsEditsAndDeletesAnEntryByHand() {
        startAdding()
        compose.onNodeWithText("Enter manually").performClick()
        type("Title", "alice@example.com")
        type("Secret", "JBFHX9CSUMMI2IFV")
        type("Issuer", "Example")
        compose.onNodeWithText("Save").performClick()

        waitFor("alice@example.com")
        // The title alone does not prove a code was generated, so a second wait looks for a
        // six-digit content description through hasSixDigitCode.
        compose.waitUntil(5_000) { compose.onAllNodes(hasSixDigitCode).fetchSemanticsNodes().isNotEmpty() }

        openEntryMenu("alice@example.com")
        compose.onNodeWithText("Edit").performClick()
        waitFor("Edit entry")
        type("Issuer", "Work")
        compose.onNodeWithText("Save").performClick()

        // Without this wait, waitFor("Work") could be satisfied by the edit form's own Issuer
        // field rather than by the home list.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Edit entry").fetchSemanticsNodes().isEmpty() }
        waitFor("Work")
        // The old issuer must be gone, which shows the edit replaced the entry's issuer instead of
        // adding a second entry.
        compose.onNodeWithText("Example").assertDoesNotExist()

        openEntryMenu("alice@example.com")
        compose.onNodeWithText("Delete").performClick()
        // The empty-list text only appears once the single stored entry has been removed.
        waitFor("No codes yet")
    }

    @Test
    fun refusesAnEmptySecret() {
        startAdding()
        compose.onNodeWithText("Enter manually").performClick()
        type("Title", "alice@example.com")
        // The Secret field is left untouched, so the form is saved with an empty secret.
        compose.onNodeWithText("Save").performClick()

        waitFor("The entry could not be created")
        // The error must leave the user on the creation screen rather than returning home.
        compose.onNodeWithText("New entry").assertExists()
    }

    @Test
    fun addsAnEntryFromAScannedQrCode() {
        startAdding()
        answerCameraPermission(PackageManager.PERMISSION_GRANTED)

        // The leading slash makes this path absolute from the classpath root; the image is
        // expected to yield an entry with this title and issuer.
        Camera.send(javaClass.getResourceAsStream("/proton/android/authenticator/commonrust/qr-otpauth.png")!!.readBytes())

        waitFor("alice@example.com")
        compose.onNodeWithText("Example").assertExists()
    }

    @Test
    fun showsTheErrorDialogForAQrCodeThatIsNoEntry() {
        startAdding()
        answerCameraPermission(PackageManager.PERMISSION_GRANTED)

        // Without a leading slash, the resource is looked up relative to this class's package,
        // proton/android/authenticator/features/home.
        Camera.send(javaClass.getResourceAsStream("qr-text.png")!!.readBytes())

        waitFor("Something went wrong. Please try again.")
    }

    @Test
    fun leadsToTheAppSettingsWhenTheCameraIsDenied() {
        startAdding()
        answerCameraPermission(PackageManager.PERMISSION_DENIED)

        compose.onNodeWithText("Camera access needed").assertExists()
        compose.onNodeWithText("Open settings").performClick()

        // Robolectric records intents started by the activity; the next one must open this app's
        // details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(compose.activity).nextStartedActivity.action)
    }

    /**
     * Nodes without a content description count as an empty list; Regex.matches needs the whole
     * string to match, so "123456" passes while "1234567" or "123 456" do not.
     */
    private val hasSixDigitCode = SemanticsMatcher("shows a six-digit code") { node ->
        node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.any { it.matches(Regex("\\d{6}")) }
    }

    private fun startAdding() {
        waitFor("Create new code")
        compose.onNodeWithText("Create new code").performClick()
    }

    private fun type(label: String, text: String) {
        // Picks the text field whose label text is the given label; replacement overwrites any
        // current value, which is how the edit step turns "Example" into "Work".
        compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
    }

    private fun waitFor(text: String) {
        // waitUntil throws once 5000 ms pass without the text appearing, which fails the test.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openEntryMenu(name: String) {
        // filterToOne fails unless exactly one child of the titled node has the Button role; that
        // button is the entry's menu.
        compose.onNodeWithText(name).onChildren().filterToOne(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            .performClick()
    }

    private fun answerCameraPermission(result: Int) {
        // Idling first lets the screen issue its permission request, so lastRequestedPermission is
        // not read too early.
        compose.waitForIdle()
        val request = shadowOf(compose.activity).lastRequestedPermission
        // The grant is recorded on the application only for a granted answer, so later permission
        // checks agree with the result delivered next.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(compose.activity.application).grantPermissions(*request.requestedPermissions)
        // Robolectric shows no permission dialog, so the result callback is invoked directly with
        // the original request code and permissions.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // Idling again lets the screen react to the answer before the test continues.
        compose.waitForIdle()
    }

}
