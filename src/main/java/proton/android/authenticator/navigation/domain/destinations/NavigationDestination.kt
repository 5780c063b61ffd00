package proton.android.authenticator.navigation.domain.destinations

/**
 * Common type of the type-safe routes: each is a @Serializable object or data class.
 */
interface NavigationDestination
