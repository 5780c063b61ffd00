package proton.android.authenticator.features.imports.options;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int imports_options_subtitle = 0x7f120207;
        public static final int imports_options_title = 0x7f120208;

        private string() {
        }
    }
}
