package proton.android.authenticator.business.keys.application.findall

import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import proton.android.authenticator.business.keys.application.create.KeyCreator
import proton.android.authenticator.business.keys.domain.Key
import proton.android.authenticator.business.keys.domain.KeysApi
import proton.android.authenticator.business.keys.domain.KeysRepository

class AllKeysFinder @Inject constructor(
    private val keysApi: KeysApi,
    private val keyCreator: KeyCreator,
    private val keysRepository: KeysRepository
) {

    /**
     * The user's keys kept here; else those of the server; else one created once for the user (one finder at a
     * time, so that the key is created once).
     */
    suspend fun findAll(userId: String): List<Key> = mutex.withLock {
        keysRepository.findAll(userId).ifEmpty {
            keysApi.findAll(userId)
                .ifEmpty { listOf(keyCreator.create(userId)) }
                .map { keyRemote -> keyCreator.toKey(userId, keyRemote) }
                .also { keys -> keysRepository.saveAll(keys) }
        }
    }

    private companion object {

        private val mutex = Mutex()

    }

}
