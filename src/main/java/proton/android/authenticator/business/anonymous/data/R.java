package proton.android.authenticator.business.anonymous.data;

public final class R {
    private R() {
    }
}
