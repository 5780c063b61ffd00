package proton.android.authenticator.di

import javax.inject.Inject

// The F-Droid build offers no telemetry setting of the account library: it sends none.
class CanConfigureTelemetryFdroidImpl @Inject constructor() {

    operator fun invoke(): Boolean = false

}
