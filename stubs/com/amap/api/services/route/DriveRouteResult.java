// Stand-in for AMap's drive route result, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

public class DriveRouteResult extends RouteResult<DrivePath> {
}
