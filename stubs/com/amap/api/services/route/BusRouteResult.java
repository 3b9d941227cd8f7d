// Stand-in for AMap's bus route result, part of the local replacement for AMap's search SDK; the
// module only names it.
package com.amap.api.services.route;

public class BusRouteResult {
}
