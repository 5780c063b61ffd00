package proton.android.authenticator.navigation.domain.flows

/**
 * Flows that leave the app's graphs and are run by the account library.
 */
sealed interface NavigationFlow {

    data object SignIn : NavigationFlow

    data object SignUp : NavigationFlow

}
