// Stand-in for the account library's HV3ViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.humanverification.presentation.viewmodel.hv3

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HV3ViewModel @Inject constructor() : ViewModel()
