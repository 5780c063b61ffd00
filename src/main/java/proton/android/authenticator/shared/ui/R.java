package proton.android.authenticator.shared.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_fireball = 2131231150;
        public static final int bg_texture = 2131231151;
        public static final int bg_texture_hexagons = 2131231152;
        public static final int ic_alias = 2131231424;
        public static final int ic_arrow_left = 2131231430;
        public static final int ic_arrow_right_gradient = 2131231432;
        public static final int ic_authenticator_2fas = 2131231433;
        public static final int ic_authenticator_aegis = 2131231434;
        public static final int ic_authenticator_authy = 2131231435;
        public static final int ic_authenticator_bitwarden = 2131231436;
        public static final int ic_authenticator_ente = 2131231437;
        public static final int ic_authenticator_google = 2131231438;
        public static final int ic_authenticator_lastpass = 2131231439;
        public static final int ic_authenticator_microsoft = 2131231440;
        public static final int ic_authenticator_proton_authenticator = 2131231441;
        public static final int ic_authenticator_proton_pass = 2131231442;
        public static final int ic_authenticator_unlock = 2131231443;
        public static final int ic_checkmark = 2131231458;
        public static final int ic_chevron_tiny_right = 2131231460;
        public static final int ic_credit_card = 2131231464;
        public static final int ic_cross = 2131231465;
        public static final int ic_cross_big = 2131231466;
        public static final int ic_cross_circle_filled = 2131231467;
        public static final int ic_exclamation_triangle_filled = 2131231470;
        public static final int ic_eye = 2131231471;
        public static final int ic_eye_slash = 2131231472;
        public static final int ic_file_lines = 2131231474;
        public static final int ic_image = 2131231479;
        public static final int ic_key = 2131231481;
        public static final int ic_launcher_background = 2131231484;
        public static final int ic_lock = 2131231490;
        public static final int ic_logo_calendar = 2131231493;
        public static final int ic_logo_drive = 2131231496;
        public static final int ic_logo_mail = 2131231499;
        public static final int ic_logo_pass = 2131231502;
        public static final int ic_logo_pass_36 = 2131231503;
        public static final int ic_logo_vpn = 2131231507;
        public static final int ic_logo_wallet = 2131231510;
        public static final int ic_magnifier = 2131231514;
        public static final int ic_notification = 2131231519;
        public static final int ic_pencil = 2131231521;
        public static final int ic_placeholder_biometric = 2131231523;
        public static final int ic_placeholder_import = 2131231525;
        public static final int ic_placeholder_saturn = 2131231526;
        public static final int ic_placeholder_sync = 2131231527;
        public static final int ic_placeholder_sync_dark = 2131231528;
        public static final int ic_plus = 2131231529;
        public static final int ic_proton_privacy = 2131231797;
        public static final int ic_selector = 2131231866;
        public static final int ic_settings = 2131231867;
        public static final int ic_settings_alt = 2131231868;
        public static final int ic_trash = 2131231875;
        public static final int ic_user = 2131231876;
        public static final int preview_authenticator = 2131231977;
        public static final int preview_pass = 2131231978;

        private drawable() {
        }
    }

    public static final class plurals {
        public static final int unit_items = 2131755039;
        public static final int unit_seconds = 2131755040;

        private plurals() {
        }
    }

    public static final class string {
        public static final int action_cancel = 2131886162;
        public static final int action_close = 2131886163;
        public static final int action_delete = 2131886164;
        public static final int action_edit = 2131886166;
        public static final int action_enable = 2131886167;
        public static final int action_free = 2131886168;
        public static final int action_get = 2131886169;
        public static final int action_import = 2131886170;
        public static final int action_login = 2131886171;
        public static final int action_next = 2131886172;
        public static final int action_ok = 2131886173;
        public static final int action_required = 2131886174;
        public static final int action_save = 2131886175;
        public static final int action_search = 2131886176;
        public static final int action_share = 2131886177;
        public static final int action_skip = 2131886178;
        public static final int action_unlock = 2131886179;
        public static final int authenticator_2fas = 2131886375;
        public static final int authenticator_aegis = 2131886376;
        public static final int authenticator_authy = 2131886377;
        public static final int authenticator_bitwarden = 2131886378;
        public static final int authenticator_ente = 2131886379;
        public static final int authenticator_google = 2131886380;
        public static final int authenticator_last_pass = 2131886381;
        public static final int authenticator_microsoft = 2131886382;
        public static final int authenticator_proton_authenticator = 2131886383;
        public static final int authenticator_proton_pass = 2131886384;
        public static final int camera_scan_qr_code_hint = 2131886446;
        public static final int date_format_full_compact_month = 2131886488;
        public static final int date_format_today = 2131886489;
        public static final int date_format_yesterday = 2131886490;

        private string() {
        }
    }
}
