package proton.android.authenticator.features.onboarding.master;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int onboarding_master_action = 2131886804;

    public static final int onboarding_master_subtitle = 2131886805;

    public static final int onboarding_master_title = 2131886806;

    private string() {
    }
  }
}
