package proton.android.authenticator.features.sync.master;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int sync_master_description = 2131887088;

    public static final int sync_master_sign_in_button = 2131887089;

    public static final int sync_master_sign_up_button = 2131887090;

    public static final int sync_master_title = 2131887091;

    private string() {
    }
  }
}
