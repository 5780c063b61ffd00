// Stand-in for the account library's AccountRecoveryDialogViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.accountrecovery.presentation.compose.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountRecoveryDialogViewModel @Inject constructor() : ViewModel()
