// Stand-in for the account library's CredentialLessViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CredentialLessViewModel @Inject constructor() : ViewModel()
