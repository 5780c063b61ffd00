/*
 * Mutable record pairing an entry with its local state, its modify time and an optional local
 * modify time.
 */
package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

data class LocalEntry(
    var entry: AuthenticatorEntryModel, 
    var state: LocalEntryState, 
    var modifyTime: Long, 
    var localModifyTime: Long?
) {
    companion object
}
