/*
 * Tells Hilt which classes to supply for the apps repository and its local data source, with one
 * app-wide instance of each. A request for ProtonAppsRepository gets ProtonAppsRepositoryImpl,
 * which in turn receives the InMemoryProtonAppsLocalDataSource bound here, and that source asks
 * the app-installed checker.
 */
package proton.android.authenticator.protonapps.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import proton.android.authenticator.protonapps.domain.ProtonAppsLocalDataSource
import proton.android.authenticator.protonapps.domain.ProtonAppsRepository
import proton.android.authenticator.protonapps.infrastructure.ProtonAppsRepositoryImpl
import proton.android.authenticator.protonapps.infrastructure.persistence.memory.InMemoryProtonAppsLocalDataSource

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessProtonAppsModule {

    @[Binds Singleton]
    internal abstract fun bindProtonAppsRepository(impl: ProtonAppsRepositoryImpl): ProtonAppsRepository

    @[Binds Singleton]
    internal abstract fun bindProtonAppsLocalDataSource(impl: InMemoryProtonAppsLocalDataSource): ProtonAppsLocalDataSource

}
