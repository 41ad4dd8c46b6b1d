package com.obvovan.app.business;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obvovan.app.business";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "35394435413242";
  public static final int VERSION_CODE = 718000;
  public static final String VERSION_NAME = "7.1.8";
}
