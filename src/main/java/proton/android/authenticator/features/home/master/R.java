package proton.android.authenticator.features.home.master;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int backups_password_alert_dialog_got_it = 2131886422;

        public static final int backups_password_alert_dialog_message = 2131886423;

        public static final int backups_password_alert_dialog_title = 2131886424;

        public static final int backups_password_alert_dialog_warning = 2131886425;

        public static final int home_empty_action_import_codes = 2131886545;

        public static final int home_empty_action_primary = 2131886546;

        public static final int home_empty_description = 2131886547;

        public static final int home_empty_search_subtitle = 2131886548;

        public static final int home_empty_search_title = 2131886549;

        public static final int home_empty_title = 2131886550;

        public static final int home_entries_no_issuer = 2131886551;

        public static final int home_snackbar_message_entry_copied = 2131886572;

        public static final int home_snackbar_message_entry_rearrange_failed = 2131886573;

        public static final int home_snackbar_message_entry_sync_disabled = 2131886574;

        public static final int home_snackbar_message_entry_sync_failed = 2131886575;

        public static final int home_snackbar_message_entry_sync_unauthorized = 2131886576;

        private string() {
        }
    }
}
