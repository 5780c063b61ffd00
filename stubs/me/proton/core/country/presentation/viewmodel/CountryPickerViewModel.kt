// Stand-in for the account library's CountryPickerViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.country.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CountryPickerViewModel @Inject constructor() : ViewModel()
