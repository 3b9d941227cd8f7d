// Stand-in for AMap's address lookup query, part of the local replacement for AMap's search SDK.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
  final LatLonPoint point;
  final float radius;

  /** The points of this stand-in are all of one coordinate system, so latLonType is not used. */
  public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    this.point = point;
    this.radius = radius;
  }
}
