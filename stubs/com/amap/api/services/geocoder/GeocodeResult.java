// Stand-in for AMap's geocoding result, part of the local replacement for AMap's search SDK; the
// module only names it.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
