package proton.android.authenticator.commonrust

// NoHandle and InternalException are declared once, in proton.android.authenticator. These aliases
// let this package use them unqualified, as its files do.
typealias NoHandle = proton.android.authenticator.NoHandle
typealias InternalException = proton.android.authenticator.InternalException
