// Stand-in for the account library's sign-in/sign-up launcher: a small form asks for the user name, and the account
// it names is recorded as signed in (the same name is the same account on every device).
package me.proton.core.auth.presentation

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.proton.core.account.domain.entity.Account
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.accountmanager.domain.AccountManager
import me.proton.core.domain.entity.UserId

open class AuthOrchestrator @Inject constructor(private val accountManager: AccountManager) {

    private var activity: ComponentActivity? = null

    open fun register(context: ComponentActivity) {
        activity = context
    }

    open fun startLoginWorkflow() = showForm("Sign in")

    open fun startSignupWorkflow() = showForm("Sign up")

    private fun showForm(action: String) {
        // Without an earlier register call this stub silently does nothing, unlike the library's
        // orchestrator, which throws when a workflow starts unregistered.
        val activity = activity ?: return
        val dialog = ComponentDialog(activity)
        dialog.setContentView(ComposeView(activity).apply {
            setContent {
                var name by remember { mutableStateOf("") }
                Surface {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(action)
                        OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("User name") })
                        Button(
                            enabled = name.isNotBlank(),
                            onClick = {
                                dialog.dismiss()
                                activity.lifecycleScope.launch {
                                    // The account becomes Ready from the typed name alone, with no
                                    // password or server check, unlike the library's login flow.
                                    accountManager.addAccount(Account(UserId(name.trim()), name.trim(), null, AccountState.Ready))
                                }
                            }
                        ) { Text("Continue") }
                    }
                }
            }
        })
        dialog.show()
    }

}
