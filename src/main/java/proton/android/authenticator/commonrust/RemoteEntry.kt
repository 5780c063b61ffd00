/*
 * Holds one entry as known remotely: its remote id, revision number, entry model and modification
 * time.
 */
package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

public data class RemoteEntry (
    var `remoteId`: kotlin.String, 
    var `revision`: kotlin.UInt, 
    var `entry`: AuthenticatorEntryModel, 
    var `modifyTime`: kotlin.Long
) {
    public companion object
}
