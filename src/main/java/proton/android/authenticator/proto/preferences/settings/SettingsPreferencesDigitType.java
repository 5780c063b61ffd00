/*
 * Maps the stored digit display setting between its protobuf wire numbers and its enum constants.
 */
package proton.android.authenticator.proto.preferences.settings;

/**
 * Protobuf enum {@code SettingsPreferencesDigitType}
 */
public enum SettingsPreferencesDigitType
    implements com.google.protobuf.Internal.EnumLite {
  DIGIT_TYPE_BOXES(0),
  DIGIT_TYPE_PLAIN(1),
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

  public static SettingsPreferencesDigitType forNumber(int value) {
    switch (value) {
      case 0: return DIGIT_TYPE_BOXES;
      case 1: return DIGIT_TYPE_PLAIN;
      // Any number other than 0 or 1, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private final int value;

  private SettingsPreferencesDigitType(int value) {
    this.value = value;
  }
}
