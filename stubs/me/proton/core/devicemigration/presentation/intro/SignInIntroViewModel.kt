// Stand-in for the account library's SignInIntroViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.devicemigration.presentation.intro

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInIntroViewModel @Inject constructor() : ViewModel()
