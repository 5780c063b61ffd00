/*
 * Maps the stored theme setting (follow system, light or dark) between its protobuf wire numbers
 * and its enum constants.
 */
package proton.android.authenticator.proto.preferences.settings;

/**
 * Protobuf enum {@code SettingsPreferencesThemeType}
 */
public enum SettingsPreferencesThemeType
    implements com.google.protobuf.Internal.EnumLite {
  THEME_TYPE_SYSTEM(0),
  THEME_TYPE_LIGHT(1),
  THEME_TYPE_DARK(2),
  /**
   * UNRECOGNIZED stands for an unknown wire number. getNumber throws for it instead of returning
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static SettingsPreferencesThemeType forNumber(int value) {
    switch (value) {
      case 0: return THEME_TYPE_SYSTEM;
      case 1: return THEME_TYPE_LIGHT;
      case 2: return THEME_TYPE_DARK;
      // Any number other than 0, 1 or 2, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private final int value;

  private SettingsPreferencesThemeType(int value) {
    this.value = value;
  }
}
