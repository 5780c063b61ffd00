/*
 * Serializes an AuthenticatorEntryWithOrder as three fields back to back: the entry model, the
 * Long modifyTime, then the Int order. read takes fields from the buffer by position, so read,
 * write and allocationSize must all keep this same order.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel

public object FfiConverterTypeAuthenticatorEntryWithOrder: FfiConverterRustBuffer<AuthenticatorEntryWithOrder> {
    override fun read(buf: ByteBuffer): AuthenticatorEntryWithOrder {
        return AuthenticatorEntryWithOrder(
            FfiConverterTypeAuthenticatorEntryModel.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    /**
     * Adds up the sizes of the three fields, so a buffer of this size fits exactly what write
     * puts.
     */
    override fun allocationSize(value: AuthenticatorEntryWithOrder) = (
            FfiConverterTypeAuthenticatorEntryModel.allocationSize(value.entry) +
            FfiConverterLong.allocationSize(value.modifyTime) +
            FfiConverterInt.allocationSize(value.order)
    )

    override fun write(value: AuthenticatorEntryWithOrder, buf: ByteBuffer) {
        FfiConverterTypeAuthenticatorEntryModel.write(value.entry, buf)
        FfiConverterLong.write(value.modifyTime, buf)
        FfiConverterInt.write(value.order, buf)
    }
}
