// Stand-in for the account library's PasswordManagementViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.usersettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordManagementViewModel @Inject constructor() : ViewModel()
