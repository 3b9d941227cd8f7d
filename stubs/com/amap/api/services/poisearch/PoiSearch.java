// Stand-in for AMap's place search, part of the local replacement for AMap's search SDK: it
// searches places.tsv and answers its listener afterwards on the main thread, as the SDK does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
  /** The code of a search that has no keyword. */
  private static final int INVALID_PARAMS = 1901;

  private final Query query;
  private SearchBound bound;
  private OnPoiSearchListener listener;

  /**
   * This stub ignores the context and never throws the declared AMapException, unlike AMap's
   * constructor, which can.
   */
  public PoiSearch(Context context, Query query) throws AMapException {
    this.query = query;
  }

  public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    this.listener = listener;
  }

  public void setBound(SearchBound bound) {
    this.bound = bound;
  }

  public void searchPOIAsyn() {
    ArrayList<PoiItem> found = new ArrayList<>();
    for (PoiItem place : PoiItem.ALL) {
      if (place.getTitle().contains(query.keyword)
          && (!query.cityLimit || query.city.isEmpty() || query.city.equals(place.getCityName()))
          && (bound == null || bound.distanceTo(place) <= bound.radius)) {
        found.add(place);
      }
    }
    if (bound != null && bound.distanceSort) {
      found.sort(Comparator.comparingDouble(bound::distanceTo));
    }
    int from = Math.min(found.size(), query.pageNum * query.pageSize);
    PoiResult result = new PoiResult(
        new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
    int code = query.keyword.isEmpty() ? INVALID_PARAMS : 1000;
    new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, code));
  }

  public interface OnPoiSearchListener {
    void onPoiSearched(PoiResult result, int resultCode);

    void onPoiItemSearched(PoiItem poiItem, int resultCode);
  }

  public static class Query {
    private final String keyword;
    private final String city;
    private boolean cityLimit;
    private int pageSize = 20;
    private int pageNum;

    /** The type is not used by this stand-in. */
    public Query(String keyword, String type, String city) {
      this.keyword = keyword;
      this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
      this.cityLimit = cityLimit;
    }

    public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
    }

    /** Pages are counted from 0. */
    public void setPageNum(int pageNum) {
      this.pageNum = pageNum;
    }
  }

  public static class SearchBound {
    private final LatLonPoint center;
    private final int radius;
    private final boolean distanceSort;

    public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
      this.center = center;
      this.radius = radius;
      this.distanceSort = distanceSort;
    }

    private double distanceTo(PoiItem place) {
      return center.distanceTo(place.getLatLonPoint());
    }
  }
}
