package proton.android.authenticator.features.onboarding.biometrics;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int onboarding_biometrics_action_enable_biometrics = 2131886799;

    public static final int onboarding_biometrics_subtitle = 2131886800;

    public static final int onboarding_biometrics_title = 2131886801;

    private string() {
    }
  }
}
