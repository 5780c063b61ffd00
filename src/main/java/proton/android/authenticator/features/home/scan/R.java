package proton.android.authenticator.features.home.scan;

public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static final int home_scan_enter_manually = 2131886571;
    }
}
