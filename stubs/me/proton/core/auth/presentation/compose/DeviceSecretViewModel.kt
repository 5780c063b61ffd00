// Stand-in for the account library's DeviceSecretViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.auth.presentation.compose

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceSecretViewModel @Inject constructor() : ViewModel()
