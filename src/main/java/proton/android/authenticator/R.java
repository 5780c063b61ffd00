package proton.android.authenticator;

public final class R {
  private R() {}

  public static final class color {
    public static final int accent = 2131099674;

    public static final int background_dialog = 2131099682;

    public static final int background_secondary = 2131099688;

    public static final int ic_launcher_background = 2131099817;

    public static final int text_dialog_body = 2131100437;

    public static final int text_dialog_title = 2131100438;

    public static final int text_weak = 2131100445;

    private color() {}
  }

  public static final class drawable {
    public static final int background_dialog_account = 2131231141;

    public static final int background_gradient = 2131231143;

    public static final int ic_launcher_background = 2131231484;

    public static final int ic_launcher_foreground = 2131231485;

    public static final int ic_launcher_monochrome = 2131231486;

    private drawable() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131886183;

    public static final int asset_statements = 2131886186;

    public static final int notification_automatic_backups_message = 2131886794;

    public static final int notification_automatic_backups_success_message = 2131886795;

    public static final int notification_automatic_backups_success_title = 2131886796;

    public static final int notification_automatic_backups_title = 2131886797;

    private string() {}
  }

  public static final class style {
    public static final int ProtonAuthenticator_Dialog_Body = 2131951975;

    public static final int ProtonAuthenticator_Dialog_Button = 2131951976;

    public static final int ProtonAuthenticator_Dialog_Title = 2131951977;

    public static final int Theme_ProtonAuthenticator = 2131952319;

    public static final int Theme_ProtonAuthenticator_Dialog = 2131952320;

    private style() {}
  }

  public static final class xml {
    public static final int file_paths = 2132082688;

    private xml() {}
  }
}
