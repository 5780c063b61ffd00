// Stand-in for the account library's telemetry store implementations: types only, as nothing calls them.
package me.proton.core.telemetry.data.repository

import javax.inject.Inject
import me.proton.core.telemetry.domain.repository.TelemetryLocalDataSource
import me.proton.core.telemetry.domain.repository.TelemetryRemoteDataSource
import me.proton.core.telemetry.domain.repository.TelemetryRepository

class TelemetryLocalDataSourceImpl @Inject constructor() : TelemetryLocalDataSource

class TelemetryRemoteDataSourceImpl @Inject constructor() : TelemetryRemoteDataSource

class TelemetryRepositoryImpl @Inject constructor() : TelemetryRepository
