package proton.android.authenticator.shared.common;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int notification_channel_name_automatic_backups;

    static {
      notification_channel_name_automatic_backups = 2131886798;
    }

    private string() {
    }
  }
}
