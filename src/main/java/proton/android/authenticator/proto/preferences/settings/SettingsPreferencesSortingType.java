/*
 * Maps the stored sort order setting between its protobuf wire numbers and its enum constants.
 * There are five orders: manual, or by issuer or by creation, each ascending or descending.
 */
package proton.android.authenticator.proto.preferences.settings;

/**
 * Protobuf enum {@code SettingsPreferencesSortingType}
 */
public enum SettingsPreferencesSortingType
    implements com.google.protobuf.Internal.EnumLite {
  SORTING_TYPE_MANUAL(0),
  SORTING_TYPE_ISSUER_ASC(1),
  SORTING_TYPE_ISSUER_DESC(2),
  SORTING_TYPE_CREATED_ASC(3),
  SORTING_TYPE_CREATED_DESC(4),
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

  public static SettingsPreferencesSortingType forNumber(int value) {
    switch (value) {
      case 0: return SORTING_TYPE_MANUAL;
      case 1: return SORTING_TYPE_ISSUER_ASC;
      case 2: return SORTING_TYPE_ISSUER_DESC;
      case 3: return SORTING_TYPE_CREATED_ASC;
      case 4: return SORTING_TYPE_CREATED_DESC;
      // For example, forNumber(3) gives SORTING_TYPE_CREATED_ASC, while forNumber(5) or
      // forNumber(-1) gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private final int value;

  private SettingsPreferencesSortingType(int value) {
    this.value = value;
  }
}
