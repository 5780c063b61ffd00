/*
 * Declares the entry operations the client exposes: building entries from a URI or parameters,
 * editing them, turning them to and from bytes, exporting them as text and producing codes.
 */
package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorCodeResponseModel
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.AuthenticatorEntrySteamCreateParameters
import proton.android.authenticator.AuthenticatorEntryTotpCreateParameters
import proton.android.authenticator.AuthenticatorEntryTotpParameters
import proton.android.authenticator.AuthenticatorEntryUpdateContents

/**
 * Entries: made from URIs or parameters, serialized, exported and turned into codes. Times are in
 * seconds since the epoch.
 */
interface AuthenticatorMobileClientInterface {
    /**
     * Each serialize method pairs with a deserialize one, for single entries and for lists.
     */
    fun deserializeEntries(entries: List<ByteArray>): List<AuthenticatorEntryModel>
    fun deserializeEntry(entry: ByteArray): AuthenticatorEntryModel
    fun entryFromUri(uri: String): AuthenticatorEntryModel
    fun exportEntries(entries: List<AuthenticatorEntryModel>): String
    /**
     * Same as exportEntries but takes a password, returning the export as a String.
     */
    fun exportEntriesWithPassword(entries: List<AuthenticatorEntryModel>, password: String): String
    /**
     * time is a ULong, so callers convert a signed Long before calling.
     */
    fun generateCodes(entries: List<AuthenticatorEntryModel>, time: ULong): List<AuthenticatorCodeResponseModel>
    fun getTotpParams(entry: AuthenticatorEntryModel): AuthenticatorEntryTotpParameters
    fun newSteamEntryFromParams(params: AuthenticatorEntrySteamCreateParameters): AuthenticatorEntryModel
    fun newTotpEntryFromParams(params: AuthenticatorEntryTotpCreateParameters): AuthenticatorEntryModel
    fun serializeEntries(entries: List<AuthenticatorEntryModel>): List<ByteArray>
    fun serializeEntry(entry: AuthenticatorEntryModel): ByteArray
    /**
     * The changed entry is the return value.
     */
    fun updateEntry(entry: AuthenticatorEntryModel, update: AuthenticatorEntryUpdateContents): AuthenticatorEntryModel

    companion object
}
