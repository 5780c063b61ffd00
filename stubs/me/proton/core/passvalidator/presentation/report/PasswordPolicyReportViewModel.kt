// Stand-in for the account library's PasswordPolicyReportViewModel: an empty view model, no screen of the app opens it.
package me.proton.core.passvalidator.presentation.report

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordPolicyReportViewModel @Inject constructor() : ViewModel()
