// Stand-in for the account library's telemetry worker scheduling implementation: a type only.
package me.proton.core.telemetry.data.worker

import javax.inject.Inject
import me.proton.core.telemetry.domain.TelemetryWorkerManager

class TelemetryWorkerManagerImpl @Inject constructor() : TelemetryWorkerManager
