package proton.android.authenticator.features.home.manual;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int home_manual_form_advanced_options_title = 2131886554;
        public static final int home_manual_form_digits_title = 2131886555;
        public static final int home_manual_form_issuer_label = 2131886556;
        public static final int home_manual_form_secret_label = 2131886557;
        public static final int home_manual_form_time_algorithm_title = 2131886558;
        public static final int home_manual_form_time_interval_title = 2131886559;
        public static final int home_manual_form_time_type_title = 2131886560;
        public static final int home_manual_form_title_label = 2131886561;
        public static final int home_manual_form_title_placeholder = 2131886562;
        public static final int home_manual_screen_title_create = 2131886563;
        public static final int home_manual_screen_title_edit = 2131886564;
        public static final int home_manual_snackbar_message_create_error = 2131886565;
        public static final int home_manual_snackbar_message_update_error = 2131886566;

        private string() {
        }
    }
}
