// Stand-in for the account library's ManualCodeInputViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.devicemigration.presentation.codeinput

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManualCodeInputViewModel @Inject constructor() : ViewModel()
