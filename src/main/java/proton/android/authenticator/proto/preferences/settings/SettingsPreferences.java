package proton.android.authenticator.proto.preferences.settings;

public final class SettingsPreferences extends com.google.protobuf.GeneratedMessageLite<
    SettingsPreferences, SettingsPreferences.Builder> implements
    SettingsPreferencesOrBuilder {
  private SettingsPreferences() {}
  private int bitField0_;
  public static final int IS_SYNC_ENABLED_FIELD_NUMBER = 1;
  private boolean isSyncEnabled_;
  @java.lang.Override
  public boolean getIsSyncEnabled() {
    return isSyncEnabled_;
  }
  private void setIsSyncEnabled(boolean value) {
    
    isSyncEnabled_ = value;
  }
  private void clearIsSyncEnabled() {
    
    isSyncEnabled_ = false;
  }

  public static final int APP_LOCK_TYPE_FIELD_NUMBER = 2;
  private int appLockType_;
  @java.lang.Override
  public int getAppLockTypeValue() {
    return appLockType_;
  }
  @java.lang.Override
  public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType getAppLockType() {
    proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType result = proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType.forNumber(appLockType_);
    return result == null ? proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType.UNRECOGNIZED : result;
  }
  private void setAppLockTypeValue(int value) {
      appLockType_ = value;
  }
  private void setAppLockType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType value) {
    appLockType_ = value.getNumber();
    
  }
  private void clearAppLockType() {
    
    appLockType_ = 0;
  }

  public static final int IS_HIDE_CODES_ENABLED_FIELD_NUMBER = 3;
  private boolean isHideCodesEnabled_;
  @java.lang.Override
  public boolean getIsHideCodesEnabled() {
    return isHideCodesEnabled_;
  }
  private void setIsHideCodesEnabled(boolean value) {
    
    isHideCodesEnabled_ = value;
  }
  private void clearIsHideCodesEnabled() {
    
    isHideCodesEnabled_ = false;
  }

  public static final int THEME_TYPE_FIELD_NUMBER = 4;
  private int themeType_;
  @java.lang.Override
  public int getThemeTypeValue() {
    return themeType_;
  }
  @java.lang.Override
  public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType getThemeType() {
    proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType result = proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType.forNumber(themeType_);
    return result == null ? proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType.UNRECOGNIZED : result;
  }
  private void setThemeTypeValue(int value) {
      themeType_ = value;
  }
  private void setThemeType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType value) {
    themeType_ = value.getNumber();
    
  }
  private void clearThemeType() {
    
    themeType_ = 0;
  }

  public static final int SEARCH_BAR_TYPE_FIELD_NUMBER = 5;
  private int searchBarType_;
  @java.lang.Override
  public int getSearchBarTypeValue() {
    return searchBarType_;
  }
  @java.lang.Override
  public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType getSearchBarType() {
    proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType result = proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType.forNumber(searchBarType_);
    return result == null ? proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType.UNRECOGNIZED : result;
  }
  private void setSearchBarTypeValue(int value) {
      searchBarType_ = value;
  }
  private void setSearchBarType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType value) {
    searchBarType_ = value.getNumber();
    
  }
  private void clearSearchBarType() {
    
    searchBarType_ = 0;
  }

  public static final int DIGIT_TYPE_FIELD_NUMBER = 6;
  private int digitType_;
  @java.lang.Override
  public int getDigitTypeValue() {
    return digitType_;
  }
  @java.lang.Override
  public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType getDigitType() {
    proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType result = proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType.forNumber(digitType_);
    return result == null ? proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType.UNRECOGNIZED : result;
  }
  private void setDigitTypeValue(int value) {
      digitType_ = value;
  }
  private void setDigitType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType value) {
    digitType_ = value.getNumber();
    
  }
  private void clearDigitType() {
    
    digitType_ = 0;
  }

  public static final int IS_CODE_CHANGE_ANIMATION_ENABLED_FIELD_NUMBER = 7;
  private boolean isCodeChangeAnimationEnabled_;
  @java.lang.Override
  public boolean getIsCodeChangeAnimationEnabled() {
    return isCodeChangeAnimationEnabled_;
  }
  private void setIsCodeChangeAnimationEnabled(boolean value) {
    
    isCodeChangeAnimationEnabled_ = value;
  }
  private void clearIsCodeChangeAnimationEnabled() {
    
    isCodeChangeAnimationEnabled_ = false;
  }

  public static final int IS_PASS_BANNER_DISMISSED_FIELD_NUMBER = 8;
  private boolean isPassBannerDismissed_;
  @java.lang.Override
  public boolean getIsPassBannerDismissed() {
    return isPassBannerDismissed_;
  }
  private void setIsPassBannerDismissed(boolean value) {
    
    isPassBannerDismissed_ = value;
  }
  private void clearIsPassBannerDismissed() {
    
    isPassBannerDismissed_ = false;
  }

  public static final int IS_FIRST_RUN_FIELD_NUMBER = 9;
  private boolean isFirstRun_;
  @java.lang.Override
  public boolean getIsFirstRun() {
    return isFirstRun_;
  }
  private void setIsFirstRun(boolean value) {
    
    isFirstRun_ = value;
  }
  private void clearIsFirstRun() {
    
    isFirstRun_ = false;
  }

  public static final int INSTALLATION_TIME_FIELD_NUMBER = 10;
  private com.google.protobuf.Timestamp installationTime_;
  @java.lang.Override
  public boolean hasInstallationTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.Timestamp getInstallationTime() {
    return installationTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : installationTime_;
  }
  private void setInstallationTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  installationTime_ = value;
    bitField0_ |= 0x00000001;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeInstallationTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (installationTime_ != null &&
        installationTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      installationTime_ =
        com.google.protobuf.Timestamp.newBuilder(installationTime_).mergeFrom(value).buildPartial();
    } else {
      installationTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearInstallationTime() {  installationTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SORTING_TYPE_FIELD_NUMBER = 11;
  private int sortingType_;
  @java.lang.Override
  public int getSortingTypeValue() {
    return sortingType_;
  }
  @java.lang.Override
  public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType getSortingType() {
    proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType result = proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType.forNumber(sortingType_);
    return result == null ? proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType.UNRECOGNIZED : result;
  }
  private void setSortingTypeValue(int value) {
      sortingType_ = value;
  }
  private void setSortingType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType value) {
    sortingType_ = value.getNumber();
    
  }
  private void clearSortingType() {
    
    sortingType_ = 0;
  }

  public static final int IS_UNDECRYPTABLE_ENTRIES_WARNING_DISMISSED_FIELD_NUMBER = 12;
  private boolean isUndecryptableEntriesWarningDismissed_;
  @java.lang.Override
  public boolean getIsUndecryptableEntriesWarningDismissed() {
    return isUndecryptableEntriesWarningDismissed_;
  }
  private void setIsUndecryptableEntriesWarningDismissed(boolean value) {
    
    isUndecryptableEntriesWarningDismissed_ = value;
  }
  private void clearIsUndecryptableEntriesWarningDismissed() {
    
    isUndecryptableEntriesWarningDismissed_ = false;
  }

  public static final int HAS_UNDECRYPTABLE_ENTRIES_FIELD_NUMBER = 13;
  private boolean hasUndecryptableEntries_;
  @java.lang.Override
  public boolean getHasUndecryptableEntries() {
    return hasUndecryptableEntries_;
  }
  private void setHasUndecryptableEntries(boolean value) {
    
    hasUndecryptableEntries_ = value;
  }
  private void clearHasUndecryptableEntries() {
    
    hasUndecryptableEntries_ = false;
  }

  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(proton.android.authenticator.proto.preferences.settings.SettingsPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        proton.android.authenticator.proto.preferences.settings.SettingsPreferences, Builder> implements
      proton.android.authenticator.proto.preferences.settings.SettingsPreferencesOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean getIsSyncEnabled() {
      return instance.getIsSyncEnabled();
    }
    public Builder setIsSyncEnabled(boolean value) {
      copyOnWrite();
      instance.setIsSyncEnabled(value);
      return this;
    }
    public Builder clearIsSyncEnabled() {
      copyOnWrite();
      instance.clearIsSyncEnabled();
      return this;
    }

    @java.lang.Override
    public int getAppLockTypeValue() {
      return instance.getAppLockTypeValue();
    }
    public Builder setAppLockTypeValue(int value) {
      copyOnWrite();
      instance.setAppLockTypeValue(value);
      return this;
    }
    @java.lang.Override
    public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType getAppLockType() {
      return instance.getAppLockType();
    }
    public Builder setAppLockType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType value) {
      copyOnWrite();
      instance.setAppLockType(value);
      return this;
    }
    public Builder clearAppLockType() {
      copyOnWrite();
      instance.clearAppLockType();
      return this;
    }

    @java.lang.Override
    public boolean getIsHideCodesEnabled() {
      return instance.getIsHideCodesEnabled();
    }
    public Builder setIsHideCodesEnabled(boolean value) {
      copyOnWrite();
      instance.setIsHideCodesEnabled(value);
      return this;
    }
    public Builder clearIsHideCodesEnabled() {
      copyOnWrite();
      instance.clearIsHideCodesEnabled();
      return this;
    }

    @java.lang.Override
    public int getThemeTypeValue() {
      return instance.getThemeTypeValue();
    }
    public Builder setThemeTypeValue(int value) {
      copyOnWrite();
      instance.setThemeTypeValue(value);
      return this;
    }
    @java.lang.Override
    public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType getThemeType() {
      return instance.getThemeType();
    }
    public Builder setThemeType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType value) {
      copyOnWrite();
      instance.setThemeType(value);
      return this;
    }
    public Builder clearThemeType() {
      copyOnWrite();
      instance.clearThemeType();
      return this;
    }

    @java.lang.Override
    public int getSearchBarTypeValue() {
      return instance.getSearchBarTypeValue();
    }
    public Builder setSearchBarTypeValue(int value) {
      copyOnWrite();
      instance.setSearchBarTypeValue(value);
      return this;
    }
    @java.lang.Override
    public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType getSearchBarType() {
      return instance.getSearchBarType();
    }
    public Builder setSearchBarType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType value) {
      copyOnWrite();
      instance.setSearchBarType(value);
      return this;
    }
    public Builder clearSearchBarType() {
      copyOnWrite();
      instance.clearSearchBarType();
      return this;
    }

    @java.lang.Override
    public int getDigitTypeValue() {
      return instance.getDigitTypeValue();
    }
    public Builder setDigitTypeValue(int value) {
      copyOnWrite();
      instance.setDigitTypeValue(value);
      return this;
    }
    @java.lang.Override
    public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType getDigitType() {
      return instance.getDigitType();
    }
    public Builder setDigitType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType value) {
      copyOnWrite();
      instance.setDigitType(value);
      return this;
    }
    public Builder clearDigitType() {
      copyOnWrite();
      instance.clearDigitType();
      return this;
    }

    @java.lang.Override
    public boolean getIsCodeChangeAnimationEnabled() {
      return instance.getIsCodeChangeAnimationEnabled();
    }
    public Builder setIsCodeChangeAnimationEnabled(boolean value) {
      copyOnWrite();
      instance.setIsCodeChangeAnimationEnabled(value);
      return this;
    }
    public Builder clearIsCodeChangeAnimationEnabled() {
      copyOnWrite();
      instance.clearIsCodeChangeAnimationEnabled();
      return this;
    }

    @java.lang.Override
    public boolean getIsPassBannerDismissed() {
      return instance.getIsPassBannerDismissed();
    }
    public Builder setIsPassBannerDismissed(boolean value) {
      copyOnWrite();
      instance.setIsPassBannerDismissed(value);
      return this;
    }
    public Builder clearIsPassBannerDismissed() {
      copyOnWrite();
      instance.clearIsPassBannerDismissed();
      return this;
    }

    @java.lang.Override
    public boolean getIsFirstRun() {
      return instance.getIsFirstRun();
    }
    public Builder setIsFirstRun(boolean value) {
      copyOnWrite();
      instance.setIsFirstRun(value);
      return this;
    }
    public Builder clearIsFirstRun() {
      copyOnWrite();
      instance.clearIsFirstRun();
      return this;
    }

    @java.lang.Override
    public boolean hasInstallationTime() {
      return instance.hasInstallationTime();
    }
    @java.lang.Override
    public com.google.protobuf.Timestamp getInstallationTime() {
      return instance.getInstallationTime();
    }
    public Builder setInstallationTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setInstallationTime(value);
      return this;
      }
    public Builder setInstallationTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setInstallationTime(builderForValue.build());
      return this;
    }
    public Builder mergeInstallationTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeInstallationTime(value);
      return this;
    }
    public Builder clearInstallationTime() {
      copyOnWrite();
      instance.clearInstallationTime();
      return this;
    }

    @java.lang.Override
    public int getSortingTypeValue() {
      return instance.getSortingTypeValue();
    }
    public Builder setSortingTypeValue(int value) {
      copyOnWrite();
      instance.setSortingTypeValue(value);
      return this;
    }
    @java.lang.Override
    public proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType getSortingType() {
      return instance.getSortingType();
    }
    public Builder setSortingType(proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType value) {
      copyOnWrite();
      instance.setSortingType(value);
      return this;
    }
    public Builder clearSortingType() {
      copyOnWrite();
      instance.clearSortingType();
      return this;
    }

    @java.lang.Override
    public boolean getIsUndecryptableEntriesWarningDismissed() {
      return instance.getIsUndecryptableEntriesWarningDismissed();
    }
    public Builder setIsUndecryptableEntriesWarningDismissed(boolean value) {
      copyOnWrite();
      instance.setIsUndecryptableEntriesWarningDismissed(value);
      return this;
    }
    public Builder clearIsUndecryptableEntriesWarningDismissed() {
      copyOnWrite();
      instance.clearIsUndecryptableEntriesWarningDismissed();
      return this;
    }

    @java.lang.Override
    public boolean getHasUndecryptableEntries() {
      return instance.getHasUndecryptableEntries();
    }
    public Builder setHasUndecryptableEntries(boolean value) {
      copyOnWrite();
      instance.setHasUndecryptableEntries(value);
      return this;
    }
    public Builder clearHasUndecryptableEntries() {
      copyOnWrite();
      instance.clearHasUndecryptableEntries();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new proton.android.authenticator.proto.preferences.settings.SettingsPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "isSyncEnabled_",
            "appLockType_",
            "isHideCodesEnabled_",
            "themeType_",
            "searchBarType_",
            "digitType_",
            "isCodeChangeAnimationEnabled_",
            "isPassBannerDismissed_",
            "isFirstRun_",
            "installationTime_",
            "sortingType_",
            "isUndecryptableEntriesWarningDismissed_",
            "hasUndecryptableEntries_",
          };
          String info =
              "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u0007\u0002\f\u0003\u0007" +
              "\u0004\f\u0005\f\u0006\f\u0007\u0007\b\u0007\t\u0007\n\u1009\u0000\u000b\f\f\u0007" +
              "\r\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<proton.android.authenticator.proto.preferences.settings.SettingsPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (proton.android.authenticator.proto.preferences.settings.SettingsPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<proton.android.authenticator.proto.preferences.settings.SettingsPreferences>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw null;
    }
  }


  private static final proton.android.authenticator.proto.preferences.settings.SettingsPreferences DEFAULT_INSTANCE;
  static {
    SettingsPreferences defaultInstance = new SettingsPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SettingsPreferences.class, defaultInstance);
  }

  public static proton.android.authenticator.proto.preferences.settings.SettingsPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SettingsPreferences> PARSER;

  public static com.google.protobuf.Parser<SettingsPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
