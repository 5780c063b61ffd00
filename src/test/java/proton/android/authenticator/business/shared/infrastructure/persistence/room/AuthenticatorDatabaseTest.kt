/*
 * Opens the app's Room database through the application graph and checks its schema and two kinds
 * of stored record. Entries are created through the command bus, then read both raw from the
 * repository and decrypted through the query bus, so the test sees the stored form and the read
 * form of the same row. Keys are saved and read through keysRepository after an account and a user
 * with the matching id have been stored.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.proton.core.account.data.entity.AccountEntity
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.domain.entity.UserId
import me.proton.core.user.data.entity.UserEntity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.business.keys.domain.Key
import proton.android.authenticator.shared.common.domain.answers.Answer

@RunWith(RobolectricTestRunner::class)
class AuthenticatorDatabaseTest {

    private val graph = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    @Test
    fun opensWithEveryTable() {
        // Lists every table whose name ends in Entity. generateSequence stops at the first null,
        // which comes when moveToNext returns false, and use closes the cursor.
        val tables = graph.authenticatorDatabase.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE '%Entity'")
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }

        // The expected count is exact, so adding or dropping an entity table changes it.
        assertEquals(34, tables.size)
    }

    @Test
    fun entryIsStoredEncryptedAndReadsBackDecrypted() = runBlocking {
        val content = "otpauth://totp/alice?secret=JBFHX9CSUMMI2IFV".toByteArray()

        assertEquals(Answer.Success(Unit), graph.commandBus.dispatch(CreateEntriesCommand(mapOf("entry-1" to content))))

        val stored = graph.entriesRepository.findAll().first().single()
        // Read as text, the raw stored bytes must not contain the secret, which shows the content
        // is not stored in plain form.
        assertFalse(String(stored.entry.array).contains("JBFHX9CSUMMI2IFV"))
        val read = graph.queryBus.ask(FindAllEntriesQuery).first().single()
        assertEquals("entry-1", read.id)
        assertArrayEquals(content, read.content)
    }

    @Test
    fun keysOfASignedInUserReadBack() = runBlocking {
        val userId = UserId("user-1")
        // The account and user rows are written first, so the key saved below belongs to a user id
        // that already exists.
        graph.authenticatorDatabase.accountDao()
            .insertOrUpdate(AccountEntity(userId, "alice", "alice@example.com", AccountState.Ready, null, null))
        graph.authenticatorDatabase.userDao().insertOrUpdate(
            UserEntity(
                userId, "alice@example.com", "alice", null, "EUR", 0, 0, 0, 0, 0, null, null, false, 0, 0, null,
                null, null, null, null, null, null, null
            )
        )
        val key = Key("key-1", "wrapped", EncryptedByteArray(byteArrayOf(1, 2, 3)), userId.id, "user-key-1")

        graph.keysRepository.saveAll(listOf(key))

        val read = graph.keysRepository.findAll(userId.id).single()
        // Fields are compared one by one and the encrypted bytes by content, because two
        // ByteArrays are equal only when they are the same object.
        assertEquals(listOf(key.id, key.key, key.userKeyId), listOf(read.id, read.key, read.userKeyId))
        assertArrayEquals(key.encryptedKey.array, read.encryptedKey.array)
    }

}
