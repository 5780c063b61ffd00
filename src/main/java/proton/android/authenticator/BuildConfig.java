package proton.android.authenticator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "proton.android.authenticator.fdroid";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fdroidProd";

  public static final String SENTRY_DSN = null;

  public static final int VERSION_CODE = 10307000;

  public static final String VERSION_NAME = "1.3.7";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_version = "fdroid";
}
