// Stand-in for the account library's AccountSwitcherViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.accountmanager.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSwitcherViewModel @Inject constructor() : ViewModel()
