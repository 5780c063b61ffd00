package proton.android.authenticator.features.home.errors;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int home_error_dialog_message = 2131886552;
        public static final int home_error_dialog_title = 2131886553;

        private string() {
        }
    }
}
