package proton.android.authenticator.app

import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager keeps its instance in a static that outlives each test's app under Robolectric: forgetting it lets the
 * next use start it afresh on the app of the test at hand.
 */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
