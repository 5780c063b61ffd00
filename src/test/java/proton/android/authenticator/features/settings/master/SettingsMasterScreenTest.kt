/*
 * Tests the settings screen reached from home in MainActivity. storeEntries creates entries
 * through the command bus, openSettings enters the screen, and choose picks an option value.
 * backHome returns through the back dispatcher, and the home list is then checked by node position
 * through top and by every text through texts. The tests cover theme, digit style, sorting, hiding
 * codes, viewing and sharing logs, the data-sharing switches of a signed-in account, and whether
 * Export is offered. Checks poll with waitUntil for up to 10 seconds.
 */
package proton.android.authenticator.features.settings.master

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.proton.core.account.domain.entity.Account
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.domain.entity.UserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.FirstRunOver
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

@RunWith(RobolectricTestRunner::class)
class SettingsMasterScreenTest {

    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val graph get() = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    /**
     * Every entry uses the same base32 secret; only the issuer changes.
     */
    private fun storeEntries(vararg issuers: String) {
        val client = AuthenticatorMobileClient()
        val contents = issuers.associate { issuer ->
            val model = client.entryFromUri("otpauth://totp/$issuer:user@$issuer.test?secret=GEZDGNBVGY3TQOJQ&issuer=$issuer")
            model.id to client.serializeEntry(model)
        }
        runBlocking { graph.commandBus.dispatch(CreateEntriesCommand(contents)) }
        // Waits for the last issuer's title as the sign that the entries were stored and rendered.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("user@${issuers.last()}.test").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openSettings() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Settings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Settings").performClick()
        // The "Security" text marks the settings screen as loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Security").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun choose(option: String, value: String) {
        // The row is scrolled into view before tapping, since it may lie below the fold.
        compose.onNodeWithText(option).performScrollTo().performClick()
        compose.onNodeWithText(value).performClick()
        // Once the picker closes, the chosen value should appear exactly once on the settings row.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(value).fetchSemanticsNodes().size == 1 }
    }

    private fun backHome() {
        // Back is sent through the activity's dispatcher on the main thread.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    /**
     * The matcher accepts every node, and the unmerged tree keeps each text separate; nodes
     * without Text add nothing.
     */
    private fun texts() = compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /**
     * The top edge in root coordinates, where a smaller value means higher on screen.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun themeDigitStyleAndSortingChangeHome() {
        storeEntries("Zeta", "Alpha")
        // Without a sort setting, Zeta, created first, is listed above Alpha.
        assertTrue(top("user@Zeta.test") < top("user@Alpha.test"))
        openSettings()
        compose.onNodeWithText("Export").assertExists()

        choose("Theme", "Dark")
        choose("Digit style", "Plain")
        choose("Sorting", "Issuer, A to Z")
        backHome()

        // Sorting by issuer from A to Z puts Alpha above Zeta.
        assertTrue(top("user@Alpha.test") < top("user@Zeta.test"))
        // After choosing Plain, some text must show as three digits, a space and three digits.
        assertTrue(texts().any(Regex("\\d{3} \\d{3}")::matches))
        assertEquals(SettingsThemeType.Dark, runBlocking { graph.observeSettingsUseCase().first() }.themeType)
    }

    @Test
    fun hideCodesHidesThem() {
        storeEntries("Alpha")
        openSettings()
        compose.onNodeWithText("Hide codes").performClick()
        // Animate code change is on already.
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 2 }
        backHome()

        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("••••••")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun viewLogsShowsTheLoggedLinesAndSharesTheFile() {
        // The line is expected to appear as "I/SettingsTest: a logged line", the level letter and
        // tag before the message.
        AuthenticatorLogger.i("SettingsTest", "a logged line")
        openSettings()
        compose.onNodeWithText("View logs").performScrollTo().performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("I/SettingsTest: a logged line").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Share").performClick()

        // The share action starts a chooser; its wrapped intent carries the log file's URI in
        // EXTRA_STREAM.
        val chooser = shadowOf(graph.application).nextStartedActivity
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is read back through the content resolver to check it holds the logged
        // line.
        val shared = graph.application.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        assertTrue(shared.contains("I/SettingsTest: a logged line"))
    }

    @Test
    fun dataSharingSwitchesKeepTheirValuesForASignedInUser() {
        // An account in the Ready state is added, so the settings screen treats the user as signed
        // in.
        runBlocking { graph.accountManager.addAccount(Account(UserId("alice"), "alice", null, AccountState.Ready)) }
        val titles = listOf("Send anonymous usage data", "Send anonymous crash reports")
        fun waitUntilOn(title: String) = compose.waitUntil(10_000) {
            // Requires a switched-on toggle whose ancestor carries the title, so each switch is
            // checked inside its own row.
            compose.onAllNodes(isToggleable() and isOn() and hasAnyAncestor(hasText(title))).fetchSemanticsNodes().isNotEmpty()
        }
        openSettings()
        titles.forEach { title ->
            compose.onNodeWithText(title).performScrollTo().performClick()
            waitUntilOn(title)
        }
        backHome()

        openSettings()
        // After leaving and reopening settings, both switches must still be on.
        titles.forEach(::waitUntilOn)
    }

    @Test
    fun exportIsOfferedOnlyWithEntries() {
        openSettings()
        // This test stores no entries, so Import is shown while Export is not, unlike the test
        // above, which has entries and sees Export.
        compose.onNodeWithText("Import").assertExists()
        compose.onNodeWithText("Export").assertDoesNotExist()
    }

}
