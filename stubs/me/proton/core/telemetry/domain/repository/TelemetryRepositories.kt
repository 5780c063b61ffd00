// Stand-in for the account library's telemetry stores: types only; the app binds them and nothing calls them.
package me.proton.core.telemetry.domain.repository

interface TelemetryLocalDataSource

interface TelemetryRemoteDataSource

interface TelemetryRepository
