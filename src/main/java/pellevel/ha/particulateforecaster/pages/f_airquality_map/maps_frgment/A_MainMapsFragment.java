/*
 * Shows air-quality stations as markers on a Google map, lets the user focus one station, and
 * moves that focus to the user's location or to a searched place. Station data is fetched while
 * the map loads asynchronously, and the two can finish in either order; `pendingMapData` holds
 * data that arrives before `onMapReady`. Every station marker is kept in `mMarkers` along with the
 * zoom bucket its icon was last drawn for, and each camera idle redraws the icons whose bucket no
 * longer matches. At most one marker is focused at a time. It gets a raised z-index, a 1.25x icon,
 * the detail panel and a repeating bounce, all driven by one shared handler.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.ColorAPI;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.common_api.FragmentLifeCycleAPI;
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository;
import pellevel.ha.particulateforecaster.misemiseAPI.MiseMiseMapApi;
import pellevel.ha.particulateforecaster.misemiseAPI.StationAPI;
import pellevel.ha.particulateforecaster.network.d_airquality_map.MapRepository;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.d_airquality_map.D_PlaceInfo;
import pellevel.ha.particulateforecaster.object.d_airquality_map.MapData;
import pellevel.ha.particulateforecaster.object.d_airquality_map.MapMarker;
import pellevel.ha.particulateforecaster.object.minimap.MapSetting;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MiseMiseMapData;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MiseMiseMapDataModel;
import pellevel.ha.particulateforecaster.permission.GpsPermission;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Receives its own callbacks for map readiness, marker clicks, camera move and idle, and the
 * last-known-location result, so each listener is registered with `this`.
 */
public class A_MainMapsFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, LocationRepository.LastKnownLocationCompleteListener {
    /**
     * Tag for the `Log.d` calls in this class.
     */
    private static String LOG_TAG = "A_MainMapsFragment";

    /**
     * The ButterKnife-bound views are filled in `onCreateView` and released through `unbinder` in
     * `onDestroyView`.
     */
    @BindView(R.id.dokdoButton)
    FrameLayout dokdoButton;
    @BindView(R.id.searchMyLocationButton)
    FrameLayout searchMyLocationButton;
    @BindView(R.id.pm10dustValue)
    TextView pm10dustValue;
    @BindView(R.id.pm10dustStatus)
    TextView pm10dustStatus;
    @BindView(R.id.pm25dustValue)
    TextView pm25dustValue;
    @BindView(R.id.pm25dustStatus)
    TextView pm25dustStatus;
    @BindView(R.id.airQualityMapDetailStatus)
    TextView airQualityMapDetailStatus;
    @BindView(R.id.airQualityMapDetailLocationName)
    TextView airQualityMapDetailLocationName;
    @BindView(R.id.iconImage)
    ImageView iconImage;
    @BindView(R.id.airQualityMapDetailLayout)
    ConstraintLayout airQualityMapDetailLayout;
    @BindView(R.id.mapZoomInButton)
    FrameLayout mapZoomInButton;
    @BindView(R.id.mapZoomOutButton)
    FrameLayout mapZoomOutButton;
    @BindView(R.id.mapSettingButton)
    Button mapSettingButton;

    /**
     * These point into the current `customMarkerView`. `setCustomMarkerView` reassigns them each
     * time it inflates a layout, and `createDrawableFromView` writes into them before rendering
     * the view to a bitmap.
     */
    LinearLayout customMarkerRectangle;
    ImageView customMarkerDownArrow;
    ImageView zoomIconImage;
    TextView pm10Text;
    TextView pm25Text;
    /**
     * Bound only when the zoom-bucket-3 branch of `setCustomMarkerView` has run, and read only
     * when the bucket is 3 or more.
     */
    TextView sustomMarkerStatus;

    /**
     * Null until `onMapReady`. Data arriving before then is parked in `pendingMapData`.
     */
    private GoogleMap mMap;
    /**
     * The single focused marker, or null. Icon builders compare its tag by identity with a
     * station's data to decide whether to draw the enlarged icon.
     */
    private Marker focusedMaker;
    /**
     * Read from the fragment arguments; its latitude, longitude and zoomLevel set the first camera
     * move and location marker.
     */
    private MapSetting mapSetting;
    /**
     * Created and removed together with `circleMarker` in `setCurrentLocationMarker`.
     */
    private Marker currentLocationMarker;
    private Circle circleMarker;
    private View customMarkerView;
    private String stationName;
    /**
     * Visible region captured on each camera idle; `changeMarkerImage` uses it to decide which
     * markers to refresh.
     */
    private LatLngBounds mCurrentBounds;

    /**
     * Runs `BounceAnimation`. `mAnimationRunnable` is the runnable currently scheduled, and it is
     * removed before a new one is posted so only one marker bounces.
     */
    private Handler mMarkerAnimationHandler;
    private Runnable mAnimationRunnable;
    private Unbinder unbinder;

    /**
     * Built from the latest `MapData` and null until the first response. The location button and
     * the search-result handler do nothing while it is null.
     */
    private ArrayList<MiseMiseMapData> miseMiseMapDatas;
    private MapData pendingMapData;
    /**
     * Held so the previous bus subscription can be removed before a new one is added on each
     * resume.
     */
    private Disposable searchResultDisposable;

    /**
     * Inclusive upper bounds used by `getZoomLevel` to split camera zoom into buckets 0 to 3.
     */
    private final float mFirstZoomLevelThreshold = 9f;    // zoom level 0 to 1
    private final float mSecondZoomLevelThreshold = 11.2f;   // zoom level 1 to 2
    private final float mThirdZoomLevelThreshold = 12f;   // zoom level 2 to 3
    /**
     * Z-index given to the focused marker in place of its `getPmLevelIndex` value.
     */
    private float focusZIndex = 30;
    private int mCurrentZoomLevel = 0;
    /**
     * One entry per station marker, with the zoom bucket its icon was last drawn for.
     */
    private ArrayList<MapMarker> mMarkers = new ArrayList<>();
    /**
     * Flipped by the settings button, where it picks which of two labels the button shows.
     */
    private boolean mIsUsingWhoStandardAndEightLevel = true;

    public A_MainMapsFragment() {
        // Required empty public constructor
    }

    /**
     * The argument keys must match the ones read back in `onCreateView`. `mapSetting` is stored
     * with `putSerializable`, so it is restored as a copy after recreation.
     */
    public static A_MainMapsFragment newInstance(String stationName, MapSetting mapSetting) {
        A_MainMapsFragment fragment = new A_MainMapsFragment();
        Bundle args = new Bundle();
        args.putSerializable("minimapSetting", mapSetting);
        args.putString("stationName", stationName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_maps_main_fragment, container, false);

        // A handler built with no looper binds to the calling thread's looper, which is the main
        // thread here, so bounce frames run where markers may be changed.
        mMarkerAnimationHandler = new Handler();

        // Binding must come before the click wiring below, because those methods dereference the
        // bound views.
        unbinder = ButterKnife.bind(this, view);

        // `getArguments()` is only non-null when the fragment was made through `newInstance` or
        // given arguments some other way.
        stationName = getArguments().getString("stationName");
        mapSetting = (MapSetting) getArguments().getSerializable("minimapSetting");

        onClick_openSettingsDialog();
        onClick_searchMyLocation();
        onClick_zoomInOutButton();
        // The request starts before the map exists. `getDataAndPopulateMarkers` parks the result
        // if the map is not ready yet.
        getMapOfAirQualityDataForServer();

        return view;
    }

    /**
     * Adds the request to the activity's shared `compositeDisposable` so disposing that cancels
     * it. An unsuccessful response or an empty body is dropped silently, and a stream error shows
     * the network toast. The empty `doOnError` only observes errors; they still reach the error
     * consumer passed to `subscribe`.
     */
    private void getMapOfAirQualityDataForServer() {
        MapsActivity.compositeDisposable.add(new MapRepository().getMapOfAirQualityData()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                })
                .subscribe(new Consumer<Response<JsonObject>>() {
                               @Override
                               public void accept(Response<JsonObject> response) {
                                   if (response.isSuccessful()) {
                                       if (response.body() != null) {
                                           MapData mapData = MapRepository.convertJsonToMapData(response.body());
                                           A_MainMapsFragment.this.getMapData_Success(mapData);
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                A_MainMapsFragment.this.getMapData_Fail();
                            }
                        }));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            try {
                // The map fragment is looked up in the activity's framework fragment manager, not
                // a child manager. Marker views are inflated before `getMapAsync` so icon
                // rendering has views to draw into. Any exception here is swallowed, and the map
                // is then never set up.
                MapFragment mapFragment = (MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.mapFragment);
                if (mapFragment != null) {
                    setCustomMarkerView();
                    mapFragment.getMapAsync(this);
                }
            } catch (Exception e) {
                // handle npe..
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getView() != null) {
            if (isVisibleToUser) {
                onResume();
            } else {
                mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getSearchResultAfterCameraMove();
        if (getUserVisibleHint()) {
            if (focusedMaker != null) {
                startAnimationMaker(focusedMaker);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (focusedMaker != null) {
            mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), this)) {
            setUpMap();
            if (pendingMapData != null) {
                MapData data = pendingMapData;
                pendingMapData = null;
                getDataAndPopulateMarkers(data);
            }
        }
    }

    /**
     * Limits zoom to between 5 and 17, turns off rotation and the map toolbar, registers this
     * fragment's listeners, opens on the whole country and keeps the camera target inside a fixed
     * bounding box.
     */
    public void setUpMap() {
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMinZoomPreference(5.0f);
        mMap.setMaxZoomPreference(17.0f);
        mMap.setOnMarkerClickListener(this);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);


        // 대한민국 지도를 보여러준다.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.910767, 127.527502), 6f));

        // 카메라 이동 범위를 한반도 주변으로 제한.
        LatLngBounds koreaBounds = new LatLngBounds(new LatLng(30.518560, 116.999480), new LatLng(45.468785, 136.319175));
        mMap.setLatLngBoundsForCameraTarget(koreaBounds);

        // A tap on empty map closes the detail panel, stops the bounce and returns the focused
        // marker to its normal z-index and icon.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng arg0) {
                if (airQualityMapDetailLayout != null &&
                        FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                    airQualityMapDetailLayout.setVisibility(View.GONE);
                    mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);

                    if (focusedMaker != null) {
                        // `focusedMaker` is cleared before `getIcon`, because the icon builders
                        // enlarge only the marker whose tag matches the focused one. Without this
                        // the old marker would keep its large icon.
                        Marker unFocusedMarker = focusedMaker;
                        focusedMaker = null;
                        MiseMiseMapData miseMiseMapData = (MiseMiseMapData) unFocusedMarker.getTag();
                        unFocusedMarker.setZIndex(miseMiseMapData.getPmLevelIndex());
                        unFocusedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)));
                    }
                }
            }
        });

        // The my-location button is made visible only when GPS permission is granted; otherwise it
        // keeps the visibility set by the layout.
        if (GpsPermission.Companion.hasGpsPermission(getActivity())) {
            searchMyLocationButton.setVisibility(View.VISIBLE);
        }

        // 독도 버튼 이벤트 리스너 적용
        onCLick_dokdoButton();
    }

    /**
     * Logs an analytics event with an empty bundle, then animates to the fixed `dokdo` position at
     * zoom 14.5, which `getZoomLevel` maps to bucket 3 because it is above 12.
     */
    private void onCLick_dokdoButton() {
        LatLng dokdo = new LatLng(37.240399, 131.867270);

        dokdoButton.setOnClickListener(view -> {
            WeatherAnalyticsAPI.Companion.trackEvent(getActivity(), "click_dokdo_button", new Bundle());
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dokdo, 14.5f));
            }
        });
    }

    public void getMapData_Success(MapData data) {
        getDataAndPopulateMarkers(data);
    }

    public void getMapData_Fail() {
        ToastAPI.showNetworkErrorToast();
    }

    /**
     * Builds the station model before checking the map, so the location button and search handler
     * can use it even while markers wait. For each station it adds a marker tagged with its data
     * at z-index `getPmLevelIndex`, focuses the one whose name equals `stationName`, and records
     * the marker with the current bucket. Any exception aborts the loop silently.
     */
    public void getDataAndPopulateMarkers(MapData data) {

        miseMiseMapDatas = new MiseMiseMapDataModel().createDataModel(requireContext(), data);
        // Markers wait for onMapReady when the data comes first.
        if (mMap == null) {
            pendingMapData = data;
            return;
        }

        try {
            if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), this)) {
                for (int i = 0; i < miseMiseMapDatas.size(); i++) {

                    MiseMiseMapData miseMiseMapData = miseMiseMapDatas.get(i);

                    Marker marker = mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(miseMiseMapData.getLatitude(), miseMiseMapData.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)))
                            .zIndex(miseMiseMapData.getPmLevelIndex()));
                    marker.setTag(miseMiseMapData);

                    // 가장 가까운 곳이 있으면 먼저 표시해 줌.
                    if (stationName != null) {
                        if (miseMiseMapData.getStationName().equals(stationName)) {
                            startAnimationMaker(marker);
                            focusedMaker = marker;
                            // The z-index and icon are set after `focusedMaker` is assigned, so
                            // `getIcon` draws the enlarged focused version.
                            marker.setZIndex(focusZIndex);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)));
                        }
                    }

                    mMarkers.add(new MapMarker(marker, mCurrentZoomLevel));
                }

                // Once all markers exist, the camera move to the saved minimap position is queued
                // on the UI thread.
                ThreadAPI.INSTANCE.runOnUiThread(requireContext(), () ->
                        comeInMiniMapZoomInCameraAndShowCurrentLocationMarker());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing if the fragment is gone or no map setting was passed. Otherwise it places the
     * location marker and animates to the saved zoom over 800 ms.
     */
    private void comeInMiniMapZoomInCameraAndShowCurrentLocationMarker() {
        if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), this) && mapSetting != null) {
            LatLng userSelectedLocation = new LatLng(mapSetting.latitude, mapSetting.longitude);
            setCurrentLocationMarker(userSelectedLocation);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userSelectedLocation, mapSetting.zoomLevel), 800, null);
        }
    }

    /**
     * Cancels the running bounce before posting a new one, so focus changes never leave two
     * markers bouncing. The first cycle lasts 1500 ms.
     */
    private void startAnimationMaker(Marker marker) {
        mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);
        long start = SystemClock.uptimeMillis();
        mAnimationRunnable = new BounceAnimation(start, 1500, marker, mMarkerAnimationHandler);
        mMarkerAnimationHandler.post(mAnimationRunnable);
    }

    /**
     * Grows the bitmap by a quarter on each side using integer division. For example, 40x41
     * becomes 50x51, since 40/4 = 10 and 41/4 = 10.
     */
    public Bitmap resizeMapIcons(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + (bitmap.getWidth() / 4), bitmap.getHeight() + (bitmap.getHeight() / 4), false);
    }

    /**
     * Shrinks the bitmap by a quarter with the same integer division, so 40x41 becomes 30x31.
     */
    public Bitmap resizeMapIconsMini(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - (bitmap.getWidth() / 4), bitmap.getHeight() - (bitmap.getHeight() / 4), false);
    }

    // 마커 관련 리스너.
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), this)) {
                // The previous focus is cleared first so its icon and z-index return to normal
                // before the new marker takes focus.
                unFocusMarker();
                MiseMiseMapData miseMiseMapData = (MiseMiseMapData) marker.getTag();
                showDetailContent(miseMiseMapData);

                focusedMaker = marker;
                marker.setZIndex(focusZIndex);

                try {
                    // The icon is redrawn after `focusedMaker` is set so it comes out enlarged. If
                    // rendering throws, the old icon stays.
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)));
                } catch (Exception e) {
                }

                startAnimationMaker(marker);
            }
        }
        return false;
    }

    // 맵 관련 리스너.
    @Override
    public void onCameraMove() {
        // Only the zoom bucket is updated while the camera moves; icons are redrawn on idle. For
        // example, zoom 11.5 gives bucket 2.
        Log.d(LOG_TAG, "zoom level: " + mMap.getCameraPosition().zoom);
        int newZoomLevel = getZoomLevel(mMap.getCameraPosition().zoom);
        if (mCurrentZoomLevel != newZoomLevel) {
            mCurrentZoomLevel = newZoomLevel;
        }
    }

    @Override
    public void onCameraIdle() {
        // Bounds are captured first because `changeMarkerImage` tests positions against them. The
        // marker layout is re-inflated for the current bucket before icons are redrawn.
        mCurrentBounds = mMap.getProjection().getVisibleRegion().latLngBounds;

        setCustomMarkerView();
        changeMarkerImage();
    }

    /**
     * Bucket 2 uses the zoom3 layout and every other bucket uses the zoom4 layout, but only bucket
     * 3 and above binds the status text. The child lookups below repoint the shared view fields at
     * the new layout.
     */
    private void setCustomMarkerView() {
        if (getActivity() != null) {
            if (mCurrentZoomLevel == 2) {
                customMarkerView = LayoutInflater.from(getActivity()).inflate(R.layout.d_custom_zoom3_marker_layout, null);
            } else if (mCurrentZoomLevel >= 3) {
                customMarkerView = LayoutInflater.from(getActivity()).inflate(R.layout.d_custom_zoom4_marker_layout, null);
                sustomMarkerStatus = customMarkerView.findViewById(R.id.customMarkerStatus);
            } else {
                customMarkerView = LayoutInflater.from(getActivity()).inflate(R.layout.d_custom_zoom4_marker_layout, null);
            }

            if (customMarkerView != null) {
                customMarkerRectangle = customMarkerView.findViewById(R.id.customMarkerRectangle);
                customMarkerDownArrow = customMarkerView.findViewById(R.id.customMarkerDownArrow);
                pm10Text = customMarkerView.findViewById(R.id.zoomPm10Text);
                pm25Text = customMarkerView.findViewById(R.id.zoomPm25Text);
                zoomIconImage = customMarkerView.findViewById(R.id.zoomIconImage);
            }

        }
    }

    public void changeMarkerImage() {
        // Refreshes on the main looper. A marker in view is shown and, if its stored bucket is
        // stale, gets a new icon, z-index and bucket. A marker out of view is hidden if stale and
        // shown otherwise. For example, zooming from 8 (bucket 0) to 11.5 (bucket 2) redraws only
        // on-screen markers; off-screen ones keep their bucket-0 icons hidden until panned into
        // view.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                            for (int i = 0; i < mMarkers.size(); i++) {
                                Marker marker = mMarkers.get(i).marker;
                                MiseMiseMapData miseMiseMapData = (MiseMiseMapData) marker.getTag();
                                if (mCurrentBounds.contains(new LatLng(miseMiseMapData.getLatitude(), miseMiseMapData.getLongitude()))) {
                                    if (!marker.isVisible()) {
                                        marker.setVisible(true);
                                    }
                                    if (mMarkers.get(i).zoomLevel != mCurrentZoomLevel) {

                                        float newIndex = miseMiseMapData.getPmLevelIndex();
                                        if (focusedMaker != null) {
                                            // Tags are compared by reference, so the focused
                                            // marker keeps `focusZIndex` after a redraw.
                                            if (marker.getTag() == focusedMaker.getTag()) {
                                                newIndex = focusZIndex;
                                            }
                                        }
                                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)));
                                        mMarkers.get(i).zoomLevel = mCurrentZoomLevel;
                                        marker.setZIndex(newIndex);
                                    }
                                } else {
                                    if (mMarkers.get(i).zoomLevel != mCurrentZoomLevel) {
                                        if (marker.isVisible()) {
                                            marker.setVisible(false);
                                        }
                                    } else {
                                        if (!marker.isVisible()) {
                                            marker.setVisible(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Buckets 0 and 1 draw a drawable resource chosen by name; buckets 2 and 3 render the inflated
     * marker view with the station's values.
     */
    public Bitmap getIcon(MiseMiseMapData miseMiseMapData) {
        if (mCurrentZoomLevel == 0 || mCurrentZoomLevel == 1) {
            return getBitmap(DrawableAPI.getDrawableUsingStringName(getActivity(), getIconName(miseMiseMapData)), miseMiseMapData);
        } else if (mCurrentZoomLevel == 2) {
            return createDrawableFromView(miseMiseMapData);
        } else { // zoom level 3
            return createDrawableFromView(miseMiseMapData);
        }
    }

    /**
     * Draws the drawable into a new ARGB bitmap at its intrinsic size, or 1.25x for the focused
     * station. For example, 48x60 becomes 60x75.
     */
    private Bitmap getBitmap(int drawableRes, MiseMiseMapData miseMiseMapData) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        Canvas canvas = null;
        Bitmap bitmap = null;

        // 현재 포커스 된 marker가 크기 더 큼.
        if (focusedMaker != null && miseMiseMapData == focusedMaker.getTag()) {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth() + (drawable.getIntrinsicWidth() / 4),
                    drawable.getIntrinsicHeight() + (drawable.getIntrinsicHeight() / 4), Bitmap.Config.ARGB_8888);
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth() + (drawable.getIntrinsicWidth() / 4),
                    drawable.getIntrinsicHeight() + (drawable.getIntrinsicHeight() / 4));
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Starts from the resource entry name of the station's mini-map icon. In bucket 0, "zoom1" in
     * the name is replaced by "zoom0", but the focused station always keeps the original name.
     */
    public String getIconName(MiseMiseMapData miseMiseMapData) {
        String defaultIconName = getResources().getResourceEntryName(miseMiseMapData.getPmMetaData().getMiniMapIcon());
        String iconName = defaultIconName;
        if (mCurrentZoomLevel == 0) {
            iconName = defaultIconName.replace("zoom1", "zoom0");
        }

        if (focusedMaker != null) {
            if (miseMiseMapData == focusedMaker.getTag()) {
                iconName = defaultIconName;
            }
        }
        return iconName;
    }

    /**
     * Fills the shared marker view with the station's icon, values, colour and arrow, measures it
     * unconstrained, lays it out at that size and draws it into a bitmap. The focused station's
     * bitmap is enlarged by `resizeMapIcons`. Any exception falls back to a fixed station
     * drawable.
     */
    private Bitmap createDrawableFromView(MiseMiseMapData miseMiseMapData) {
        try {
            zoomIconImage.setImageResource(miseMiseMapData.getPmMetaData().getWhiteIcon());

            String pm10Value = miseMiseMapData.getPm10Value();
            String pm25Value = miseMiseMapData.getPm25Value();

            pm10Text.setText(pm10Value);
            pm25Text.setText(pm25Value);

            // Status text is set only at bucket 3 or more, because `sustomMarkerStatus` is bound
            // only by that layout branch.
            if (mCurrentZoomLevel >= 3) {
                String dustStatus = miseMiseMapData.getPmMetaData().getStatus();
                sustomMarkerStatus.setText(dustStatus);
            }

            Drawable background = customMarkerRectangle.getBackground();
            if (background instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) background;
                gradientDrawable.setColor(getTooltipBackgroundColor(miseMiseMapData));
            }

            int arrowDrawable = getTooltipArrowIcon(miseMiseMapData);
            customMarkerDownArrow.setImageResource(arrowDrawable);

            customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(),
                    customMarkerView.getMeasuredHeight());

            customMarkerView.buildDrawingCache();

            Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(),
                    customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
            Drawable drawable = customMarkerView.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            customMarkerView.draw(canvas);

            if (focusedMaker != null) {
                if (miseMiseMapData == focusedMaker.getTag()) {
                    returnedBitmap = resizeMapIcons(returnedBitmap);
                }
            }

            return returnedBitmap;
        } catch (Exception e) {
            return getBitmap(DrawableAPI.getDrawableUsingStringName(requireContext(), "icon__map_station__zoom1__eight_level_0"), miseMiseMapData);
        }
    }

    /**
     * Strips the eight-level prefix from the icon's entry name and looks up a colour named
     * "map_station_level_" plus the rest. For example, an entry ending in "eight_level_3" gives
     * "map_station_level_3". A name without the prefix is appended whole.
     */
    private int getTooltipBackgroundColor(MiseMiseMapData miseMiseMapData) {
        String defaultIconName = getResources().getResourceEntryName(miseMiseMapData.getPmMetaData().getMiniMapIcon());
        String iconName = defaultIconName.replace("icon__map_station__zoom1__eight_level_", "");
        int color = ColorAPI.INSTANCE.getColorUsingStringName(requireContext(), ("map_station_level_" + iconName));
        return color;
    }

    /**
     * Uses the same suffix as `getTooltipBackgroundColor`, prefixed with "tooltip_arrow_", to find
     * the arrow drawable by name.
     */
    private int getTooltipArrowIcon(MiseMiseMapData miseMiseMapData) {
        String defaultIconName = getResources().getResourceEntryName(miseMiseMapData.getPmMetaData().getMiniMapIcon());
        String iconName = "tooltip_arrow_" + defaultIconName.replace("icon__map_station__zoom1__eight_level_", "");
        int drawable = DrawableAPI.getDrawableUsingStringName(requireContext(), iconName);
        return drawable;
    }

    /**
     * Hides the panel, fills it, then shows it again. The pop-out animation is posted to run after
     * the visibility change is handled.
     */
    private void showDetailContent(MiseMiseMapData miseMiseMapData) {
        airQualityMapDetailLayout.setVisibility(View.GONE);
        pm10dustStatus.setText(miseMiseMapData.getPm10Metadata().getStatus());
        pm25dustStatus.setText(miseMiseMapData.getPm25Metadata().getStatus());

        Drawable background = airQualityMapDetailLayout.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(getTooltipBackgroundColor(miseMiseMapData));
        }

        pm10dustValue.setText(miseMiseMapData.getPm10Value() + " ㎍/㎥");
        pm25dustValue.setText(miseMiseMapData.getPm25Value() + " ㎍/㎥");
        airQualityMapDetailLocationName.setText(miseMiseMapData.getStationName());
        airQualityMapDetailStatus.setText(miseMiseMapData.getPmMetaData().getStatus());
        iconImage.setImageResource(miseMiseMapData.getPmMetaData().getWhiteIcon());

        airQualityMapDetailLayout.setVisibility(View.VISIBLE);

        Handler refreshHandler = new Handler();
        refreshHandler.post(new Runnable() {
            public void run() {
                AnimationAPI.startAnimation_popOutAnimation_for_map(getActivity(), airQualityMapDetailLayout);
            }
        });
    }

    /**
     * The repository calls back into `completeGetLastKnownLocation` with the result.
     */
    private void startGetLocationAndMoveCamera() {
        LocationRepository locationRepository = new LocationRepository(getActivity());
        locationRepository.getLastLocationAndIndependentlyRunLocationUpdateOnce(this);
    }

    @Override
    public void completeGetLastKnownLocation(Favorite favorite) {
        if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
            if (!favorite.displayName.equals(Constant.GPS_IS_OFF)) {
                double lat = favorite.latitude;
                double lng = favorite.longitude;
                LatLng latLng = new LatLng(lat, lng);
                changeFocusMarker(latLng, StationAPI.getClosestStationNameForMap(miseMiseMapDatas, latLng));
            } else {
                ToastAPI.showToast(getActivity(), getActivity().getString(R.string.cannot_find_current_location));
            }
        }
    }

    /**
     * Picks the zoom from the distance in metres to the station. More than 9000 m gives zoom 10
     * (bucket 1); for example, 12 km gives 10. Anything closer gives zoom 12.2 (bucket 3).
     * `moveCamera` is immediate, so the camera position read below already has the new zoom.
     */
    private void changeFocusMarker(LatLng latLng, MiseMiseMapData miseMiseMapData) {
        float[] results = new float[1];
        Location.distanceBetween(latLng.latitude, latLng.longitude,
                miseMiseMapData.getLatitude(), miseMiseMapData.getLongitude(), results);
        float distance = results[0];

        float zoomLevel = distance > 9000 ? 10 : 12.2f;

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));

        // 근처 마커를 찾았으면 해당 마커 표시해 줌.
        setCurrentLocationMarker(latLng);
        unFocusMarker();

        for (int i = 0; i < mMarkers.size(); i++) {
            Marker marker = mMarkers.get(i).marker;
            // The station is matched by reference against each marker's tag, so only the object
            // from `miseMiseMapDatas` will match.
            if (miseMiseMapData == marker.getTag()) {
                startAnimationMaker(marker);
                focusedMaker = marker;
                marker.setZIndex(focusZIndex);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)));
                showDetailContent(miseMiseMapData);

                // focus 지역 마커 표시해 주고 zoomlevel 1,2,3 달라서 재 확인.
                mCurrentZoomLevel = getZoomLevel(mMap.getCameraPosition().zoom);
                onCameraIdle();
            }
        }
    }

    /**
     * Removes the previous location marker and circle as a pair, then adds a centred marker and a
     * 700 m circle, both at z-index 1. A null tag makes `onMarkerClick` ignore the location
     * marker.
     */
    private void setCurrentLocationMarker(LatLng currentLocation) {
        if (getActivity() != null) {
            if (currentLocationMarker != null) {
                currentLocationMarker.remove();
                circleMarker.remove();
            }

            currentLocationMarker = mMap.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(MiseMiseMapApi.getIconForBitmap(
                            getActivity(),
                            R.drawable.icon_map_selected_location)))
                    .zIndex(1));

            circleMarker = mMap.addCircle(new CircleOptions()
                    .center(currentLocation)
                    .radius(700)
                    .strokeWidth(0f)
                    .zIndex(1)
                    .fillColor(Color.parseColor("#3308c99b")));
            currentLocationMarker.setAnchor(0.5f, 0.5f);
            currentLocationMarker.setTag(null);
        }
    }

    // EventBus 등록
    private void getSearchResultAfterCameraMove() {
        if (searchResultDisposable != null) {
            MapsActivity.compositeDisposable.remove(searchResultDisposable);
        }
        MapsActivity.compositeDisposable.add(searchResultDisposable = MiseMiseApplication.Companion.bus().filteredObservable(D_PlaceInfo.class)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.d(LOG_TAG, "event bus error handle");
                    }
                })
                .subscribe(new Consumer<D_PlaceInfo>() {
                    @Override
                    public void accept(D_PlaceInfo placeInfo) {
                        if (miseMiseMapDatas != null &&
                                FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                            LatLng newLatLng = new LatLng(Double.parseDouble(
                                    placeInfo.getLatitude()), Double.parseDouble(placeInfo.getLongitude()));

                            MiseMiseMapData closestStation = StationAPI.getClosestStationNameForMap(miseMiseMapDatas, newLatLng);
                            changeFocusMarker(newLatLng, closestStation);
                        }
                    }
                }));
    }

    /**
     * `focusedMaker` is cleared before `getIcon` so the marker is redrawn at normal size with its
     * own level z-index.
     */
    private void unFocusMarker() {
        if (focusedMaker != null) {
            Marker unFocusedMarker = focusedMaker;
            focusedMaker = null;
            MiseMiseMapData miseMiseMapData = (MiseMiseMapData) unFocusedMarker.getTag();
            unFocusedMarker.setZIndex(miseMiseMapData.getPmLevelIndex());
            unFocusedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(miseMiseMapData)));
        }
    }

    private void onClick_searchMyLocation() {
        searchMyLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until station data has loaded, since the nearest-station
                // search needs it.
                if (miseMiseMapDatas != null) {
                    startGetLocationAndMoveCamera();
                }
            }
        });
    }

    /**
     * Zooms one step from the current zoom. The map's 5 to 17 zoom preference keeps the result in
     * range.
     */
    private void onClick_zoomInOutButton() {
        mapZoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(mMap.getCameraPosition().zoom + 1f));
                }
            }
        });

        mapZoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(mMap.getCameraPosition().zoom + -1f));
                }
            }
        });
    }

    private void onClick_openSettingsDialog() {
        mapSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After toggling the flag and label, the same refresh as a camera idle is run.
                mIsUsingWhoStandardAndEightLevel = !mIsUsingWhoStandardAndEightLevel;

                // button text 변경 해줌.
                String stringData = mIsUsingWhoStandardAndEightLevel ?
                        "세계보건기구 기준\n8단계" :
                        "한국환경공단 기준\n4단계";

                mapSettingButton.setText(stringData);

                // 마커 이미지 변경 해 줌
                changeMarkerImage();
            }
        });
    }

    /**
     * Lifts the marker by moving its anchor. The y anchor is 1 plus 0.5 times t, where t is 1
     * minus the bounce-interpolated elapsed fraction, floored at 0. At the start t is 1 and the
     * anchor is 1.5, so the marker sits half its height up; t falls toward 0 as the interpolation
     * nears 1, dropping the marker to its point with bounces.
     */
    private static class BounceAnimation implements Runnable {
        private long mStart;
        private long mDuration;
        private final Marker mMarker;
        private final Handler mHandler;
        private final Interpolator mInterpolator;
        private float baseYsize;

        private BounceAnimation(long start, long duration, Marker marker, Handler handler) {
            mStart = start;
            mDuration = duration;
            mMarker = marker;
            mHandler = handler;
            mInterpolator = new BounceInterpolator();
            baseYsize = 0.5f;
        }

        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - mStart;
            float t = Math.max(1 - mInterpolator.getInterpolation((float) elapsed / mDuration), 0);

            mMarker.setAnchor(0.5f, 1f + (baseYsize * t));

            // Frames continue while the marker is still raised; once t reaches 0 the next cycle is
            // scheduled.
            if (t > 0.0) {
                // Post again 16ms later.
                mHandler.postDelayed(this, 16);
            } else {
                // The bounce repeats until the handler callbacks are removed. Later cycles last
                // 2000 ms and start after the 800 ms rest.
                mStart = SystemClock.uptimeMillis() + 800L;
                mDuration = 2000;
                mHandler.postDelayed(this, 800);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Unbinding releases the ButterKnife view references.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Thresholds are inclusive. For example, 9 gives 0, 9.5 and 11.2 give 1, 12 gives 2, and 12.1
     * gives 3. The 5 to 17 zoom limits therefore span all four buckets.
     */
    public int getZoomLevel(float zoom) {
        if (zoom <= mFirstZoomLevelThreshold) {
            return 0;
        }
        if (zoom <= mSecondZoomLevelThreshold) {
            return 1;
        }
        if (zoom <= mThirdZoomLevelThreshold) {
            return 2;
        }
        return 3;
    }
}
