/*
 * Source of the current time, as epoch milliseconds.
 */
package proton.android.authenticator.shared.common.domain.providers

interface TimeProvider {

    fun currentMillis(): Long

}
