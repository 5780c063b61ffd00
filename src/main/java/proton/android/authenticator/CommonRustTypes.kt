package proton.android.authenticator

// The converter runtime is declared once, in proton.android.authenticator.commonrust; these
// aliases let this package's converters use it unqualified.
typealias FfiConverter<KotlinType, FfiType> = proton.android.authenticator.commonrust.FfiConverter<KotlinType, FfiType>
typealias FfiConverterString = proton.android.authenticator.commonrust.FfiConverterString
typealias FfiConverterOptionalString = proton.android.authenticator.commonrust.FfiConverterOptionalString
