/*
 * Maps the stored search bar position setting between its protobuf wire numbers and its enum
 * constants.
 */
package proton.android.authenticator.proto.preferences.settings;

/**
 * Protobuf enum {@code SettingsPreferencesSearchBarType}
 */
public enum SettingsPreferencesSearchBarType
    implements com.google.protobuf.Internal.EnumLite {
  SEARCH_BAR_TYPE_TOP(0),
  SEARCH_BAR_TYPE_BOTTOM(1),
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

  public static SettingsPreferencesSearchBarType forNumber(int value) {
    switch (value) {
      case 0: return SEARCH_BAR_TYPE_TOP;
      case 1: return SEARCH_BAR_TYPE_BOTTOM;
      // Any number other than 0 or 1, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private final int value;

  private SettingsPreferencesSearchBarType(int value) {
    this.value = value;
  }
}
