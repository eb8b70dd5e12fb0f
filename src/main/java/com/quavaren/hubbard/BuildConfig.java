/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.quavaren.hubbard;

/**
 * The build's version, as the Android build would generate it; the values are the manifest's
 * android:versionCode and android:versionName.
 */
public final class BuildConfig {
  public static final int VERSION_CODE = 2214;
  public static final String VERSION_NAME = "2.2.14";
}
