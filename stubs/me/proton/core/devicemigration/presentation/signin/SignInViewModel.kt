// Stand-in for the account library's SignInViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.devicemigration.presentation.signin

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor() : ViewModel()
