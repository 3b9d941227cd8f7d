// Stand-in for AMap's route path, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

import java.util.List;

public class RoutePath<S> {
  List<S> steps;
  float distance;
  long duration;

  public List<S> getSteps() {
    return steps;
  }

  public float getDistance() {
    return distance;
  }

  public long getDuration() {
    return duration;
  }
}
