/*
 * A user's two choices: whether telemetry and crash reports are on.
 */
package proton.android.authenticator.business.anonymous.data.domain

data class AnonymousData(
    val isTelemetryEnabled: Boolean,
    val isCrashReportEnabled: Boolean
)
