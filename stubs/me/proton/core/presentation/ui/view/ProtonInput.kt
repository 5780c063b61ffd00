// Stand-in for the account library's ProtonInput: a plain layout where the library's labelled text field would be.
package me.proton.core.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ProtonInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes)
