package cn.jiguang.plugins.jmlink;

import android.net.Uri;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class JMLinkModule extends ReactContextBaseJavaModule {

  // Set by SplashActivity before the React context may exist, so it is kept statically.
  private static Uri uri;

  public JMLinkModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "JMLinkModule";
  }

  public static void setUri(Uri uri) {
    JMLinkModule.uri = uri;
  }

  /**
   * Resolves with the link that opened the app, or null when it opened without one.
   */
  @ReactMethod
  public void getUri(Promise promise) {
    promise.resolve(uri == null ? null : uri.toString());
  }
}
