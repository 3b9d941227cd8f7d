package cn.raltalix.lock;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part, which React Native's runtime plays in the app: a React context whose
 * JavaScript side prints, and keeps, each event that the modules emit.
 */
public class HostContext extends ReactApplicationContext {
  public final List<String> names = new ArrayList<>();
  public final List<Object> payloads = new ArrayList<>();

  public HostContext(Context base) {
    super(base);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    return (T) (RCTDeviceEventEmitter) (name, data) -> {
      System.out.println("JS event " + name + ": " + data);
      names.add(name);
      payloads.add(data);
    };
  }

  /** The one module that a package gives the host. */
  public <M extends NativeModule> M module(ReactPackage reactPackage, Class<M> type) {
    return type.cast(reactPackage.createNativeModules(this).get(0));
  }

  /** A promise as JavaScript holds it: prints what it settles with and keeps it in the events. */
  public PromiseImpl promise(String name) {
    return new PromiseImpl(args -> getJSModule(RCTDeviceEventEmitter.class)
        .emit(name + " resolved", args[0]), args -> getJSModule(RCTDeviceEventEmitter.class)
        .emit(name + " rejected", Arrays.toString(args)));
  }

  /** Runs what was posted to the main thread, as the answers of the map searches. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The messages that Android's log holds under a tag. */
  public static List<String> logged(String tag) {
    List<String> messages = new ArrayList<>();
    ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
    return messages;
  }

  /** The launcher activity of the app that carries this code; this code has none of its own. */
  public static void addLauncher(Context context) {
    ComponentName launcher = new ComponentName(context, "cn.raltalix.lock.MainActivity");
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
  }
}
