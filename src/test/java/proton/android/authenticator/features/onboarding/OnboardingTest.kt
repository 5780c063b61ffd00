/*
 * Covers first-run onboarding. It uses an empty compose rule and launches MainActivity with
 * ActivityScenario, so a test can launch the activity more than once and check that state carries
 * over. Unlike the other screen tests, it does not apply FirstRunOver, and each test starts at the
 * welcome screen. Steps go through tap, which waits for a text and clicks its first match. The
 * tests cover skipping, enabling biometrics through graph.biometricPrompter, and importing an
 * Aegis file during onboarding.
 */
package proton.android.authenticator.features.onboarding

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.answerDocument
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.business.settings.domain.SettingsAppLockType

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val graph get() = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    @Test
    fun aFreshInstallOnboardsOnceThenOpensHome() {
        // use closes the scenario when the block ends.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Welcome to Authenticator")
            tap("Get started")
            tap("Skip")
            waitFor("Protect your codes")
            tap("Skip")
            waitFor("No codes yet")
        }

        // The second launch must open home directly, which shows the onboarding result was kept
        // between launches.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("No codes yet")
            compose.onNodeWithText("Welcome to Authenticator").assertDoesNotExist()
        }
    }

    @Test
    fun enablingBiometricsTakesASuccessfulPrompt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            tap("Get started")
            tap("Skip")
            tap("Enable biometrics")
            // answer(false) is given to the prompt; the test then expects the security step to
            // remain.
            graph.biometricPrompter.answer(false)
            compose.waitForIdle()
            compose.onNodeWithText("Protect your codes").assertExists()

            tap("Enable biometrics")
            // After answer(true), onboarding must finish and the stored lock type must be
            // Biometric.
            graph.biometricPrompter.answer(true)
            waitFor("No codes yet")
            assertEquals(SettingsAppLockType.Biometric, runBlocking { graph.observeSettingsUseCase().first() }.appLockType)
        }
    }

    @Test
    fun anImportDuringOnboardingEndsOnHomeWithTheEntries() {
        // A one-entry Aegis JSON export written to a temporary file.
        val vault = folder.newFile("aegis.json").apply {
            writeText(
                """{"version":1,"header":{"slots":null,"params":null},"db":{"version":2,"entries":[
                {"type":"totp","uuid":"1","name":"alice@example.com","issuer":"Example","note":"",
                "info":{"secret":"GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ","algo":"SHA1","digits":6,"period":30}}]}}"""
            )
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            tap("Get started")
            // "Import" is tapped twice: first to choose importing, then to start it after picking
            // Aegis.
            tap("Import")
            tap("Aegis")
            tap("Import")
            // onActivity runs the block on the main thread with the live activity.
            scenario.onActivity { activity -> answerDocument(activity, vault) }
            waitFor("Import complete")
            tap("OK")
            // After the import, onboarding continues to the security step before reaching home.
            waitFor("Protect your codes")
            tap("Skip")
            waitFor("alice@example.com")
        }
    }

    private fun tap(text: String) {
        waitFor(text)
        // onFirst picks the first match, since a label such as "Import" can match more than one
        // node.
        compose.onAllNodesWithText(text).onFirst().performClick()
        compose.waitForIdle()
    }

    private fun waitFor(text: String) {
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

}
