/*
 * Icons a component can draw; Resource holds a drawable resource id.
 */
package proton.android.authenticator.shared.ui.domain.models

import androidx.annotation.DrawableRes

sealed interface UiIcon {

    data class Resource(@DrawableRes val value: Int) : UiIcon

}
