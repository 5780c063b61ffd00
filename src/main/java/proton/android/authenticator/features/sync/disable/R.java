package proton.android.authenticator.features.sync.disable;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int sync_disable_dialog_messages = 2130903102;

        private array() {
        }
    }

    public static final class string {
        public static final int sync_disable_dialog_stop_button = 2131887083;

        public static final int sync_disable_dialog_title = 2131887084;

        private string() {
        }
    }
}
