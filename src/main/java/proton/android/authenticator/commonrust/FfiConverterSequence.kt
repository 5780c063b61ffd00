/*
 * Encodes lists as a four-byte count followed by each element in order, and hands every element to
 * an inner converter. Because FfiConverterRustBuffer supplies lift and lower, a whole list crosses
 * as one buffer. read and write let a list nest inside another value's buffer. The objects at the
 * end bind this scheme to the element types the API exchanges.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer
import proton.android.authenticator.AuthenticatorCodeResponseModel
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.FfiConverterTypeAuthenticatorCodeResponseModel
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel

/**
 * An Int count, then each item as the inner converter writes it.
 */
open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * List calls the reader once per index in order, so elements are consumed one after another
     * from the buffer's position. A count of zero reads nothing more, and a negative count makes
     * List throw.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }

    /**
     * Starts at 4 for the count and adds each element's size. For example, three two-character
     * strings give 4 + 3 × (4 + 6) = 34 bytes.
     */
    override fun allocationSize(value: List<T>): ULong = value.fold(4UL) { size, item -> size + inner.allocationSize(item) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

object FfiConverterSequenceByteArray : FfiConverterSequence<ByteArray>(FfiConverterByteArray)
object FfiConverterSequenceTypeAuthenticatorEntryModel : FfiConverterSequence<AuthenticatorEntryModel>(FfiConverterTypeAuthenticatorEntryModel)
object FfiConverterSequenceTypeAuthenticatorCodeResponseModel : FfiConverterSequence<AuthenticatorCodeResponseModel>(FfiConverterTypeAuthenticatorCodeResponseModel)
object FfiConverterSequenceTypeAuthenticatorEntryWithOrder : FfiConverterSequence<AuthenticatorEntryWithOrder>(FfiConverterTypeAuthenticatorEntryWithOrder)
object FfiConverterSequenceTypeEntryOperation : FfiConverterSequence<EntryOperation>(FfiConverterTypeEntryOperation)
object FfiConverterSequenceTypeLocalEntry : FfiConverterSequence<LocalEntry>(FfiConverterTypeLocalEntry)
object FfiConverterSequenceTypeRemoteEntry : FfiConverterSequence<RemoteEntry>(FfiConverterTypeRemoteEntry)
