/*
 * Hilt module, installed in the singleton component, that binds four telemetry interfaces to their
 * implementations from the core telemetry library. Each @Binds method makes Dagger supply the
 * implementation wherever the interface is injected. @Singleton makes one instance shared across
 * the app.
 */
package proton.android.authenticator.business.shared.accounts.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import me.proton.core.telemetry.data.repository.TelemetryLocalDataSourceImpl
import me.proton.core.telemetry.data.repository.TelemetryRemoteDataSourceImpl
import me.proton.core.telemetry.data.repository.TelemetryRepositoryImpl
import me.proton.core.telemetry.data.worker.TelemetryWorkerManagerImpl
import me.proton.core.telemetry.domain.TelemetryWorkerManager
import me.proton.core.telemetry.domain.repository.TelemetryLocalDataSource
import me.proton.core.telemetry.domain.repository.TelemetryRemoteDataSource
import me.proton.core.telemetry.domain.repository.TelemetryRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessSharedAccountModule {

    @Binds
    @Singleton
    internal abstract fun bindTelemetryLocalDataSource(
        impl: TelemetryLocalDataSourceImpl
    ): TelemetryLocalDataSource

    @Binds
    @Singleton
    internal abstract fun bindTelemetryRemoteDataSource(
        impl: TelemetryRemoteDataSourceImpl
    ): TelemetryRemoteDataSource

    @Binds
    @Singleton
    internal abstract fun bindTelemetryRepository(
        impl: TelemetryRepositoryImpl
    ): TelemetryRepository

    @Binds
    @Singleton
    internal abstract fun bindTelemetryWorkerManager(
        impl: TelemetryWorkerManagerImpl
    ): TelemetryWorkerManager

}
