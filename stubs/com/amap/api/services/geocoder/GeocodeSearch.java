// Stand-in for AMap's geocoding, part of the local replacement for AMap's search SDK: it finds the
// address of a point among places.tsv and answers its listener afterwards on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
  /** The code of a lookup with no place within its radius. */
  private static final int NO_DATA = 1901;

  private OnGeocodeSearchListener listener;

  public GeocodeSearch(Context context) throws AMapException {
  }

  public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
    this.listener = listener;
  }

  public void getFromLocationAsyn(RegeocodeQuery query) {
    List<PoiItem> near = new ArrayList<>();
    for (PoiItem place : PoiItem.ALL) {
      if (query.point.distanceTo(place.getLatLonPoint()) <= query.radius) {
        near.add(place);
      }
    }
    near.sort(Comparator.comparingDouble(place -> query.point.distanceTo(place.getLatLonPoint())));
    RegeocodeResult result =
        near.isEmpty() ? null : new RegeocodeResult(new RegeocodeAddress(near.get(0), near));
    int code = near.isEmpty() ? NO_DATA : 1000;
    new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(result, code));
  }

  public interface OnGeocodeSearchListener {
    void onRegeocodeSearched(RegeocodeResult result, int resultCode);

    void onGeocodeSearched(GeocodeResult result, int resultCode);
  }
}
