// Stand-in for AMap's drive path, part of the local replacement for AMap's search SDK: a straight
// way has no traffic lights.
package com.amap.api.services.route;

public class DrivePath extends RoutePath<DriveStep> {
  public int getTotalTrafficlights() {
    return 0;
  }
}
