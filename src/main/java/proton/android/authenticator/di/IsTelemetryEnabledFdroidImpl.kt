package proton.android.authenticator.di

import javax.inject.Inject

// The F-Droid build sends no telemetry.
class IsTelemetryEnabledFdroidImpl @Inject constructor() {

    operator fun invoke(): Boolean = false

}
