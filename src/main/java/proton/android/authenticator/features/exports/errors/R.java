package proton.android.authenticator.features.exports.errors;

public final class R {
  private R() {}

  public static final class string {
    public static final int exports_error_dialog_message_error = 2131886510;

    public static final int exports_error_dialog_title = 2131886511;

    private string() {}
  }
}
