package proton.android.authenticator.features.sync.errors;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int sync_error_dialog_title = 2131887085;

        public static final int sync_error_text_disable = 2131887086;

        public static final int sync_error_text_enable = 2131887087;

        private string() {
        }
    }
}
