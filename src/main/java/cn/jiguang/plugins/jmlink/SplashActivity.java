/*
 * Handles an incoming link intent: it stores the link's Uri for JMLinkModule, initializes the
 * JMLink SDK, then starts the app's own launcher activity and closes itself.
 */
package cn.jiguang.plugins.jmlink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.plugins.jmlink.common.JLogger;

public class SplashActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getData() returns null when the intent carries no data, and that null is passed on
    // unchanged.
    Uri uri = getIntent().getData();
    JMLinkModule.setUri(uri);
    JMLinkAPI.getInstance().init(getApplicationContext());
    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());

    if (launchIntent != null) {
      // NEW_TASK with CLEAR_TOP brings the launcher activity to the front and clears activities
      // above it.
      launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(launchIntent);
      finish();
    } else {
      JLogger.e("launchIntent not found");
    }
  }
}
