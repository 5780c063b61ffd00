// Stand-in for the account library's CryptoValidatorErrorViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.crypto.validator.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CryptoValidatorErrorViewModel @Inject constructor() : ViewModel()
