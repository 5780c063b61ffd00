package proton.android.authenticator.app.handler

import android.app.Activity
import javax.inject.Inject

/**
 * Asks the store for its in-app review prompt. The store's review service is a device service this build does
 * not have: a plain stand-in that shows nothing.
 */
class RequestReviewHandler @Inject constructor() {

    fun request(activity: Activity) = Unit

}
