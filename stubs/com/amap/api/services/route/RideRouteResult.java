// Stand-in for AMap's ride route result, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult<RoutePath<RideStep>> {
}
