/*
 * Registers the crypto services with Hilt for the whole app. The encryption context provider
 * interface is bound to EncryptionContextProviderImpl, and the keystore crypto is built from the
 * application context.
 */
package proton.android.authenticator.shared.crypto.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import me.proton.core.crypto.android.keystore.AndroidKeyStoreCrypto
import me.proton.core.crypto.common.keystore.KeyStoreCrypto
import proton.android.authenticator.shared.crypto.contexts.EncryptionContextProviderImpl
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SharedCryptoModule {

    @[Binds Singleton]
    internal abstract fun bindEncryptionContextProvider(impl: EncryptionContextProviderImpl): EncryptionContextProvider

    internal companion object {

        /**
         * As a singleton, this one AndroidKeyStoreCrypto is the KeyStoreCrypto that
         * EncryptionContextProviderImpl receives, so all local encryption goes through it.
         */
        @[Provides Singleton]
        internal fun provideKeyStoreCrypto(@ApplicationContext context: Context): KeyStoreCrypto = AndroidKeyStoreCrypto(context)

    }

}
