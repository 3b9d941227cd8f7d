// Stand-in for AMap's walk route result, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult<RoutePath<WalkStep>> {
}
