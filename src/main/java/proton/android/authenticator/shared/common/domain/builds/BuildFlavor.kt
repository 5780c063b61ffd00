package proton.android.authenticator.shared.common.domain.builds

/**
 * Where the build is distributed; read from BuildConfig.FLAVOR_version.
 */
enum class BuildFlavor {
    Fdroid,
    PlayStore;

    companion object {

        fun from(flavorVersion: String): BuildFlavor = if (flavorVersion == "fdroid") Fdroid else PlayStore

    }
}
