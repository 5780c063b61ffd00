package proton.android.authenticator.features.home.master

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class HomeMasterScreenTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val graph get() = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    // Base32 of "12345678901234567890" (the RFC 6238 SHA-1 secret) and of "abcdefghijabcdefghij".
    private val secrets = mapOf("Mail" to "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "Bank" to "MFRGGZDFMZTWQ2LKMFRGGZDFMZTWQ2LK")

    @Before
    fun storeTwoEntries() {
        val client = AuthenticatorMobileClient()
        val contents = secrets.entries.associate { (issuer, secret) ->
            val model = client.entryFromUri("otpauth://totp/$issuer:user@$issuer.test?secret=$secret&issuer=$issuer")
            model.id to client.serializeEntry(model)
        }
        runBlocking { graph.commandBus.dispatch(CreateEntriesCommand(contents)) }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("user@Bank.test").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsTheCodeOfEachEntryAndCopiesOne() {
        secrets.values.forEach { secret ->
            // The clock may pass a period's end between the two readings.
            val before = rfc6238(secret, System.currentTimeMillis() / 1000)
            val isShown = listOf(before, rfc6238(secret, System.currentTimeMillis() / 1000)).any { code ->
                compose.onAllNodes(hasContentDescription(code)).fetchSemanticsNodes().isNotEmpty()
            }
            assertTrue("code of $secret on screen", isShown)
        }

        val mailCode = rfc6238(secrets.getValue("Mail"), System.currentTimeMillis() / 1000)
        compose.onNodeWithText("user@Mail.test").performClick()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Code copied").fetchSemanticsNodes().isNotEmpty() }
        val clipboard = graph.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(mailCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun hiddenCodesShowMasksAndStillCopyTheCode() {
        runBlocking {
            val settings = graph.observeSettingsUseCase().first()
            graph.updateSettingsUseCase(settings.copy(isHideCodesEnabled = true))
        }

        compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("••••••")).fetchSemanticsNodes().size == 2 }
        val bankCode = rfc6238(secrets.getValue("Bank"), System.currentTimeMillis() / 1000)
        compose.onNodeWithText("user@Bank.test").performClick()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Code copied").fetchSemanticsNodes().isNotEmpty() }
        val clipboard = graph.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(bankCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun searchNarrowsTheListToMatchingEntries() {
        compose.onNode(hasSetTextAction()).performTextInput("ban")

        compose.onNodeWithText("user@Bank.test").assertExists()
        compose.onNodeWithText("user@Mail.test").assertDoesNotExist()

        compose.onNode(hasSetTextAction()).performTextInput("x")
        compose.onNodeWithText("No results").assertExists()
    }

    @Test
    fun dragMovesAnEntryAndTheOrderIsSaved() {
        assertEquals(listOf("Mail", "Bank"), savedOrder())
        val bankEntry = compose.onNodeWithText("user@Bank.test")
        bankEntry.performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        repeat(10) {
            bankEntry.performTouchInput { moveBy(Offset(0f, -height / 10f)) }
            compose.mainClock.advanceTimeBy(50)
        }
        bankEntry.performTouchInput { up() }
        // The order is saved in the background once the drop ends.
        repeat(50) {
            if (savedOrder() != listOf("Bank", "Mail")) {
                Thread.sleep(100)
                compose.waitForIdle()
            }
        }
        assertEquals(listOf("Bank", "Mail"), savedOrder())
    }

    @Test
    fun warnsOfAnEntryTheDeviceCannotDecryptUntilDismissed() {
        val warning = "Some codes could not be decrypted and are not shown."
        val unreadable = Entry("unreadable", EncryptedByteArray(ByteArray(48)), 0L, 0L, false, false, 2)
        runBlocking { graph.entriesRepository.saveAll(listOf(unreadable)) }

        compose.waitUntil(5_000) { compose.onAllNodesWithText(warning).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("user@Mail.test").assertExists()

        compose.onNodeWithText("Dismiss").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(warning).fetchSemanticsNodes().isEmpty() }
    }

    private fun savedOrder() = runBlocking {
        graph.observeEntryModelsUseCase().first().sortedBy { it.position }.map { it.model.issuer }
    }

    // RFC 6238 with HMAC-SHA1, 6 digits, 30 seconds.
    private fun rfc6238(base32Secret: String, timeSeconds: Long): String {
        val key = ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        base32Secret.forEach { char ->
            buffer = ((buffer shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(char)) and 0xffff
            bits += 5
            if (bits >= 8) {
                key.write(buffer shr (bits - 8) and 0xff)
                bits -= 8
            }
        }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeSeconds / 30).array())
        val binary = ByteBuffer.wrap(hash, hash.last().toInt() and 0xf, 4).int and 0x7fffffff
        return "%06d".format(binary % 1_000_000)
    }

}
