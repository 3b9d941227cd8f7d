// Stand-in for MobTech's SDK entry, which no registry here serves: it logs the privacy grant it is
// given under the tag MobSDK and runs the callback, if any.
package com.mob;

import android.util.Log;

public class MobSDK {
  public static void submitPolicyGrantResult(boolean granted, Runnable callback) {
    Log.i("MobSDK", "submitPolicyGrantResult " + granted);
    if (callback != null) {
      callback.run();
    }
  }
}
