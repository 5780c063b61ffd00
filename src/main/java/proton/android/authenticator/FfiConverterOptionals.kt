/*
 * Objects for nullable UShort, UByte and Algorithm values, each made by passing the matching plain
 * converter to FfiConverterOptional.
 */
package proton.android.authenticator

import proton.android.authenticator.commonrust.FfiConverterOptional
import proton.android.pass.totp.Algorithm
import proton.android.pass.totp.FfiConverterTypeAlgorithm

object FfiConverterOptionalUShort : FfiConverterOptional<UShort>(FfiConverterUShort)
object FfiConverterOptionalUByte : FfiConverterOptional<UByte>(FfiConverterUByte)
object FfiConverterOptionalTypeAlgorithm : FfiConverterOptional<Algorithm>(FfiConverterTypeAlgorithm)
