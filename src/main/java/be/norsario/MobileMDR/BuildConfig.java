package be.norsario.MobileMDR;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "be.norsario.MobileMDR";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 508;
  public static final String VERSION_NAME = "2024-M300012k-g63-a1";
}
