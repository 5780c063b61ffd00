package proton.android.authenticator.features.unlock.master

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.FirstRunOver
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val prompter get() = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph.biometricPrompter

    @Test
    fun theLockedAppOpensOnASuccessfulPromptOnly() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("No codes yet")
            compose.onNodeWithContentDescription("Settings").performClick()
            waitFor("App lock")
            compose.onNodeWithText("App lock").performScrollTo().performClick()
            tap("Biometric")
            prompter.answer(true)
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Biometric").fetchSemanticsNodes().size == 1 }
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Authenticator is locked")
            prompter.answer(false)
            compose.waitForIdle()
            compose.onNodeWithText("Authenticator is locked").assertExists()
            compose.onNodeWithText("No codes yet").assertDoesNotExist()

            tap("Unlock")
            prompter.answer(true)
            waitFor("No codes yet")
            compose.onNodeWithText("Authenticator is locked").assertDoesNotExist()
        }
    }

    private fun tap(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun waitFor(text: String) {
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

}
