package proton.android.authenticator.shared.crypto;

public final class R {
    private R() {
    }
}
