/*
 * Gates Android log output under one tag behind a static switch that starts off, so every level
 * method stays silent until setLoggerEnable(true) is called.
 */
package cn.jiguang.plugins.jmlink.common;

import android.util.Log;

public class JLogger {

  public static final String TAG = "RN-JMLink";

  private static boolean isLoggerEnable = false;

  public static void setLoggerEnable(boolean enable) {
    // This line logs regardless of the switch, so each toggle is recorded.
    Log.d(TAG, "setLoggerEnable:" + enable);
    isLoggerEnable = enable;
  }

  public static void i(String msg) {
    if (isLoggerEnable) {
      Log.i(TAG, msg);
    }
  }

  public static void d(String msg) {
    if (isLoggerEnable) {
      Log.d(TAG, msg);
    }
  }

  public static void v(String msg) {
    if (isLoggerEnable) {
      Log.v(TAG, msg);
    }
  }

  public static void w(String msg) {
    if (isLoggerEnable) {
      Log.w(TAG, msg);
    }
  }

  public static void e(String error) {
    if (isLoggerEnable) {
      Log.e(TAG, error);
    }
  }
}
