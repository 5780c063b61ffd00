// Stand-in for the account library's OriginSuccessViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.devicemigration.presentation.success

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OriginSuccessViewModel @Inject constructor() : ViewModel()
