/*
 * Starts MobileTotpGenerator with a clock frozen at 59 seconds and collects each batch of codes
 * its callback delivers. The blocking queue lets the test wait for batches that may arrive from
 * another thread. Two batches must each arrive within five seconds and carry the RFC 6238 SHA1
 * code for that time, after which the handle is cancelled.
 */
package proton.android.authenticator.commonrust

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import proton.android.authenticator.AuthenticatorCodeResponseModel
import proton.android.pass.totp.Algorithm

class MobileTotpGeneratorTest {
    @Test
    fun callsBackWithTheCodesOfTheClock() {
        val received = LinkedBlockingQueue<List<AuthenticatorCodeResponseModel>>()
        val clock = object : MobileCurrentTimeProvider {
            override fun now(): ULong = 59u
        }
        val callback = object : MobileTotpGeneratorCallback {
            override fun onCodes(codes: List<AuthenticatorCodeResponseModel>) {
                received.add(codes)
            }
        }
        val entry = rfcEntry(AuthenticatorMobileClient(), Algorithm.SHA1)
        val handle = MobileTotpGenerator(20u, false, clock).start(listOf(entry), callback)
        assertEquals("94287082", received.poll(5, TimeUnit.SECONDS)!!.single().currentCode)
        assertEquals("94287082", received.poll(5, TimeUnit.SECONDS)!!.single().currentCode)
        handle.cancel()
    }
}
