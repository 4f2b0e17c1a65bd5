package com.rennevan.gogoal;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rennevan.gogoal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appMain";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "4.13.1";
  public static final int Type = 0;
}
