// Stand-in for the account library's telemetry worker scheduling: a type only.
package me.proton.core.telemetry.domain

interface TelemetryWorkerManager
