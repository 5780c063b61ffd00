package proton.android.authenticator.features.backups.passwords;

public final class R {
  private R() {}

  public static final class string {
    public static final int backups_password_dialog_message = 2131886426;

    public static final int backups_password_dialog_title = 2131886427;

    private string() {}
  }
}
