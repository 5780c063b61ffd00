// Stand-in for the account library's WaitingAdminViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.auth.presentation.compose.sso

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WaitingAdminViewModel @Inject constructor() : ViewModel()
