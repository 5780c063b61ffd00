package proton.android.authenticator.features.backups.master;

public final class R {
  private R() {
  }

  public static final class plurals {
    public static final int backups_backup_count_description = 2131755011;

    private plurals() {
    }
  }

  public static final class string {
    public static final int backups_automatic_backups_location_title = 2131886410;

    public static final int backups_automatic_backups_title = 2131886411;

    public static final int backups_backup_now_button = 2131886412;

    public static final int backups_frequency_option_daily = 2131886413;

    public static final int backups_frequency_option_monthly = 2131886414;

    public static final int backups_frequency_option_weekly = 2131886415;

    public static final int backups_frequency_title = 2131886416;

    public static final int backups_last_backup_description = 2131886417;

    public static final int backups_notifications_permission_dialog_allow = 2131886418;

    public static final int backups_notifications_permission_dialog_deny = 2131886419;

    public static final int backups_notifications_permission_dialog_explanation = 2131886420;

    public static final int backups_notifications_permission_dialog_title = 2131886421;

    public static final int backups_password_alert_dialog_got_it = 2131886422;

    public static final int backups_password_alert_dialog_message = 2131886423;

    public static final int backups_password_alert_dialog_title = 2131886424;

    public static final int backups_password_alert_dialog_warning = 2131886425;

    public static final int backups_screen_title = 2131886428;

    public static final int backups_snackbar_message_backup_success = 2131886429;

    public static final int backups_snackbar_message_update_error = 2131886430;

    private string() {
    }
  }
}
