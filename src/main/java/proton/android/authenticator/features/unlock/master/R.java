package proton.android.authenticator.features.unlock.master;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int unlock_screen_description = 2131887116;

    public static final int unlock_screen_promtp_subtitle = 2131887117;

    public static final int unlock_screen_promtp_title = 2131887118;

    public static final int unlock_screen_title = 2131887119;

    private string() {
    }
  }
}
