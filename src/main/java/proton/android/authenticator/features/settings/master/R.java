package proton.android.authenticator.features.settings.master;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int settings_app_version = 2131886978;

    public static final int settings_appearance_section = 2131886979;

    public static final int settings_appearance_title_animate_code_change = 2131886980;

    public static final int settings_appearance_title_digit_style = 2131886981;

    public static final int settings_appearance_title_digit_style_option_boxes = 2131886982;

    public static final int settings_appearance_title_digit_style_option_plain = 2131886983;

    public static final int settings_appearance_title_search_bar_position = 2131886984;

    public static final int settings_appearance_title_search_bar_position_option_bottom = 2131886985;

    public static final int settings_appearance_title_search_bar_position_option_top = 2131886986;

    public static final int settings_appearance_title_sorting = 2131886987;

    public static final int settings_appearance_title_sorting_option_created_asc = 2131886988;

    public static final int settings_appearance_title_sorting_option_created_desc = 2131886989;

    public static final int settings_appearance_title_sorting_option_issuer_asc = 2131886990;

    public static final int settings_appearance_title_sorting_option_issuer_desc = 2131886991;

    public static final int settings_appearance_title_sorting_option_manual = 2131886992;

    public static final int settings_appearance_title_theme = 2131886993;

    public static final int settings_appearance_title_theme_option_dark = 2131886994;

    public static final int settings_appearance_title_theme_option_light = 2131886995;

    public static final int settings_appearance_title_theme_option_system = 2131886996;

    public static final int settings_application_section = 2131886997;

    public static final int settings_application_title_anonymous_crashes = 2131886998;

    public static final int settings_application_title_anonymous_telemetry = 2131886999;

    public static final int settings_application_title_view_logs = 2131887000;

    public static final int settings_data_management_section = 2131887002;

    public static final int settings_data_management_title_export = 2131887003;

    public static final int settings_data_management_title_import = 2131887004;

    public static final int settings_discover_calendar_description = 2131887005;

    public static final int settings_discover_calendar_title = 2131887006;

    public static final int settings_discover_drive_description = 2131887007;

    public static final int settings_discover_drive_title = 2131887008;

    public static final int settings_discover_mail_description = 2131887009;

    public static final int settings_discover_mail_title = 2131887010;

    public static final int settings_discover_pass_description = 2131887011;

    public static final int settings_discover_pass_title = 2131887012;

    public static final int settings_discover_section = 2131887013;

    public static final int settings_discover_vpn_description = 2131887014;

    public static final int settings_discover_vpn_title = 2131887015;

    public static final int settings_pass_banner_description = 2131887023;

    public static final int settings_screen_title = 2131887044;

    public static final int settings_security_description_sync = 2131887048;

    public static final int settings_security_lock_disable_subtitle = 2131887054;

    public static final int settings_security_lock_disable_title = 2131887055;

    public static final int settings_security_lock_enable_subtitle = 2131887056;

    public static final int settings_security_lock_enable_title = 2131887057;

    public static final int settings_security_section = 2131887058;

    public static final int settings_security_title_backups = 2131887059;

    public static final int settings_security_title_hide_codes = 2131887060;

    public static final int settings_security_title_lock = 2131887061;

    public static final int settings_security_title_lock_option_biometric = 2131887062;

    public static final int settings_security_title_lock_option_none = 2131887063;

    public static final int settings_security_title_sync = 2131887064;

    public static final int settings_snackbar_message_anonymous_data_sharing_error = 2131887065;

    public static final int settings_snackbar_message_biometric_error = 2131887066;

    public static final int settings_snackbar_message_update_error = 2131887067;

    public static final int settings_support_section = 2131887068;

    public static final int settings_support_title_feedback = 2131887069;

    public static final int settings_support_title_how_to = 2131887070;

    private string() {
    }
  }
}
