// Stand-in for the account library's SignInToAnotherDeviceViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.devicemigration.presentation.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInToAnotherDeviceViewModel @Inject constructor() : ViewModel()
