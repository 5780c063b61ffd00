package proton.android.authenticator.features.imports.passwords;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int imports_password_incorrect_password = 0x7f120209;
        public static final int imports_password_subtitle = 0x7f12020a;
        public static final int imports_password_title = 0x7f12020b;

        private string() {
        }
    }
}
