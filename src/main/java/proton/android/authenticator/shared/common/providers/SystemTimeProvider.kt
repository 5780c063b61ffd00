/*
 * Reads the wall clock, so the values can jump if the device time is changed.
 */
package proton.android.authenticator.shared.common.providers

import javax.inject.Inject
import proton.android.authenticator.shared.common.domain.providers.TimeProvider

class SystemTimeProvider @Inject constructor() : TimeProvider {

    override fun currentMillis(): Long = System.currentTimeMillis()

}
