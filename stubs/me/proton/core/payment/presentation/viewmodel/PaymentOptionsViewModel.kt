// Stand-in for the account library's PaymentOptionsViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.payment.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentOptionsViewModel @Inject constructor() : ViewModel()
