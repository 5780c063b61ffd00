/*
 * Holds the number of exported entries passed in the completion route's arguments.
 */
package proton.android.authenticator.features.exports.completion.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExportsCompletionViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Throws during creation when the route has no such argument.
     */
    internal val exportedEntriesCount: Int = requireNotNull(savedStateHandle.get<Int>("exportedEntriesCount"))

}
