/*
 * Bridges React Native JavaScript calls to the AMap search services: POI searches around a point
 * or within a city, reverse geocoding of a coordinate, and ride, walk or drive route planning
 * between two points. Every search method is fire-and-forget: it starts an asynchronous AMap query
 * and returns nothing. The result comes back later through a listener callback, which turns it
 * into a React map or array. Those callbacks send results to JavaScript as device events named
 * AMapGeoSearch, AMapReGeocodeSearch and AMapRouteSearch, all through one shared emitter. The
 * emitter is set only by init, so init must run before any search or the callbacks drop their
 * results.
 */
package cn.lanvitor.react.amap3d;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for POI and geocode searches, so results from every POI or
 * reverse-geocode query arrive at the same onPoiSearched and onRegeocodeSearched methods, with
 * nothing tying a result to the call that started it.
 */
public class AMapGeoSearchModule extends ReactContextBaseJavaModule
  implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Kept for the privacy settings, for constructing each AMap search object and for looking up
     * the event emitter in init.
     */
    private ReactApplicationContext reactContext;

    /**
     * Null until init runs; every callback checks it and skips emitting while it is still null.
     */
    private DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter;

    AMapGeoSearchModule(ReactApplicationContext context) {
        super(context);
        this.reactContext = context;

    }

    /**
     * The name JavaScript uses to reach this module; it is the same string as the POI event name,
     * but module lookup and event names are separate.
     */
    @Override
    public String getName() {
        return "AMapGeoSearch";
    }

    /**
     * Marks the AMap privacy notice as shown and agreed for this app context. Each search method
     * repeats these two calls, so a search does not depend on this having been called first.
     */
    @ReactMethod
    public void initPrivacy() {
        ServiceSettings.updatePrivacyAgree(reactContext,true);
        ServiceSettings.updatePrivacyShow(reactContext,true,true);
    }

    /**
     * Fetches the JavaScript event emitter and resolves the promise with null once it is stored,
     * so JavaScript can await it before starting searches.
     */
    @ReactMethod
    public void init(String key, final Promise promise) {
        eventEmitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        promise.resolve(null);
    }

    /**
     * Searches for POIs matching params.searchKey inside a circle around params.latitude and
     * params.longitude; results arrive in onPoiSearched and go out as the AMapGeoSearch event. All
     * four keys are read with getDouble or getString, so callers must supply them.
     */
    @ReactMethod
    public void searchPOI(ReadableMap params) {
        ServiceSettings.updatePrivacyAgree(reactContext,true);
        ServiceSettings.updatePrivacyShow(reactContext,true,true);
        double latitude = params.getDouble("latitude");
        double longitude = params.getDouble("longitude");
        double radius = params.getDouble("radius");
        String key = params.getString("searchKey");
        // Keyword only, with empty type and city strings; the area comes from the bound set below.
        PoiSearch.Query querys = new PoiSearch.Query(key, "", "");
        querys.setCityLimit(true);
        // Requests the first page (page number 0) of up to 50 items, so at most 50 POIs reach
        // JavaScript per call.
        querys.setPageSize(50);
        querys.setPageNum(0);
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        PoiSearch poiSearch;
        // If any step here throws AMapException, the catch ends the call and no event is sent for
        // this search.
        try {
            poiSearch = new PoiSearch(reactContext, querys);
            poiSearch.setOnPoiSearchListener(this);
            // The int cast truncates the radius, so 500.9 becomes 500.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, (int) radius, true));
            poiSearch.searchPOIAsyn();
        } catch (AMapException amapException) {
        }
    }

    /**
     * Searches by keyword within the named params.city, and setCityLimit(true) keeps results to
     * that city; unlike searchPOI, no search bound is set. Results go through the same
     * onPoiSearched callback and AMapGeoSearch event, so JavaScript cannot tell which of the two
     * searches produced them.
     */
    @ReactMethod
    public void searchPOIkeyWord(ReadableMap params) {
        ServiceSettings.updatePrivacyAgree(reactContext,true);
        ServiceSettings.updatePrivacyShow(reactContext,true,true);
        double latitude = params.getDouble("latitude");
        double longitude = params.getDouble("longitude");
        double radius = params.getDouble("radius");
        String key = params.getString("searchKey");
        String place = params.getString("city");
        PoiSearch.Query querys = new PoiSearch.Query(key, "", place);
        querys.setCityLimit(true);
        querys.setPageSize(50);
        querys.setPageNum(0);
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(reactContext, querys);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException amapException) {
        }
    }

    /**
     * Turns params.latitude and params.longitude into an address; the answer comes back through
     * onRegeocodeSearched as the AMapReGeocodeSearch event.
     */
    @ReactMethod
    public void reGeocodeSearch(ReadableMap params) {
        ServiceSettings.updatePrivacyAgree(reactContext,true);
        ServiceSettings.updatePrivacyShow(reactContext,true,true);
        double latitude = params.getDouble("latitude");
        double longitude = params.getDouble("longitude");
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        // 200 is the search radius around the point, and the last argument names the coordinate
        // type the point is given in.
        RegeocodeQuery query = new RegeocodeQuery(lp, 200, "autonavi");
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(reactContext);
            geocodeSearch.setOnGeocodeSearchListener(this);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException amapException) {
        }
    }

    /**
     * Plans a route from (slat, slng) to (dlat, dlng) and sends the first path as an
     * AMapRouteSearch event. queryType picks the mode: 1 rides, 2 walks and any other value
     * drives, so 0 or 3 both give a drive route. Each call creates its own RouteSearch and
     * listener, so concurrent calls do not share callbacks.
     */
    @ReactMethod
    public void showRoute(ReadableMap params) {
        ServiceSettings.updatePrivacyAgree(reactContext,true);
        ServiceSettings.updatePrivacyShow(reactContext,true,true);
        double latitude_start = params.getDouble("slat");
        double longitude_start = params.getDouble("slng");
        double latitude_end = params.getDouble("dlat");
        double longitude_end = params.getDouble("dlng");
        int type=params.getInt("queryType");

        try {

            RouteSearch routeSearch = new RouteSearch(reactContext);
            if(type==1){
                LatLonPoint start = new LatLonPoint(latitude_start, longitude_start);
                LatLonPoint end = new LatLonPoint(latitude_end, longitude_end);
                final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    start, end);
                RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
                routeSearch.calculateRideRouteAsyn(query);
            }else if (type==2){
                LatLonPoint start = new LatLonPoint(latitude_start, longitude_start);
                LatLonPoint end = new LatLonPoint(latitude_end, longitude_end);
                final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    start, end);
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                routeSearch.calculateWalkRouteAsyn(query);
            }else {
                LatLonPoint start = new LatLonPoint(latitude_start, longitude_start);
                LatLonPoint end = new LatLonPoint(latitude_end, longitude_end);
                final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    start, end);
                // Drive query with no pass-by points, no avoid areas and an empty avoid-road
                // string; the 10 fills the drive-mode argument.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null,
                    null, "");
                routeSearch.calculateDriveRouteAsyn(query);

            }
            
            // One listener serves all three modes, and only the callback for the mode started
            // above fires. The bus callback is empty because no bus query is started here.
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int resultCode) {
                    // Like a failed POI search, a failed route or one with no path sends no event.
                    if (resultCode != 1000 || driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
                        return;
                    }
                    System.out.println("DriveRouteResult : ");
                    // Only the first path's steps are used; any alternative paths in the result
                    // are ignored.
                    List<DriveStep> driveSteps = driveRouteResult.getPaths().get(0).getSteps();
                    StringBuilder polyline = new StringBuilder();
                    for (DriveStep step : driveSteps) {
                        List<LatLonPoint> latLonPointList = step.getPolyline();
                        for (LatLonPoint latLonPoint : latLonPointList) {
                            // Each point is written longitude first, then latitude. Points from
                            // every step are appended in order, so consecutive steps form one
                            // continuous line.
                            polyline.append(latLonPoint.getLongitude() + "," + latLonPoint.getLatitude());
                            polyline.append(";");
                        }
                    }
                    // Drops the trailing ";" added after every point. For example,
                    // "116.40,39.90;116.41,39.91;" becomes "116.40,39.90;116.41,39.91". A path with
                    // no points gives "".
                    String polyline_string = polyline.length() == 0 ? "" : polyline.substring(0, polyline.length() - 1);
                    WritableMap result = Arguments.createMap();
                    result.putString("polylines", polyline_string);
                    // distance and duration come from the same first path and are stored as
                    // doubles. Drive results also carry the path's total traffic-light count,
                    // which walk and ride results do not.
                    result.putDouble("distance", driveRouteResult.getPaths().get(0).getDistance());
                    result.putDouble("duration", driveRouteResult.getPaths().get(0).getDuration());
                    result.putInt("trafficlight", driveRouteResult.getPaths().get(0).getTotalTrafficlights());
                    if (null != eventEmitter) {
                        eventEmitter.emit("AMapRouteSearch", result);
                    }
                }

                // Same conversion as the drive callback, minus the traffic-light count.
                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int resultCode) {
                    if (resultCode != 1000 || walkRouteResult == null || walkRouteResult.getPaths() == null || walkRouteResult.getPaths().isEmpty()) {
                        return;
                    }
                    List<WalkStep> walkSteps = walkRouteResult.getPaths().get(0).getSteps();
                    StringBuilder polyline = new StringBuilder();
                    for (WalkStep step : walkSteps) {
                        List<LatLonPoint> latLonPointList = step.getPolyline();
                        for (LatLonPoint latLonPoint : latLonPointList) {
                            polyline.append(latLonPoint.getLongitude() + "," + latLonPoint.getLatitude());
                            polyline.append(";");
                        }
                    }
                    String polyline_string = polyline.length() == 0 ? "" : polyline.substring(0, polyline.length() - 1);
                    WritableMap result = Arguments.createMap();
                    result.putString("polylines", polyline_string);
                    result.putDouble("distance", walkRouteResult.getPaths().get(0).getDistance());
                    result.putDouble("duration", walkRouteResult.getPaths().get(0).getDuration());
                    if (null != eventEmitter) {
                        eventEmitter.emit("AMapRouteSearch", result);
                    }
                }

                // Same conversion for ride routes. The event name is shared with walk and drive,
                // so JavaScript can tell modes apart only by which query it started and by whether
                // trafficlight is present.
                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int resultCode) {
                    if (resultCode != 1000 || rideRouteResult == null || rideRouteResult.getPaths() == null || rideRouteResult.getPaths().isEmpty()) {
                        return;
                    }
                    List<RideStep> rideSteps = rideRouteResult.getPaths().get(0).getSteps();
                    StringBuilder polyline = new StringBuilder();
                    for (RideStep step : rideSteps) {
                        List<LatLonPoint> latLonPointList = step.getPolyline();
                        for (LatLonPoint latLonPoint : latLonPointList) {
                            polyline.append(latLonPoint.getLongitude() + "," + latLonPoint.getLatitude());
                            polyline.append(";");
                        }
                    }
                    String polyline_string = polyline.length() == 0 ? "" : polyline.substring(0, polyline.length() - 1);
                    WritableMap result = Arguments.createMap();
                    result.putString("polylines", polyline_string);
                    result.putDouble("distance", rideRouteResult.getPaths().get(0).getDistance());
                    result.putDouble("duration", rideRouteResult.getPaths().get(0).getDuration());
                    if (null != eventEmitter) {
                        eventEmitter.emit("AMapRouteSearch", result);
                    }
                }

                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int resultCode) {

                }
                
            });

        } catch (AMapException amapException) {
        }

    }
    //POI搜索的回调
    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        // POI callback shared by searchPOI and searchPOIkeyWord. Only code 1000 is handled; any
        // other code emits nothing, so JavaScript listening for AMapGeoSearch gets no reply for a
        // failed search.
        if (resultCode == 1000) {
            ArrayList<PoiItem> items = result.getPois();
            WritableArray results = Arguments.createArray();
            // Each POI becomes a map holding its coordinates, title as name, snippet as address,
            // city name, city code and ad code, pushed in the order AMap returned them. An empty
            // result still emits an empty array.
            for (int i = 0; i < items.size(); i++) {
                PoiItem poiItem = items.get(i);
                WritableMap map = Arguments.createMap();
                map.putDouble("latitude", poiItem.getLatLonPoint().getLatitude());
                map.putDouble("longitude", poiItem.getLatLonPoint().getLongitude());
                map.putString("name", poiItem.getTitle());
                map.putString("address", poiItem.getSnippet());
                map.putString("city", poiItem.getCityName());
                map.putString("citycode", poiItem.getCityCode());
                map.putString("adcode", poiItem.getAdCode());
                results.pushMap(map);
            }
            if (null != eventEmitter) {
                eventEmitter.emit("AMapGeoSearch", results);
            }
        }
    }

    /**
     * No single-item POI lookup is started in this module, so this stays empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
    }

    /**
     * Only reverse geocoding is started here, never forward, so this stays empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

    }
    //逆向地理编码
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Unlike the POI and route callbacks, a failure here still emits, with a null payload, so
        // JavaScript learns that the lookup ended.
        if (resultCode == 1000) {
            WritableMap map = Arguments.createMap();
            String city = regeocodeResult.getRegeocodeAddress().getCity();
            String district = regeocodeResult.getRegeocodeAddress().getDistrict();
            map.putString("city", city);
            map.putString("adcode", regeocodeResult.getRegeocodeAddress().getAdCode());
            map.putString("address", regeocodeResult.getRegeocodeAddress().getFormatAddress());
            map.putString("building", regeocodeResult.getRegeocodeAddress().getBuilding());
            map.putString("citycode", regeocodeResult.getRegeocodeAddress().getCityCode());
            map.putString("country", regeocodeResult.getRegeocodeAddress().getCountry());
            map.putString("district", district);
            map.putString("township", regeocodeResult.getRegeocodeAddress().getTownship());
            map.putString("province", regeocodeResult.getRegeocodeAddress().getProvince());
            // The name key is set only when the address has at least one nearby POI, and it takes
            // the first one; otherwise the map has no name key at all.
            if(regeocodeResult.getRegeocodeAddress().getPois().size()!=0){
                map.putString("name", regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle());
            }
            if (null != eventEmitter) {
                eventEmitter.emit("AMapReGeocodeSearch", map);
            }
        }else{
            if (null != eventEmitter) {
                eventEmitter.emit("AMapReGeocodeSearch", null);
            }
        }
    }
}
