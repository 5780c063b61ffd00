// Stand-in for the account library's UnredeemedPurchaseViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.plan.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnredeemedPurchaseViewModel @Inject constructor() : ViewModel()
