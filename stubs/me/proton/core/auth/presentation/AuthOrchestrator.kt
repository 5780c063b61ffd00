// Stand-in for the account library's sign-in/sign-up launcher; minimal until the account glue extends it.
package me.proton.core.auth.presentation

import androidx.activity.ComponentActivity
import javax.inject.Inject

open class AuthOrchestrator @Inject constructor() {

    open fun register(context: ComponentActivity) {}

    open fun startLoginWorkflow() {}

    open fun startSignupWorkflow() {}

}
