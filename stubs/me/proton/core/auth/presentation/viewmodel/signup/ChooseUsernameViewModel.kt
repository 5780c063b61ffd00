// Stand-in for the account library's ChooseUsernameViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.auth.presentation.viewmodel.signup

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseUsernameViewModel @Inject constructor() : ViewModel()
