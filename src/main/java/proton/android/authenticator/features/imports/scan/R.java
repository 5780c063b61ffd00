package proton.android.authenticator.features.imports.scan;

public final class R {
    private R() {
    }
}
