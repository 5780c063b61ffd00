// Stand-in for the account library's ChooseExternalEmailViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.auth.presentation.viewmodel.signup

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseExternalEmailViewModel @Inject constructor() : ViewModel()
