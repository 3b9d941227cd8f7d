/*
 * Bridges MobPush messages to JavaScript. The constructor stores the newest instance in a static
 * field, so static push() calls from outside the bridge can reach it. Messages with code 0 are
 * buffered in pushTxt until JavaScript calls checkPush, while other codes are emitted at once.
 * Both paths emit a "LockMessageModule" device event carrying content and code. The remaining
 * methods forward alias, local-notification and privacy-policy calls to MobPush or MobSDK.
 */
package cn.raltalix.lock.message;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushLocalNotification;
import com.mob.tools.utils.DeviceHelper;

import java.util.Random;

public class LockMessageModule extends ReactContextBaseJavaModule {

  private ReactApplicationContext reactContext;
  LockMessageModule(ReactApplicationContext reactContext) {
    super(reactContext);
    onCreate(reactContext);
  }
  /**
   * Each new instance overwrites this, so it holds the latest module, and it stays null until one
   * is constructed.
   */
  public static LockMessageModule sModule = null;
  /**
   * Holds one pending message; a newer code-0 push replaces an unread one, and "" means nothing is
   * pending.
   */
  public static String pushTxt = "";
  public void onCreate(ReactApplicationContext reactContext){
    this.reactContext = reactContext;
    sModule = this;
    System.out.println("LockMessageModule.sModule 1"+ sModule);
  }

  @Override
  public String getName() {
    return "LockMessageModule";
  }

  @ReactMethod
  public void submitPolicy() {
    // Reports the privacy policy as granted, with no result callback.
    MobSDK.submitPolicyGrantResult(true, null);
  }

  public static void push(String s,int code){
    System.out.println("parseMainPluginPushIntent:" + s);
    System.out.println("LockMessageModule.sModule 2"+ LockMessageModule.sModule);
    if(code == 0){
      pushTxt = s;
    }else{
      // Non-zero codes are dropped silently if no module has been constructed yet.
      if(LockMessageModule.sModule!=null) LockMessageModule.sModule.pushMsg(s,code);
    }
  }

  public void pushMsg(String s,int code){
    DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter = this.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    // Empty messages are never emitted.
    if(eventEmitter != null && !"".equals(s)){
      WritableMap map = Arguments.createMap();
      map.putString("content",s);
      map.putInt("code",1);
      eventEmitter.emit("LockMessageModule",map);
    }
  }

  @ReactMethod
  public void checkPush(){
    DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter = this.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    if(eventEmitter != null &&!"".equals(pushTxt)){
      WritableMap map = Arguments.createMap();
      map.putString("content",pushTxt);
      map.putInt("code",0);
      // Cleared before emitting, so a repeated checkPush call cannot deliver the same message
      // twice.
      pushTxt = "";
      eventEmitter.emit("LockMessageModule",map);
    }
  }

  @ReactMethod
  public void setAlias(final ReadableMap param) {
      String alias = param.getString("idCode");
      MobPush.setAlias(alias);
  }

  @ReactMethod
  public void deleteAlias() {
      MobPush.deleteAlias();
  }


  @ReactMethod
  public void clearLocalNotifications() {
      MobPush.clearLocalNotifications();
  }

  @ReactMethod
  public void sendMessage(final ReadableMap param) {
      String title = param.getString("title");
      String txt = param.getString("content");
      MobPushLocalNotification n = new MobPushLocalNotification();
      String appName = DeviceHelper.getInstance(reactContext).getAppName();
      // The app name, when available, replaces the caller's title, which is used only as a
      // fallback.
      n.setTitle(TextUtils.isEmpty(appName) ? title : appName);
      n.setContent(txt);
      n.setVoice(true);
      // A random id, possibly negative, keeps separate notifications from replacing each other,
      // though two ids can still collide.
      n.setNotificationId(new Random().nextInt());
      n.setTimestamp(System.currentTimeMillis());
      n.setNotifySound("");
      MobPush.addLocalNotification(n);
  }
}
