/*
 * Lists apps by Android package name. Each url points at that package's F-Droid page, built from
 * the name.
 */
package proton.android.authenticator.protonapps.domain

enum class ProtonApp(val packageName: String) {
    Pass("proton.android.pass"),
    Mail("ch.protonmail.android"),
    Calendar("me.proton.android.calendar"),
    Drive("me.proton.android.drive"),
    VPN("ch.protonvpn.android");

    val url: String = "https://f-droid.org/packages/$packageName"
}
