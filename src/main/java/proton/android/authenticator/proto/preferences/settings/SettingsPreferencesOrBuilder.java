/*
 * Declares the read-only accessors that both the settings message and its builder implement, so
 * callers can read preferences without knowing which one they hold.
 */
package proton.android.authenticator.proto.preferences.settings;

public interface SettingsPreferencesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean getIsSyncEnabled();

  /**
   * Returns the raw stored number, which may have no matching enum constant.
   */
  int getAppLockTypeValue();
  /**
   * Returns UNRECOGNIZED when the stored number has no constant.
   */
  proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType getAppLockType();

  boolean getIsHideCodesEnabled();

  int getThemeTypeValue();
  proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType getThemeType();

  int getSearchBarTypeValue();
  proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType getSearchBarType();

  int getDigitTypeValue();
  proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType getDigitType();

  boolean getIsCodeChangeAnimationEnabled();

  boolean getIsPassBannerDismissed();

  boolean getIsFirstRun();

  /**
   * Only the timestamp has presence tracking, so an unset value can be told apart from a default
   * one.
   */
  boolean hasInstallationTime();
  /**
   * Returns the default Timestamp when unset, never null.
   */
  com.google.protobuf.Timestamp getInstallationTime();

  int getSortingTypeValue();
  proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType getSortingType();

  boolean getIsUndecryptableEntriesWarningDismissed();

  boolean getHasUndecryptableEntries();
}
