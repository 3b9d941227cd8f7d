/*
 * Tests the map search module as JavaScript sees it. Each test starts from a module that has run
 * initPrivacy and init. It then calls a search, runs the main looper so the answers posted there
 * are delivered, and checks the one event that HostContext recorded. The names, addresses and
 * codes come from places.tsv, which PoiItem reads once.
 */
package cn.raltalix.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.lanvitor.react.amap3d.AMapGeoSearchModule;
import cn.lanvitor.react.amap3d.AMapGeoSearchPackage;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AMapGeoSearchTest {
  /**
   * geo is built from host, so host has to be declared first.
   */
  private final HostContext host = new HostContext(RuntimeEnvironment.getApplication());
  private final AMapGeoSearchModule geo =
      host.module(new AMapGeoSearchPackage(), AMapGeoSearchModule.class);

  @Before
  public void init() {
    geo.initPrivacy();
    geo.init("key", host.promise("init"));
    assertEquals(List.of("init resolved"), host.names);
    // init resolves at once, before any idling; clearing the lists means each test sees only its
    // own events.
    host.names.clear();
    host.payloads.clear();
  }

  /**
   * Fails the test unless exactly one event of that name arrived, so a null payload means the
   * event carried null, not that nothing came.
   */
  private Object emitted(String event) {
    HostContext.idle();
    assertEquals(List.of(event), host.names);
    Object payload = host.payloads.get(0);
    host.names.clear();
    host.payloads.clear();
    return payload;
  }

  private List<String> namesAround(double radius, String searchKey) {
    geo.searchPOI(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", radius,
        "searchKey", searchKey));
    ReadableArray places = (ReadableArray) emitted("AMapGeoSearch");
    List<String> names = new ArrayList<>();
    for (int i = 0; i < places.size(); i++) {
      names.add(places.getMap(i).getString("name"));
    }
    return names;
  }

  @Test
  public void beforeInitNoSearchEmits() {
    // Never given init, and it reports to the same host, whose lists @Before emptied, so an event
    // from either search would show up here.
    AMapGeoSearchModule fresh = host.module(new AMapGeoSearchPackage(), AMapGeoSearchModule.class);
    fresh.searchPOI(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", 1000.0,
        "searchKey", "Tea"));
    fresh.reGeocodeSearch(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13));
    HostContext.idle();
    assertTrue(host.names.isEmpty());
  }

  @Test
  public void searchPOIGivesMatchingPlacesWithinTheRadiusNearestFirst() {
    // Willow Bank lies exactly at the centre, as the next lines show, so it comes first. A keyword
    // that matches nothing still sends an event, with an empty array.
    assertEquals(List.of("Willow Bank Tea House", "Lakeside Tea Garden"), namesAround(1000, "Tea"));
    assertEquals(List.of(), namesAround(1000, "Pizza"));

    geo.searchPOI(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", 1000.0,
        "searchKey", "Tea"));
    ReadableMap nearest = ((ReadableArray) emitted("AMapGeoSearch")).getMap(0);
    assertEquals(30.259, nearest.getDouble("latitude"), 1e-9);
    assertEquals(120.13, nearest.getDouble("longitude"), 1e-9);
    assertEquals("12 Willow Lane", nearest.getString("address"));
    assertEquals("Hangzhou", nearest.getString("city"));
    assertEquals("0571", nearest.getString("citycode"));
    assertEquals("330106", nearest.getString("adcode"));

    // An empty keyword sends no event at all; PoiSearch answers it with code 1901 instead of 1000.
    geo.searchPOI(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", 1000.0,
        "searchKey", ""));
    HostContext.idle();
    assertTrue(host.names.isEmpty());
  }

  @Test
  public void searchPOIkeyWordGivesOnlyThatCitysPlaces() {
    // Willow Bank Tea House matches Tea and sits at the centre, inside 10 m, but is in Hangzhou,
    // so only the city keeps it out.
    geo.searchPOIkeyWord(JavaOnlyMap.of("latitude", 30.259, "longitude", 120.13, "radius", 10.0,
        "searchKey", "Tea", "city", "Suzhou"));
    ReadableArray places = (ReadableArray) emitted("AMapGeoSearch");
    assertEquals(1, places.size());
    assertEquals("Old Gate Tea House", places.getMap(0).getString("name"));
  }

  @Test
  public void reGeocodeSearchGivesTheNearestAddressOrNull() {
    geo.reGeocodeSearch(JavaOnlyMap.of("latitude", 30.2599, "longitude", 120.1309));
    ReadableMap address = (ReadableMap) emitted("AMapReGeocodeSearch");
    // JavaOnlyMap equality compares every entry, so an extra or missing key also fails.
    assertEquals(JavaOnlyMap.of("city", "Hangzhou", "adcode", "330106", "address", "40 Canal Walk",
        "building", "Canal House", "citycode", "0571", "country", "China", "district", "Xihu",
        "township", "Beishan", "province", "Zhejiang", "name", "Riverside Bakery"), address);

    // With no place near the point, the event is still sent, with a null payload, unlike the place
    // search with an empty keyword.
    geo.reGeocodeSearch(JavaOnlyMap.of("latitude", 40.0, "longitude", 116.0));
    assertNull(emitted("AMapReGeocodeSearch"));
  }

  @Test
  public void showRouteRidesWalksOrDrives() {
    double[] durations = new double[3];
    for (int queryType = 0; queryType <= 2; queryType++) {
      geo.showRoute(JavaOnlyMap.of("slat", 30.259, "slng", 120.13, "dlat", 30.29, "dlng", 120.16,
          "queryType", queryType));
      ReadableMap route = (ReadableMap) emitted("AMapRouteSearch");
      assertEquals("120.13,30.259;120.16,30.29", route.getString("polylines"));
      // 4492 m is the great-circle distance by LatLonPoint's formula. 0.031° of latitude is about
      // 3447 m and 0.03° of longitude here about 2881 m; the square root of the sum of their
      // squares is about 4492.
      assertEquals(4492, route.getDouble("distance"), 1);
      assertEquals(queryType == 0, route.hasKey("trafficlight"));
      durations[queryType] = route.getDouble("duration");
    }
    // Driving is quickest, then riding, then walking.
    assertTrue(durations[0] < durations[1] && durations[1] < durations[2]);
    assertFalse(durations[0] == 0);
  }

  @Test
  public void showRouteSendsNoFailedRouteAndAnEmptyLineForNoSteps() {
    geo.showRoute(JavaOnlyMap.of("slat", 30.259, "slng", 120.13, "dlat", 31.3, "dlng", 120.62,
        "queryType", 2));
    HostContext.idle();
    // A route that cannot be found sends nothing, not an empty route.
    assertTrue(host.names.isEmpty());

    // Start equals end, so the route has no steps, yet it is sent.
    geo.showRoute(JavaOnlyMap.of("slat", 30.259, "slng", 120.13, "dlat", 30.259, "dlng", 120.13,
        "queryType", 0));
    ReadableMap route = (ReadableMap) emitted("AMapRouteSearch");
    assertEquals("", route.getString("polylines"));
    assertEquals(0, route.getDouble("distance"), 0);
  }
}
