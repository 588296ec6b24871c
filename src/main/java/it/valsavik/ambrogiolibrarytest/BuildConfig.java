package it.valsavik.ambrogiolibrarytest;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zaldetec.ambrogioservice";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "zcs";

  public static final int VERSION_CODE = 491;

  public static final String VERSION_NAME = "1.0-r54280";

  public static final int VERSION_MODIFIED = 0;

  public static final int VERSION_REV = 54280;

  public static final String VERSION_STRING = "20210629-r54280";

  public static final String VERSION_URL = "https://svn.example/smartphone/appservice/Android/branches/1.1.0";

  public static final String APP_ID = "com.zaldetec.serviceapp";
}
