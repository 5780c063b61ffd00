package proton.android.authenticator.features.onboarding.imports;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int onboarding_import_subtitle = 2131886802;

    public static final int onboarding_import_title = 2131886803;

    private string() {
    }
  }
}
