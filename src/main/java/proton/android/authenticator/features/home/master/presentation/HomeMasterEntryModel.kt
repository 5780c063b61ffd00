/*
 * A home list row; matches checks a query case-insensitively against name or issuer, and an empty
 * query matches every row.
 */
package proton.android.authenticator.features.home.master.presentation

internal data class HomeMasterEntryModel(
    val id: String,
    val name: String,
    val issuer: String,
    val currentCode: String,
    val totalSeconds: Int
) {

    fun matches(query: String): Boolean =
        name.contains(query, ignoreCase = true) || issuer.contains(query, ignoreCase = true)

}
