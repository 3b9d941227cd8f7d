// Stand-in for AMap's routing, part of the local replacement for AMap's search SDK. A routing
// engine is not rebuilt: each route is one straight step from start to end, its length the
// great-circle distance and its time that length at a plain speed; a route to its own start has
// no step, and a walk over 100 km is refused with no result. It answers its listener afterwards
// on the main thread, as the SDK does.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
  /** Plain speeds in metres a second. */
  private static final double RIDE_SPEED = 4;
  private static final double WALK_SPEED = 1.2;
  private static final double DRIVE_SPEED = 10;
  /** The longest walk in metres, and the code that refuses a longer one. */
  private static final double WALK_LIMIT = 100000;
  private static final int TOO_FAR = 3003;

  private OnRouteSearchListener listener;

  public RouteSearch(Context context) throws AMapException {
  }

  public void setRouteSearchListener(OnRouteSearchListener listener) {
    this.listener = listener;
  }

  public void calculateRideRouteAsyn(RideRouteQuery query) {
    RideRouteResult result = straight(new RideRouteResult(), new RoutePath<>(), new RideStep(),
        query.fromAndTo, RIDE_SPEED);
    answer(() -> listener.onRideRouteSearched(result, 1000));
  }

  public void calculateWalkRouteAsyn(WalkRouteQuery query) {
    WalkRouteResult result = straight(new WalkRouteResult(), new RoutePath<>(), new WalkStep(),
        query.fromAndTo, WALK_SPEED);
    boolean tooFar = result.paths.get(0).distance > WALK_LIMIT;
    answer(() -> listener.onWalkRouteSearched(tooFar ? null : result, tooFar ? TOO_FAR : 1000));
  }

  public void calculateDriveRouteAsyn(DriveRouteQuery query) {
    DriveRouteResult result = straight(new DriveRouteResult(), new DrivePath(), new DriveStep(),
        query.fromAndTo, DRIVE_SPEED);
    answer(() -> listener.onDriveRouteSearched(result, 1000));
  }

  private static <S extends RouteStep, P extends RoutePath<S>, R extends RouteResult<P>> R straight(
      R result, P path, S step, FromAndTo fromAndTo, double speed) {
    step.polyline = Arrays.asList(fromAndTo.from, fromAndTo.to);
    path.distance = (float) fromAndTo.from.distanceTo(fromAndTo.to);
    path.steps = path.distance == 0 ? Collections.emptyList() : Collections.singletonList(step);
    path.duration = Math.round(path.distance / speed);
    result.paths = Collections.singletonList(path);
    return result;
  }

  private static void answer(Runnable call) {
    new Handler(Looper.getMainLooper()).post(call);
  }

  public interface OnRouteSearchListener {
    void onBusRouteSearched(BusRouteResult result, int resultCode);

    void onDriveRouteSearched(DriveRouteResult result, int resultCode);

    void onWalkRouteSearched(WalkRouteResult result, int resultCode);

    void onRideRouteSearched(RideRouteResult result, int resultCode);
  }

  public static class FromAndTo {
    final LatLonPoint from;
    final LatLonPoint to;

    public FromAndTo(LatLonPoint from, LatLonPoint to) {
      this.from = from;
      this.to = to;
    }
  }

  public static class RideRouteQuery {
    final FromAndTo fromAndTo;

    public RideRouteQuery(FromAndTo fromAndTo) {
      this.fromAndTo = fromAndTo;
    }
  }

  public static class WalkRouteQuery {
    final FromAndTo fromAndTo;

    public WalkRouteQuery(FromAndTo fromAndTo) {
      this.fromAndTo = fromAndTo;
    }
  }

  /** Mode, waypoints, avoided areas and avoided road are not used by this stand-in. */
  public static class DriveRouteQuery {
    final FromAndTo fromAndTo;

    public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
        List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
      this.fromAndTo = fromAndTo;
    }
  }
}
