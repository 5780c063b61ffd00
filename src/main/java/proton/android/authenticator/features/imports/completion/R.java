package proton.android.authenticator.features.imports.completion;

public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static final int imports_completion_dialog_message = 2131886585;

        public static final int imports_completion_dialog_title = 2131886586;
    }
}
