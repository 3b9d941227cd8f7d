// Stand-in for AMap's address lookup result, part of the local replacement for AMap's search SDK.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
  private final RegeocodeAddress address;

  RegeocodeResult(RegeocodeAddress address) {
    this.address = address;
  }

  public RegeocodeAddress getRegeocodeAddress() {
    return address;
  }
}
