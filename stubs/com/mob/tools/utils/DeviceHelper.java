// Stand-in for MobTech's device helper, which no registry here serves: the app's name is its
// label, read from the PackageManager.
package com.mob.tools.utils;

import android.content.Context;

public class DeviceHelper {
  private final Context context;

  private DeviceHelper(Context context) {
    this.context = context;
  }

  public static DeviceHelper getInstance(Context context) {
    return new DeviceHelper(context.getApplicationContext());
  }

  public String getAppName() {
    return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
  }
}
