/*
 * Drives LockMessageModule as JavaScript would and reads the result from the host's events and
 * from the log under the MobSDK and MobPush tags. A push with code 0 waits for checkPush, and one
 * with code 2 goes out at once. A local notification is titled with the app's label unless that
 * label is empty.
 */
package cn.raltalix.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.raltalix.lock.message.LockMessageModule;
import cn.raltalix.lock.message.LockMessagePackage;

import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockMessageTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final HostContext host = new HostContext(app);
  /**
   * Depends on host, so it is declared after host.
   */
  private final LockMessageModule lock = host.module(new LockMessagePackage(), LockMessageModule.class);

  @Test
  public void submitPolicyGrantsPrivacy() {
    lock.submitPolicy();
    assertEquals(List.of("submitPolicyGrantResult true"), HostContext.logged("MobSDK"));
  }

  @Test
  public void storedPushWaitsForCheckPushAndOthersGoAtOnce() {
    LockMessageModule.push("stored", 0);
    // Code 0 is held, so no event yet.
    assertTrue(host.names.isEmpty());
    lock.checkPush();
    // The second call sends nothing, so a held push is delivered only once.
    lock.checkPush();
    LockMessageModule.push("live", 2);
    LockMessageModule.push("", 2);
    LockMessageModule.push("", 0);
    // Pushes with empty content send nothing, with either code, even through checkPush.
    lock.checkPush();
    assertEquals(List.of("LockMessageModule", "LockMessageModule"), host.names);
    // The live push pushed with code 2 arrives with code 1; the codes are written as doubles to
    // match the map's numbers.
    assertEquals(List.of(JavaOnlyMap.of("content", "stored", "code", 0.0),
        JavaOnlyMap.of("content", "live", "code", 1.0)), host.payloads);
  }

  @Test
  public void aliasIsSetThenDeleted() {
    lock.setAlias(JavaOnlyMap.of("idCode", "user-7"));
    lock.deleteAlias();
    assertEquals(List.of("setAlias user-7", "deleteAlias"), HostContext.logged("MobPush"));
  }

  @Test
  public void localNotificationsAreTitledWithTheAppNameThenCleared() {
    lock.sendMessage(JavaOnlyMap.of("title", "Door", "content", "Open"));
    // With the label emptied, the given title is used instead of the app's label.
    app.getApplicationInfo().nonLocalizedLabel = "";
    lock.sendMessage(JavaOnlyMap.of("title", "Door", "content", "Shut"));
    lock.clearLocalNotifications();
    List<String> log = HostContext.logged("MobPush");
    assertEquals(3, log.size());
    assertTrue(log.get(0), log.get(0).matches(
        "addLocalNotification id=-?\\d+ title=Lock content=Open voice=true sound= time=\\d+"));
    assertTrue(log.get(1), log.get(1).contains(" title=Door content=Shut "));
    assertEquals("clearLocalNotifications", log.get(2));
  }
}
