/*
 * Runs each module once, as the app would, and prints what comes back. A deep link goes through
 * SplashActivity before JMLinkModule.getUri reads it. The map searches are queued, and a single
 * idle then delivers all their answers. The lock message calls follow. ShadowLog and HostContext
 * print the log lines and the JavaScript events to the console in call order.
 */
package cn.raltalix.lock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import cn.jiguang.plugins.jmlink.JMLinkModule;
import cn.jiguang.plugins.jmlink.JMLinkPackage;
import cn.jiguang.plugins.jmlink.common.JLogger;
import cn.lanvitor.react.amap3d.AMapGeoSearchModule;
import cn.lanvitor.react.amap3d.AMapGeoSearchPackage;
import cn.raltalix.lock.message.LockMessageModule;
import cn.raltalix.lock.message.LockMessagePackage;

import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part and runs every job once, as Android and JavaScript would,
 * printing what comes back. Run it with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() throws Exception {
    // Sends the Android log to the console, so logged calls print beside the JavaScript events.
    ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();
    HostContext host = new HostContext(app);
    // Must come before the link opens; JMLinkTest shows that without a launcher SplashActivity
    // starts nothing and does not finish.
    HostContext.addLauncher(app);

    System.out.println("== A link opens the app");
    // JMLinkTest shows that JLogger writes its messages only while enabled.
    JLogger.setLoggerEnable(true);
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("raltalixlock://open?page=home"));
    link.addCategory(Intent.CATEGORY_BROWSABLE);
    System.out.println("resolves to " + app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    link.setPackage(app.getPackageName());
    Activity splash = Robolectric.buildActivity(
        cn.jiguang.plugins.jmlink.SplashActivity.class, link).setup().get();
    System.out.println("started " + shadowOf(splash).getNextStartedActivity()
        + ", finishing " + splash.isFinishing());
    // Created after SplashActivity ran, yet it still sees the link, because the link is held
    // statically.
    JMLinkModule jmLink = host.module(new JMLinkPackage(), JMLinkModule.class);
    jmLink.getUri(host.promise("getUri"));

    System.out.println("== Map search");
    AMapGeoSearchModule geo = host.module(new AMapGeoSearchPackage(), AMapGeoSearchModule.class);
    geo.initPrivacy();
    geo.init("any key", host.promise("init"));
    geo.searchPOI(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", 1000.0,
        "searchKey", "Tea"));
    geo.searchPOIkeyWord(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", 1000.0,
        "searchKey", "Tea", "city", "Suzhou"));
    geo.reGeocodeSearch(JavaOnlyMap.of("latitude", 30.2591, "longitude", 120.1301));
    for (int queryType = 0; queryType <= 2; queryType++) {
      geo.showRoute(JavaOnlyMap.of("slat", 30.259, "slng", 120.13, "dlat", 30.29, "dlng", 120.16,
          "queryType", queryType));
    }
    // Only here do the six search answers run, since the searches post them to the main looper;
    // their events print after all the calls.
    HostContext.idle();

    System.out.println("== Lock messages");
    LockMessageModule lock = host.module(new LockMessagePackage(), LockMessageModule.class);
    lock.submitPolicy();
    // Code 0 is held until checkPush, while code 2 goes to JavaScript at once, as LockMessageTest
    // shows.
    LockMessageModule.push("stored message", 0);
    lock.checkPush();
    LockMessageModule.push("live message", 2);
    lock.setAlias(JavaOnlyMap.of("idCode", "user-42"));
    lock.deleteAlias();
    lock.sendMessage(JavaOnlyMap.of("title", "Door", "content", "The door is open"));
    lock.clearLocalNotifications();
  }
}
