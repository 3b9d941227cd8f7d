// Stand-in for the JMLink SDK's entry point, which no registry here serves: it keeps the context
// it is initialised with and logs the call under its own tag.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.util.Log;

public class JMLinkAPI {
  private static final JMLinkAPI INSTANCE = new JMLinkAPI();

  private Context context;

  public static JMLinkAPI getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
    Log.i("JMLinkAPI", "init " + context.getPackageName());
  }
}
