package com.zaltelix.categoryId_6;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaltelix.categoryId_6";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "categoryId_6";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "4.0.1";
  public static final String API_KEY = "YOUR_API_KEY";
  public static final String AppID = "YOUR_WECHAT_APP_ID";
  public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";
  public static final String MerchantID = "YOUR_MERCHANT_ID";
}
