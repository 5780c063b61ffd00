/*
 * Gives callers a block-scoped EncryptionContext whose operations all go through the injected
 * keystore crypto. One context object is created with the provider and reused for every call.
 * withEncryptionContext runs the caller's block on the default dispatcher, with that object as the
 * block's receiver.
 */
package proton.android.authenticator.shared.crypto.contexts

import android.content.Context
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.crypto.common.keystore.KeyStoreCrypto
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContext
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

class EncryptionContextProviderImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val keyStoreCrypto: KeyStoreCrypto,
    private val appDispatchers: AppDispatchers
) : EncryptionContextProvider {

    private val encryptionContext = object : EncryptionContext {

        override fun encrypt(content: ByteArray): EncryptedByteArray = keyStoreCrypto.encrypt(content)

        override fun decrypt(content: EncryptedByteArray): ByteArray = keyStoreCrypto.decrypt(content)

        // Strings are stored as the Base64 of their encrypted UTF-8 bytes.
        override fun encrypt(content: String): String =
            Base64.encodeToString(encrypt(content.toByteArray()).array, Base64.NO_WRAP)

        // Reverses the string encrypt: Base64 decode with NO_WRAP, decrypt, then build a String.
        // Kotlin's String(bytes) and toByteArray() both use UTF-8, so text round-trips. Input that
        // is not valid Base64 makes decode throw IllegalArgumentException.
        override fun decrypt(content: String): String =
            String(decrypt(EncryptedByteArray(Base64.decode(content, Base64.NO_WRAP))))

    }

    /**
     * Only the block's start moves to the default dispatcher, and the block may switch dispatcher
     * itself. The block's return value is passed straight back.
     */
    override suspend fun <T> withEncryptionContext(block: suspend EncryptionContext.() -> T): T =
        withContext(appDispatchers.default) { encryptionContext.block() }

}
