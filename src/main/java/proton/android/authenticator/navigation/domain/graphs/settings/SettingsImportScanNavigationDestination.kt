/*
 * Navigation destination for the settings import scan step, carrying one integer import type.
 */
package proton.android.authenticator.navigation.domain.graphs.settings

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

/**
 * Being a serializable data class, it encodes with its importType, and instances with equal
 * importType compare equal.
 */
@Serializable
internal data class SettingsImportScanNavigationDestination(internal val importType: Int) : NavigationDestination
