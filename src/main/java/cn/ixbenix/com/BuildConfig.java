package cn.ixbenix.com;

public final class BuildConfig {
  public static final String APPLICATION_ID = "cn.ixbenix.com";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 39;
  public static final String VERSION_NAME = "3.1.25";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "33413234303833";
}
