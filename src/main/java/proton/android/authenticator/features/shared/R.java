package proton.android.authenticator.features.shared;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int action_dismiss = 2131886165;

        public static final int warning_undecryptable_entries = 2131887137;

        private string() {
        }
    }
}
