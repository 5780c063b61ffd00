package proton.android.authenticator.features.exports.passwords;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int exports_password_action_primary = 2131886512;
        public static final int exports_password_action_secondary = 2131886513;
        public static final int exports_password_subtitle = 2131886514;
        public static final int exports_password_title = 2131886515;

        private string() {
        }
    }
}
