// Stand-in for AMap's settings, part of the local replacement for AMap's search SDK: it keeps the
// two privacy flags.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
  static boolean privacyAgree;
  static boolean privacyContains;
  static boolean privacyShow;

  public static void updatePrivacyAgree(Context context, boolean agree) {
    privacyAgree = agree;
  }

  public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    privacyContains = contains;
    privacyShow = show;
  }
}
