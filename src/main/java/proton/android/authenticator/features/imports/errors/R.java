package proton.android.authenticator.features.imports.errors;

public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static final int imports_error_dialog_message_bad_content = 2131886587;

        public static final int imports_error_dialog_message_bad_encryption = 2131886588;

        public static final int imports_error_dialog_message_bad_password = 2131886589;

        public static final int imports_error_dialog_message_file_too_large = 2131886590;

        public static final int imports_error_dialog_message_missing_password = 2131886591;

        public static final int imports_error_dialog_title = 2131886592;
    }
}
