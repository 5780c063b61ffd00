package proton.android.authenticator.features.home.delete;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int home_delete_error_dialog_message = 2131886543;
        public static final int home_delete_error_dialog_title = 2131886544;

        private string() {
        }
    }
}
