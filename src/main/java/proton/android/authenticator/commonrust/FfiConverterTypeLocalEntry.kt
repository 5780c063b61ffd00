/*
 * Moves LocalEntry values through a ByteBuffer as the entry model, its local state, a modify time
 * and an optional local modify time, each handled by its own converter. allocationSize sums the
 * per-field sizes so the buffer can be sized before write, and read expects exactly that field
 * sequence.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel

public object FfiConverterTypeLocalEntry: FfiConverterRustBuffer<LocalEntry> {
    override fun read(buf: ByteBuffer): LocalEntry {
        return LocalEntry(
            FfiConverterTypeAuthenticatorEntryModel.read(buf),
            FfiConverterTypeLocalEntryState.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
        )
    }

    override fun allocationSize(value: LocalEntry): ULong = (
            FfiConverterTypeAuthenticatorEntryModel.allocationSize(value.entry)
            + FfiConverterTypeLocalEntryState.allocationSize(value.state)
            + FfiConverterLong.allocationSize(value.modifyTime)
            + FfiConverterOptionalLong.allocationSize(value.localModifyTime)
    )

    override fun write(value: LocalEntry, buf: ByteBuffer) {
        FfiConverterTypeAuthenticatorEntryModel.write(value.entry, buf)
        FfiConverterTypeLocalEntryState.write(value.state, buf)
        // modifyTime is a plain Long that is always written, unlike the optional localModifyTime
        // after it.
        FfiConverterLong.write(value.modifyTime, buf)
        FfiConverterOptionalLong.write(value.localModifyTime, buf)
    }
}
