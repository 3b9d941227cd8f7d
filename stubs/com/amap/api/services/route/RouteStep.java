// Stand-in for AMap's route step, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteStep {
  List<LatLonPoint> polyline;

  public List<LatLonPoint> getPolyline() {
    return polyline;
  }
}
