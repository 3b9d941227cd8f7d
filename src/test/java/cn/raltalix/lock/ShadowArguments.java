package cn.raltalix.lock;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: React Native's native maps can't load on the JVM, so the modules get
 * Java-only ones.
 */
@Implements(Arguments.class)
public class ShadowArguments {
  @Implementation
  protected static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  @Implementation
  protected static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
