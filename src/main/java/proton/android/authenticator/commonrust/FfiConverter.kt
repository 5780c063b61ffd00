package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

/**
 * Moves a Kotlin value across the boundary: lift and lower for arguments and returns, read, write
 * and allocationSize for values nested in a buffer.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}
