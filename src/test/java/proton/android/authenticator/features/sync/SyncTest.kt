package proton.android.authenticator.features.sync

import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import proton.android.authenticator.app.forgetWorkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.FirstRunOver
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.app.workers.SyncWorkScheduler
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommand
import proton.android.authenticator.commonrust.AuthenticatorCrypto
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import proton.android.authenticator.navigation.domain.graphs.sync.SyncErrorNavigationDestination
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import proton.android.authenticator.testing.showDestination
import syncserver.SyncServer

@RunWith(RobolectricTestRunner::class)
class SyncTest {

    @get:Rule(order = 0)
    val firstRunOver = FirstRunOver()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val graph get() = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    private val userName = "user-${UUID.randomUUID()}"

    private val server get() = SyncServer.at(graph.apiProvider.baseUrl).api(userName)

    // WorkManager keeps its instance, on the app of the test that started it, in a static: each test starts it afresh
    // on its own app.
    @Before
    @After
    fun freshWorkManager() = forgetWorkManager()

    @Test
    fun signInSyncsEntriesEncryptedAndAFreshAppPullsThem() {
        addEntry("Mail", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        turnSyncOnAndSignIn()
        waitForText("user@Mail.test")
        assertTrue(runBlocking { graph.observeSettingsUseCase().first().isSyncEnabled })

        pullToRefresh("user@Mail.test")
        waitUntil { server.getEntries().size == 1 }
        val content = Base64.getDecoder().decode(server.getEntries().single().content)
        assertFalse(String(content, Charsets.ISO_8859_1).contains("Mail"))
        val key = Base64.getDecoder().decode(server.getKeys().single().key)
        assertEquals("Mail", AuthenticatorCrypto().decryptEntry(content, key).issuer)

        // A fresh app: no work running, nothing kept here, signed in as the same user; the sync on sign-in pulls the
        // entry.
        WorkManager.getInstance(graph.application).cancelAllWork().result.get()
        waitUntil { syncWorkStates().all { it == WorkInfo.State.CANCELLED } }
        runBlocking(Dispatchers.IO) { graph.authenticatorDatabase.clearAllTables() }
        waitForText("No codes yet")
        turnSyncOnAndSignIn()
        waitForText("user@Mail.test")
        assertEquals(1, server.getKeys().size)

        // Mail deleted on the server by another device, Bank added then deleted here: one sync removes each on the
        // other side.
        addEntry("Bank", "MFRGGZDFMZTWQ2LKMFRGGZDFMZTWQ2LK")
        waitForText("user@Bank.test")
        pullToRefresh("user@Bank.test")
        waitUntil { server.getEntries().size == 2 }
        server.deleteEntries(listOf(server.getEntries().first().entryId))
        runBlocking {
            val bank = graph.observeEntryModelsUseCase().first().single { it.model.issuer == "Bank" }
            graph.commandBus.dispatch(DeleteEntryCommand(bank.id))
        }
        pullToRefresh("user@Mail.test")
        waitForText("No codes yet")
        waitUntil { server.getEntries().isEmpty() }
    }

    @Test
    fun syncWhileSignedOutShowsTheUnauthorizedMessage() {
        addEntry("Mail", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        runBlocking { graph.updateSettingsUseCase(graph.observeSettingsUseCase().first().copy(isSyncEnabled = true)) }
        waitForText("user@Mail.test")

        pullToRefresh("user@Mail.test")

        waitForText("Sign in to sync your codes")
    }

    @Test
    fun turningSyncOffStopsTheSyncWorker() {
        turnSyncOnAndSignIn()
        waitForText("No codes yet")
        waitUntil { syncWorkStates().any { it != WorkInfo.State.CANCELLED } }

        openSettings()
        compose.onNodeWithText("Sync").performClick()
        compose.onNodeWithText("Stop syncing").performClick()

        waitUntil { syncWorkStates().all { it == WorkInfo.State.CANCELLED } }
        assertFalse(runBlocking { graph.observeSettingsUseCase().first().isSyncEnabled })
    }

    @Test
    fun errorDialogTellsWhichStepFailedFromItsOrdinal() {
        compose.activity.showDestination(SyncErrorNavigationDestination(SyncErrorType.DisableSync.ordinal))

        waitForText("Sync could not be turned off. Please try again.")
    }

    // Also runs on the main looper what the background threads hand back to it.
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun syncWorkStates() =
        WorkManager.getInstance(graph.application).getWorkInfosForUniqueWork(SyncWorkScheduler.SYNC_WORK).get().map { it.state }

    private fun openSettings() {
        waitUntil { compose.onAllNodes(hasContentDescription("Settings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Settings").performClick()
        waitForText("Security")
    }

    // Settings' sync switch opens the sync screen; signing in there through the account's form turns sync on.
    private fun turnSyncOnAndSignIn() {
        openSettings()
        compose.onNodeWithText("Sync").performClick()
        waitForText("Sign in")
        signIn()
    }

    private fun signIn() {
        compose.onNodeWithText("Sign in").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(userName)
        compose.onNodeWithText("Continue").performClick()
    }

    private fun addEntry(issuer: String, secret: String) {
        val client = AuthenticatorMobileClient()
        val model = client.entryFromUri("otpauth://totp/$issuer:user@$issuer.test?secret=$secret&issuer=$issuer")
        runBlocking { graph.commandBus.dispatch(CreateEntriesCommand(mapOf(model.id to client.serializeEntry(model)))) }
    }

    private fun pullToRefresh(text: String) {
        compose.onNodeWithText(text).performTouchInput { swipeDown(startY = top, endY = top + 1_000f) }
        compose.waitForIdle()
    }

    private fun waitForText(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

}
