package proton.android.authenticator.features.qa.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// The committed code names no option of the QA menu (no strings, no dependencies), so it offers none.
@HiltViewModel
class QaMenuViewModel @Inject constructor() : ViewModel()
