package proton.android.authenticator.business.keys.application.create

import java.util.Base64
import javax.inject.Inject
import proton.android.authenticator.business.keys.domain.Key
import proton.android.authenticator.business.keys.domain.KeyRemote
import proton.android.authenticator.business.keys.domain.KeysApi
import proton.android.authenticator.commonrust.AuthenticatorCrypto
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

class KeyCreator @Inject constructor(
    private val keysApi: KeysApi,
    private val encryptionContextProvider: EncryptionContextProvider
) {

    /**
     * A new sync key from the native crypto, sent to the server.
     */
    suspend fun create(userId: String): KeyRemote =
        keysApi.create(userId, Base64.getEncoder().encodeToString(AuthenticatorCrypto().generateKey()))

    /**
     * The key as this device keeps it: also encrypted with the device key.
     */
    suspend fun toKey(userId: String, keyRemote: KeyRemote): Key = encryptionContextProvider.withEncryptionContext {
        Key(keyRemote.id, keyRemote.key, encrypt(Base64.getDecoder().decode(keyRemote.key)), userId, userId)
    }

}
