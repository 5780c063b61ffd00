/*
 * Hilt module that binds the app lock repository to the in-memory one as a singleton, so every
 * injection point shares one lock state.
 */
package proton.android.authenticator.business.applock.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import proton.android.authenticator.business.applock.domain.AppLockRepository
import proton.android.authenticator.business.applock.infrastructure.InMemoryAppLockRepository

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessAppLockModule {

    @[Binds Singleton]
    internal abstract fun bindAppLockRepository(impl: InMemoryAppLockRepository): AppLockRepository

}
