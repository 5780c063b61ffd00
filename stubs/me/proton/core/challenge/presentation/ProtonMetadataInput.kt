// Stand-in for the account library's ProtonMetadataInput: a text field that records no typing signals.
package me.proton.core.challenge.presentation

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import me.proton.core.presentation.ui.view.ProtonInput

@AndroidEntryPoint(ProtonInput::class)
class ProtonMetadataInput(context: Context, attrs: AttributeSet?) : Hilt_ProtonMetadataInput(context, attrs)
