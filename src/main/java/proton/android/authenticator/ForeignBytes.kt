/*
 * A JNA structure that pairs a length with a data pointer; FieldOrder fixes their layout in
 * memory.
 */
package proton.android.authenticator

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField
    var len: Int = 0
    @JvmField
    var data: Pointer? = null

    class ByValue: ForeignBytes(), Structure.ByValue
}
