// Stand-in for AMap's drive route step, part of the local replacement for AMap's search SDK.
package com.amap.api.services.route;

public class DriveStep extends RouteStep {
}
