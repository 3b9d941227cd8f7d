// Stand-in for MobTech's push service, which is not rebuilt here: it logs what it is given under
// the tag MobPush, so that a run and a test can see it.
package com.mob.pushsdk;

import android.util.Log;

public class MobPush {
  private static final String TAG = "MobPush";

  public static void setAlias(String alias) {
    Log.i(TAG, "setAlias " + alias);
  }

  public static void deleteAlias() {
    Log.i(TAG, "deleteAlias");
  }

  public static void clearLocalNotifications() {
    Log.i(TAG, "clearLocalNotifications");
  }

  public static void addLocalNotification(MobPushLocalNotification n) {
    Log.i(TAG, "addLocalNotification id=" + n.notificationId + " title=" + n.title + " content="
        + n.content + " voice=" + n.voice + " sound=" + n.notifySound + " time=" + n.timestamp);
  }
}
