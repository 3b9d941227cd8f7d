// Stand-in for AMap's search error, part of the local replacement for AMap's search SDK.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
