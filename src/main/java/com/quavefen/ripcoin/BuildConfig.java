package com.quavefen.ripcoin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavefen.ripcoin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20210;
  public static final String VERSION_NAME = "20210";
}
