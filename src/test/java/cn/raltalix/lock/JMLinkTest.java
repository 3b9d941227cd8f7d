/*
 * Checks the deep-link path from Android to JavaScript. A VIEW intent opens SplashActivity, which
 * should start the app's launcher activity and finish. A fresh JMLinkModule then hands the last
 * link to JavaScript through a promise. It also checks how JLogger's enable flag decides what is
 * logged.
 */
package cn.raltalix.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import cn.jiguang.plugins.jmlink.JMLinkModule;
import cn.jiguang.plugins.jmlink.JMLinkPackage;
import cn.jiguang.plugins.jmlink.SplashActivity;
import cn.jiguang.plugins.jmlink.common.JLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JMLinkTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Built from app, so it must be declared after it.
   */
  private final HostContext host = new HostContext(app);

  /**
   * setup runs the activity through create, start and resume; a null link gives an intent with no
   * data.
   */
  private Activity open(Uri link) {
    Intent intent = new Intent(Intent.ACTION_VIEW, link).setPackage(app.getPackageName());
    return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
  }

  /**
   * Takes the newest payload, so events from earlier calls in the same test don't matter.
   */
  private Object uriForJavaScript() {
    host.module(new JMLinkPackage(), JMLinkModule.class).getUri(host.promise("getUri"));
    return host.payloads.get(host.payloads.size() - 1);
  }

  @Test
  public void linkOpensTheAppAndReachesJavaScript() {
    HostContext.addLauncher(app);
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("raltalixlock://open?page=door"));
    view.addCategory(Intent.CATEGORY_BROWSABLE);
    assertEquals(SplashActivity.class.getName(),
        app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

    Activity splash = open(view.getData());
    Intent started = shadowOf(splash).getNextStartedActivity();
    assertEquals("cn.raltalix.lock.MainActivity", started.getComponent().getClassName());
    // Exactly these two flags, nothing more; the splash then finishes itself.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    assertTrue(splash.isFinishing());
    assertEquals(List.of("init cn.raltalix.lock"), HostContext.logged("JMLinkAPI"));
    assertEquals("raltalixlock://open?page=door", uriForJavaScript());
  }

  @Test
  public void withoutLinkJavaScriptGetsNull() {
    HostContext.addLauncher(app);
    open(Uri.parse("raltalixlock://before"));
    // Each open replaces the link, and one without data leaves none, so the earlier link is gone.
    open(null);
    assertNull(uriForJavaScript());
  }

  @Test
  public void withoutLauncherNothingStartsAndTheLoggerDecidesTheError() {
    // Switching the logger on or off is itself logged, even when switching off.
    JLogger.setLoggerEnable(false);
    Activity splash = open(Uri.parse("raltalixlock://open"));
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertFalse(splash.isFinishing());
    assertEquals(List.of("setLoggerEnable:false"), HostContext.logged(JLogger.TAG));

    JLogger.setLoggerEnable(true);
    open(Uri.parse("raltalixlock://open"));
    // Log entries build up over the test, so the first two stay; the missing launcher is logged
    // only while enabled.
    assertEquals(List.of("setLoggerEnable:false", "setLoggerEnable:true", "launchIntent not found"),
        HostContext.logged(JLogger.TAG));
  }

  @Test
  public void loggerWritesEveryLevelOnlyWhileEnabled() {
    JLogger.setLoggerEnable(true);
    JLogger.i("i");
    JLogger.d("d");
    JLogger.v("v");
    JLogger.w("w");
    JLogger.e("e");
    JLogger.setLoggerEnable(false);
    JLogger.i("dropped");
    JLogger.e("dropped");
    assertEquals(List.of("setLoggerEnable:true", "i", "d", "v", "w", "e", "setLoggerEnable:false"),
        HostContext.logged(JLogger.TAG));
  }
}
