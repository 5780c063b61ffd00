package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * One step of a sync. remoteId and revision are set when the entry exists remotely.
 */
data class EntryOperation(
    var remoteId: String?,
    var revision: UInt?,
    var entry: AuthenticatorEntryModel,
    var operation: OperationType
) {
    companion object
}
