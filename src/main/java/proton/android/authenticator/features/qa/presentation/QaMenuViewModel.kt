package proton.android.authenticator.features.qa.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// The QA menu offers no options.
@HiltViewModel
class QaMenuViewModel @Inject constructor() : ViewModel()
