/*
 * Runs imports end to end in MainActivity. A file-based import opens the import screen, picks an
 * app, and answers the document picker with a temporary file through answerDocument. A
 * camera-based import is fed images through Camera.send. Exports are built in the test, either as
 * Aegis-style JSON from aegisVault or as a password-protected export from
 * AuthenticatorMobileClient. Each test then waits for the result dialog, an error, or the imported
 * titles on home.
 */
package proton.android.authenticator.features.imports

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import proton.android.authenticator.FirstRunOver
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.answerDocument
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import proton.android.authenticator.shared.ui.domain.components.cameras.Camera

@RunWith(RobolectricTestRunner::class)
class ImportsFlowTest {

    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * No order is given; the folder only needs to exist before importFrom writes to it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val client = AuthenticatorMobileClient()

    // The home list and the import itself answer off the main thread.
    private fun waitFor(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openImport(app: String) {
        // Waiting first lets the home screen finish loading before the button is tapped.
        waitFor("Import codes")
        compose.onNodeWithText("Import codes").performClick()
        // The app list is scrolled until the wanted app is in view, since it may start off-screen.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(app))
        compose.onNodeWithText(app).performClick()
        compose.onNodeWithText("Import").performClick()
        // Idling lets the picker request be issued before answerDocument replies to it.
        compose.waitForIdle()
    }

    private fun importFrom(app: String, contents: String) {
        openImport(app)
        // The document picker answers with the file, as the start command's `pick` does.
        answerDocument(compose.activity, folder.newFile().apply { writeText(contents) })
        // Idling lets the import begin before the test looks for its result.
        compose.waitForIdle()
    }

    @Test
    fun importsAnAegisExportToHome() {
        importFrom("Aegis", aegisVault("alice@example.com", "bob@example.com"))

        // The dialog must be dismissed with OK before the home list is checked.
        waitFor("Entries imported: 2")
        compose.onNodeWithText("OK").performClick()
        waitFor("alice@example.com")
        compose.onNodeWithText("bob@example.com").assertIsDisplayed()
    }

    @Test
    fun importsAPasswordExportAfterAWrongPassword() {
        val entries = listOf(client.entryFromUri(uri("alice@example.com")), client.entryFromUri(uri("bob@example.com")))
        // The export is encrypted with a password, so the import must ask for it.
        importFrom("Authenticator", client.exportEntriesWithPassword(entries, "right horse"))
        waitFor("Password")

        // The password dialog's only text field receives the wrong password first.
        compose.onNode(hasSetTextAction()).performTextReplacement("wrong horse")
        compose.onNodeWithText("Import").performClick()
        // The wrong password shows an error, and the dialog stays up for another try.
        waitFor("Incorrect password")
        compose.onNode(hasSetTextAction()).performTextReplacement("right horse")
        compose.onNodeWithText("Import").performClick()
        waitFor("Entries imported: 2")
    }

    @Test
    fun aFileThatIsNoExportShowsTheBadContentError() {
        importFrom("Aegis", "just some notes")

        waitFor("The file is not an export this app can read.")
    }

    @Test
    fun importsTheQrCodeTheCameraSeesAfterARefusedOne() {
        // Granting CAMERA ahead of time means the scanner opens without a permission request.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        openImport("Google Authenticator")
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Point the camera at a QR code")

        // A plain text code is no migration: refused, and after OK the scanner takes the next code.
        Camera.send(javaClass.getResourceAsStream("/proton/android/authenticator/features/home/qr-text.png")!!.readBytes())
        waitFor("Import failed")
        compose.onNodeWithText("OK").performClick()
        val migration = javaClass.getResourceAsStream("/imports/google-migration.png")!!.readBytes()
        Camera.send(migration)
        waitFor("Entries imported: 1")
        // The camera still sees the imported code under the result, and imports it no second time.
        Camera.send(migration)
        // runCatching captures waitUntil's timeout; a failure means a second result dialog did not
        // appear within 2 seconds.
        assertTrue(runCatching {
            compose.waitUntil(2_000) { compose.onAllNodesWithText("Entries imported: 1").fetchSemanticsNodes().size > 1 }
        }.isFailure)
        compose.onNodeWithText("OK").performClick()
        // After OK, the imported entry's title is expected on home.
        waitFor("dave@example.com")
    }

    @Test
    fun aRefusedCameraLeadsToThePermissionScreen() {
        openImport("Google Authenticator")
        compose.onNodeWithText("Scan QR code").performClick()
        compose.waitForIdle()

        val request = shadowOf(compose.activity).lastRequestedPermission
        // The denial is delivered directly, since Robolectric shows no permission dialog.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("Camera access needed")
    }

    private fun uri(name: String) = "otpauth://totp/Example:$name?secret=JBFHX9CSUMMI2IFV&issuer=Example"

    /**
     * joinToString puts the entries between the header prefix and the closing postfix,
     * comma-separated; two names give two entry objects, each using its name as both uuid and
     * name.
     */
    private fun aegisVault(vararg names: String) = names.joinToString(
        prefix = """{"version":1,"header":{"slots":null,"params":null},"db":{"version":2,"entries":[""",
        postfix = "]}}"
    ) { name ->
        """{"type":"totp","uuid":"$name","name":"$name","issuer":"Example","info":{"secret":"JBSWY3DPEHPK3PXP","algo":"SHA1","digits":6,"period":30}}"""
    }

}
