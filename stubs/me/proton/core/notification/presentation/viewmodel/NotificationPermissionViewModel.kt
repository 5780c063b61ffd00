// Stand-in for the account library's NotificationPermissionViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.notification.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor() : ViewModel()
