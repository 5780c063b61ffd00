/*
 * Declares the serializable sync routes: the sync master screen, an error dialog keyed by an Int,
 * and the dialog for turning sync off.
 */
package proton.android.authenticator.navigation.domain.graphs.sync

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data object SyncNavigationDestination : NavigationDestination

/**
 * errorType is an ordinal of SyncErrorType.
 */
@Serializable
data class SyncErrorNavigationDestination(val errorType: Int) : NavigationDestination

@Serializable
data object SyncDisableNavigationDestination : NavigationDestination
