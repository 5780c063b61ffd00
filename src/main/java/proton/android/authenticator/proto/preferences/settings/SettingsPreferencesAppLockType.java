/*
 * Maps the stored app lock setting between its protobuf wire numbers and its enum constants.
 */
package proton.android.authenticator.proto.preferences.settings;

/**
 * Protobuf enum {@code SettingsPreferencesAppLockType}
 */
public enum SettingsPreferencesAppLockType
    implements com.google.protobuf.Internal.EnumLite {
  APP_LOCK_TYPE_NONE(0),
  APP_LOCK_TYPE_BIOMETRIC(1),
  /**
   * UNRECOGNIZED stands for a wire number this enum does not know, and it has no number of its
   * own.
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

  public static SettingsPreferencesAppLockType forNumber(int value) {
    switch (value) {
      case 0: return APP_LOCK_TYPE_NONE;
      case 1: return APP_LOCK_TYPE_BIOMETRIC;
      // Any other number, including -1, gives null rather than UNRECOGNIZED, so callers must
      // handle null.
      default: return null;
    }
  }

  private final int value;

  private SettingsPreferencesAppLockType(int value) {
    this.value = value;
  }
}
