// Stand-in for AMap's address, part of the local replacement for AMap's search SDK: the address
// of the nearest place, with the places around the point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress extends PoiItem {
  private final List<PoiItem> pois;

  RegeocodeAddress(PoiItem nearest, List<PoiItem> pois) {
    super(nearest);
    this.pois = pois;
  }

  public String getFormatAddress() {
    return getSnippet();
  }

  public String getCity() {
    return getCityName();
  }

  public String getProvince() {
    return columns[7];
  }

  public String getDistrict() {
    return columns[8];
  }

  public String getTownship() {
    return columns[9];
  }

  public String getBuilding() {
    return columns[10];
  }

  public String getCountry() {
    return columns[11];
  }

  public List<PoiItem> getPois() {
    return pois;
  }
}
