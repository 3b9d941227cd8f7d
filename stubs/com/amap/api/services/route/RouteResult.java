// Stand-in for AMap's route result, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

import java.util.List;

public class RouteResult<P> {
  List<P> paths;

  public List<P> getPaths() {
    return paths;
  }
}
