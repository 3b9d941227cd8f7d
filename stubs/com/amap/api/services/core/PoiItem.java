// Stand-in for AMap's place, part of the local replacement for AMap's search SDK: one row of
// places.tsv, the made-up places that the searches run over.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiItem {
  /** name, address, latitude, longitude, city, citycode, adcode, province, district, township,
   * building, country */
  protected final String[] columns;

  /** The places of places.tsv, read once. */
  public static final List<PoiItem> ALL = load();

  private PoiItem(String[] columns) {
    this.columns = columns;
  }

  protected PoiItem(PoiItem place) {
    this(place.columns);
  }

  private static List<PoiItem> load() {
    List<PoiItem> places = new ArrayList<>();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        PoiItem.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        if (!line.startsWith("#")) {
          places.add(new PoiItem(line.split("\t", -1)));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return places;
  }

  public LatLonPoint getLatLonPoint() {
    return new LatLonPoint(Double.parseDouble(columns[2]), Double.parseDouble(columns[3]));
  }

  public String getTitle() {
    return columns[0];
  }

  public String getSnippet() {
    return columns[1];
  }

  public String getCityName() {
    return columns[4];
  }

  public String getCityCode() {
    return columns[5];
  }

  public String getAdCode() {
    return columns[6];
  }
}
