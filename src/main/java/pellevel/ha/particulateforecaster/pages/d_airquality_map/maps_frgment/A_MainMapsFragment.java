/*
 * Shows air-quality measuring stations as markers on a Google map and lets the user focus one
 * station to see its detail panel. The station list comes from a server request and the GoogleMap
 * comes from getMapAsync; the two arrive independently, and whichever arrives second triggers
 * getDataAndPopulateMarkers. While the camera moves, the zoom is mapped to one of four buckets. On
 * each camera idle the visible region is stored, a marker layout for the bucket is inflated, and
 * changeMarkerImage redraws visible markers whose stored bucket is stale. Focus is held in
 * focusedMaker, which the icon helpers read to enlarge that one icon, so focus must change before
 * icons are rebuilt.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.rxjava3.disposables.Disposable;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.common_api.FragmentLifeCycleAPI;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository;
import pellevel.ha.particulateforecaster.misemiseAPI.MiseMiseMapApi;
import pellevel.ha.particulateforecaster.misemiseAPI.StationAPI;
import pellevel.ha.particulateforecaster.network.d_airquality_map.MapRepository;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.d_airquality_map.B_AirQualityAndLocation;
import pellevel.ha.particulateforecaster.object.d_airquality_map.D_PlaceInfo;
import pellevel.ha.particulateforecaster.object.d_airquality_map.MapData;
import pellevel.ha.particulateforecaster.object.d_airquality_map.MapMarker;
import pellevel.ha.particulateforecaster.object.minimap.MapSetting;
import pellevel.ha.particulateforecaster.pages.d_airquality_map.MapsActivity;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class A_MainMapsFragment extends Fragment implements
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraIdleListener, LocationRepository.LastKnownLocationCompleteListener {

    private static String LOG_TAG = "A_MainMapsFragment";
    /**
     * Inclusive upper bounds of zoom buckets 0, 1 and 2 used by getZoomLevel; any zoom above the
     * third threshold falls into bucket 3.
     */
    private  final float mFirstZoomLevelThreshold = 9f;
    private  final float mSecondZoomLevelThreshold = 11.2f;
    private  final float mThirdZoomLevelThreshold = 12f;
    /**
     * Z-index given to the focused marker in place of its grade-based z-index; the WHO eight-level
     * grade is restored when focus moves away.
     */
    private  float focusZIndex = 30f;

    @BindView(R.id.pm10dustValue)
    TextView pm10dustValue;

    @BindView(R.id.pm25dustValue)
    TextView pm25dustValue;

    @BindView(R.id.pm10dustStatus)
    TextView pm10dustStatus;

    @BindView(R.id.pm25dustStatus)
    TextView pm25dustStatus;

    @BindView(R.id.dokdoButton)
    FrameLayout dokdoButton;

    @BindView(R.id.airQualityMapDetailLayout)
    ConstraintLayout airQualityMapDetailLayout;

    @BindView(R.id.airQualityMapDetailStatus)
    TextView airQualityMapDetailStatus;

    @BindView(R.id.airQualityMapDetailLocationName)
    TextView airQualityMapDetailLocationName;

    @BindView(R.id.iconImage)
    ImageView iconImage;

    @BindView(R.id.searchMyLocationButton)
    FrameLayout searchMyLocationButton;

    @BindView(R.id.mapSettingButton)
    Button mapSettingButton;

    @BindView(R.id.mapZoomInButton)
    FrameLayout mapZoomInButton;

    @BindView(R.id.mapZoomOutButton)
    FrameLayout mapZoomOutButton;

    /**
     * Current zoom bucket from getZoomLevel, 0 to 3; it selects the icon style in getIcon and the
     * layout inflated by setCustomMarkerView.
     */
    private int mCurrentZoomLevel = 0;

    /**
     * Last station list from the server; it stays null until a request succeeds, and location and
     * search focusing check it first.
     */
    private MapData mapData;
    private GoogleMap mMap;
    /**
     * Each station marker paired with the zoom bucket its icon was last drawn for, so
     * changeMarkerImage redraws only the stale ones.
     */
    private ArrayList<MapMarker> mMarkers = new ArrayList<>();
    /**
     * Visible region captured on camera idle; changeMarkerImage reads it to decide which markers
     * to show and redraw, so it must be set before that method runs.
     */
    private LatLngBounds mCurrentBounds;
    /**
     * Currently highlighted marker. The icon helpers compare its tag by reference with a station's
     * data object to decide which single icon to enlarge.
     */
    private Marker focusedMaker;
    /**
     * Pin and circle for the searched, located or mini-map position; setCurrentLocationMarker
     * replaces the pair, so at most one of each exists.
     */
    private Marker currentLocationMarker;
    private Circle circleMarker;

    /**
     * Chooses WHO eight-level grades when true and the Korean standard otherwise; the settings
     * button toggles it.
     */
    private boolean mIsUsingWhoStandardAndEightLevel = true; // 앱 시작 시 WHO 8등급부터 보여주기

    /**
     * Only one bounce runnable is tracked, so removing or replacing it through this handler stops
     * the previous marker's animation.
     */
    private Runnable mAnimationRunnable;
    private Handler mMarkerAnimationHandler;

    private MapSetting mapSetting;
    private String stationName;

    private Unbinder unbinder;

    /**
     * Current bus subscription for place search results, kept so that each resume can remove it
     * before subscribing again.
     */
    private Disposable searchResultDisposable;

    // custom marker for zoom level 2 and above.
    private View customMarkerView;

    /**
     * Child views of customMarkerView, looked up again each time it is inflated and filled per
     * station by createDrawableFromView; sustomMarkerStatus is looked up only for bucket 3 and
     * read only then.
     */
    ImageView zoomIconImage, customMarkerDownArrow;
    TextView pm10Text, pm25Text, sustomMarkerStatus;
    LinearLayout customMarkerRectangle;

    public A_MainMapsFragment() {
    }

    /**
     * Packs the station to focus first and the mini-map camera setting into the arguments.
     * onCreateView reads them without a null check on the bundle, so the fragment has to be
     * created here and not through the empty constructor.
     */
    public static A_MainMapsFragment newInstance(String stationName, MapSetting mapSetting) {
        A_MainMapsFragment fragment = new A_MainMapsFragment();
        Bundle args = new Bundle();

        args.putSerializable("minimapSetting", mapSetting);
        args.putString("stationName", stationName);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_maps_main_fragment, container, false);

        // Handler on the thread that creates the view; it runs the marker bounce frames.
        mMarkerAnimationHandler = new Handler();

        unbinder = ButterKnife.bind(this, view);

        // Either value may be null: without stationName no marker is focused at start, and without
        // mapSetting the camera keeps the default view from setUpMap.
        stationName = getArguments().getString("stationName");
        mapSetting = (MapSetting) getArguments().getSerializable("minimapSetting");

        // Listeners are wired and the data request started before the map exists; placing markers
        // waits until both the data and the map are present.
        onClick_openSettingsDialog();
        onClick_searchMyLocation();
        onClick_zoomInOutButton();
        getMapOfAirQualityDataForServer();

        return view;
    }

    /**
     * Requests the station list. A successful response with a non-null body is converted and
     * passed to getMapData_Success, and a stream error shows the network toast. The subscription
     * is held in the activity's composite disposable.
     */
    private void getMapOfAirQualityDataForServer() {

        MapsActivity.compositeDisposable.add(
                new MapRepository().getMapOfAirQualityData()
                        .doOnError(throwable -> {
                        })
                        .subscribe(
                                response -> {
                                    if (response.isSuccessful() && response.body() != null) {
                                        DLog.d("mapdev map res : " + response.body().toString());
                                        MapData mapData = MapRepository.convertJsonToMapData(response.body());
                                        getMapData_Success(mapData);
                                    }
                                },
                                throwable -> {
                                    getMapData_Fail();
                                }
                        )
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

            if (getActivity() != null) {
                try {
                        // MapFragment is a framework fragment, so it is found through the
                        // activity's framework fragment manager rather than an AndroidX one.
                        MapFragment mapFragment = (MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.mapFragment);
                        if (mapFragment != null) {
                            // A marker layout is inflated before the map can call back, so
                            // createDrawableFromView has views to fill even before the first
                            // camera idle.
                            setCustomMarkerView();
                            mapFragment.getMapAsync(this);
                        }
                } catch (Exception e) {
                    DLog.e("mainMapFragment Exception : " + e.toString());
                    FirebaseCrashlytics.getInstance().recordException(new Exception("mainMapFragment Exception : " + e.toString()));
                }
            }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Calls that arrive before the view exists are ignored, because the handler and the bound
        // views are not ready yet.
        if (getView() == null) {
            return;
        }

        // Becoming visible reruns onResume, which resubscribes to search events and restarts the
        // focused bounce; becoming hidden only stops the bounce.
        if (isVisibleToUser) {
            // 현재 프래그먼트가 사용자에게 보여질 때 onResume 호출
            onResume();
        } else {
            // 보이지 않을 때는 마커 애니메이션만 멈춤
            mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes to place search events on each resume, including resumes called from
        // setUserVisibleHint; each subscription replaces the previous one.
        getSearchResultAfterCameraMove();

            // The bounce restarts only while the fragment is marked visible to the user.
            if (getUserVisibleHint()) {
                if (focusedMaker != null ) {
                    startAnimationMaker(focusedMaker);
                }
            }
    }

    @Override
    public void onPause() {
        super.onPause();

        // an app is not on top any more.
        if (focusedMaker != null)
            mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // mMap is assigned before the lifecycle check, so a later getMapData_Success finds a map
        // and can place markers.
        mMap = googleMap;

        if(FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), this)) {
            setUpMap();
            // Covers the case where the station data arrived before the map.
            if (mapData != null) getDataAndPopulateMarkers(mapData);
        }
    }

    /**
     * Configures gestures, a zoom range of 5 to 17, the listeners, the default camera and the
     * region the camera target may move within, then wires the map click handler and the
     * dokdoButton.
     */
    public void setUpMap() {
        mMap.getUiSettings().setRotateGesturesEnabled(false); // 맵 회전 기능 제거
        mMap.getUiSettings().setMapToolbarEnabled(false); // 마커를 선택했을 때 보이는 우측 하단에 툴바 모두 제거
        mMap.setMinZoomPreference(5.0f); // 최소 줌 레벨 설정
        mMap.setMaxZoomPreference(17.0f); // 최대 줌 레벨 설정
        mMap.setOnMarkerClickListener(this);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);  // 카메라 초기 위치 설정 기본값 : 대한민국
        // Zoom 6.0 is in bucket 0, which matches the initial mCurrentZoomLevel of 0 before any
        // camera move.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.910767, 127.527502), 6.0f));
        LatLngBounds koreaBounds  = new LatLngBounds(
                new LatLng(30.518560, 116.999480),
                new LatLng(45.468785, 136.319175)
        );
        mMap.setLatLngBoundsForCameraTarget(koreaBounds); // 카메라 이동 제한 설정
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull LatLng latLng) {
                // Tapping empty map clears focus: the panel is hidden and the bounce is stopped.
                // focusedMaker is cleared before getIcon runs, so the icon is rebuilt at normal
                // size with its grade-based z-index.
                if (airQualityMapDetailLayout != null && FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                    airQualityMapDetailLayout.setVisibility(View.GONE);
                    mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);
                    if (focusedMaker != null) {
                        final Marker marker = focusedMaker;
                        focusedMaker = null;
                        B_AirQualityAndLocation data = (B_AirQualityAndLocation) marker.getTag();
                        marker.setZIndex(data.overallGrade_whoStandard_eightLevel);
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(data)));
                    }
                }
            }

        });

        // This method makes the my-location button visible only when GPS permission is already
        // held at map setup.
        if (GpsPermission.Companion.hasGpsPermission(getActivity())) {
            searchMyLocationButton.setVisibility(View.VISIBLE);
        }

        // 독도 버튼 클릭
        onCLick_dokdoButton();
    }

    private void onCLick_dokdoButton() {
        LatLng dokdoLoc = new LatLng(37.240399, 131.867270);

        dokdoButton.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(getActivity())
                    .logEvent("click_dokdo_button", new Bundle());

            // Zoom 12.8 is above the third threshold, so markers there switch to the bucket 3
            // layout once the camera settles.
            if (mMap != null) mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dokdoLoc, 12.8f));
        });
    }


    /**
     * Stores the list for later location and search lookups, then tries to place markers. Placing
     * does nothing while the map is not ready, and onMapReady repeats it.
     */
    public void getMapData_Success(MapData MapData) {
        mapData = MapData;
        getDataAndPopulateMarkers(mapData);
    }

    public void getMapData_Fail() {
        ToastAPI.showNetworkErrorToast();
    }

    /**
     * Adds one marker per station, tagged with its data object, with a z-index equal to its WHO
     * eight-level grade so higher grades draw over lower ones. A station whose name equals
     * stationName becomes focused. Every marker is recorded with the bucket it was drawn in. An
     * exception ends the loop and is swallowed, and markers already added stay on the map.
     */
    public void getDataAndPopulateMarkers(MapData MapData) {

        try {

            if (mMap != null && FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                for (int i = 0; i < MapData.airQualityAndLocationList.size(); i++) {
                    final B_AirQualityAndLocation data = MapData.airQualityAndLocationList.get(i);

                    final Marker marker = mMap.addMarker(
                            new MarkerOptions()
                                    .position(new LatLng(data.latitude, data.longitude))
                                    .icon(BitmapDescriptorFactory.fromBitmap(getIcon(data)))
                                    .zIndex(data.overallGrade_whoStandard_eightLevel)
                    );

                    marker.setTag(data);

                    // The icon built in addMarker is normal size because focusedMaker was not yet
                    // this marker; the setIcon call after focus is assigned gives the enlarged
                    // version.
                    if (stationName != null) {
                        if (data.stationName.equals(stationName)) {
                            startAnimationMaker(marker);
                            focusedMaker = marker;
                            marker.setZIndex(focusZIndex);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(data)));
                        }
                    }

                    mMarkers.add(
                            new MapMarker(
                                    marker,
                                    mCurrentZoomLevel
                            )
                    );

                }
                // Runs after all markers exist, so the mini-map camera move happens over a
                // populated map.
                comeInMiniMapZoomInCameraAndShowCurrentLocationMarker();
            }
        } catch (Exception e) {

        }


    }

    /**
     * When opened from a mini-map, drops the location pin at the saved position and animates to
     * the saved zoom; the camera idle that follows redraws icons for the new bucket.
     */
    private void comeInMiniMapZoomInCameraAndShowCurrentLocationMarker() {
        if (mapSetting != null) {
            LatLng clickedLocation = new LatLng(mapSetting.latitude, mapSetting.longitude);
            setCurrentLocationMarker(clickedLocation);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    clickedLocation, mapSetting.zoomLevel
            ));
        }
    }

    /**
     * Cancels any running bounce, then starts a BounceAnimation for the given marker from the
     * current uptime, with a first bounce of 1500 ms; only the latest marker bounces.
     */
    private void startAnimationMaker(final Marker focusedMaker_) {
        mMarkerAnimationHandler.removeCallbacks(mAnimationRunnable);

        mAnimationRunnable = new A_MainMapsFragment.BounceAnimation(
                android.os.SystemClock.uptimeMillis(),
                1500L, // 마커 애니메이션 제한시간
                focusedMaker_,
                mMarkerAnimationHandler);

        // Starts the animation logic
        mMarkerAnimationHandler.post(mAnimationRunnable);
    }

    /**
     * Scales up by a quarter using integer division; for example 100x80 becomes 125x100. The
     * focused station's custom-view bitmap goes through this.
     */
    public Bitmap resizeMapIcons(Bitmap bitmap) {

        int width = bitmap.getWidth() + (bitmap.getWidth() / 4);
        int height = bitmap.getHeight() + (bitmap.getHeight() / 4);

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        return resizedBitmap;
    }

    /**
     * Scales down by a quarter using integer division; for example 100x80 becomes 75x60.
     */
    public Bitmap resizeMapIconsMini(Bitmap bitmap) {

        int width = bitmap.getWidth() - (bitmap.getWidth() / 4);
        int height = bitmap.getHeight() - (bitmap.getHeight() / 4);

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        return resizedBitmap;
    }

    /**
     * Markers without a tag, including the location pin, are ignored. The old focus is cleared
     * before the new one is set so that both icons are rebuilt at the right size. The detail panel
     * is shown and the marker bounces. Returning false leaves the map's default marker click
     * behaviour in place.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (marker.getTag() != null) {
            if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                unFocusMarker();
                B_AirQualityAndLocation data = (B_AirQualityAndLocation) marker.getTag();
                showDetailContent(data);
                focusedMaker = marker;
                focusedMaker.setZIndex(focusZIndex);

                // A failure to build the icon is logged and recorded, but focus and the bounce
                // still proceed.
                try {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(data)));
                } catch (Exception e) {
                    DLog.e("Mapdev : " + e);
                    FirebaseCrashlytics.getInstance().recordException(new Exception("onMarkerClick setIcon Exception : " + e));
                }

                startAnimationMaker(marker);

                return false;
            }
        }
        return false;
    }

    @Override
    public void onCameraMove() {
        Log.d(LOG_TAG, "zoom level: " + mMap.getCameraPosition().zoom);
        // Only the bucket changes during movement, for example zoom 11.5 gives bucket 2; icons are
        // redrawn once the camera stops, in onCameraIdle.
        int zoomLevel = getZoomLevel(mMap.getCameraPosition().zoom);
        if (mCurrentZoomLevel != zoomLevel) {
            mCurrentZoomLevel = zoomLevel;
        }
    }

    @Override
    public void onCameraIdle() {
        // The bounds are stored before changeMarkerImage runs, because its visibility test reads
        // them.
        mCurrentBounds = mMap.getProjection().getVisibleRegion().latLngBounds;

        // A fresh layout for the current bucket is inflated before icons are rebuilt, so
        // createDrawableFromView fills the matching layout.
        setCustomMarkerView();

        changeMarkerImage();

    }

    /**
     * Inflates the layout for the current bucket into the shared customMarkerView and caches its
     * children. Bucket 2 uses the zoom3 layout, and every other bucket uses the zoom4 layout, but
     * only bucket 3 looks up the status text. Does nothing without an activity.
     */
    private void setCustomMarkerView() {
        if (getActivity() != null) {
            if (mCurrentZoomLevel == 2) {
                customMarkerView = ((LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.d_custom_zoom3_marker_layout, null);
            } else if (mCurrentZoomLevel >= 3) {
                customMarkerView = ((LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.d_custom_zoom4_marker_layout, null);

                sustomMarkerStatus = customMarkerView.findViewById(R.id.customMarkerStatus);
            } else {
                customMarkerView = ((LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.d_custom_zoom4_marker_layout, null);
            }

            if (customMarkerView != null) {
                customMarkerRectangle = (LinearLayout) customMarkerView.findViewById(R.id.customMarkerRectangle);
                customMarkerDownArrow = (ImageView) customMarkerView.findViewById(R.id.customMarkerDownArrow);
                pm10Text = (TextView) customMarkerView.findViewById(R.id.zoomPm10Text);
                pm25Text = (TextView) customMarkerView.findViewById(R.id.zoomPm25Text);
                zoomIconImage = (ImageView) customMarkerView.findViewById(R.id.zoomIconImage);
            }
        }

    }

    /**
     * Posts a pass over all markers to the main looper. A marker inside mCurrentBounds is shown,
     * and if its recorded bucket differs from the current one its icon is rebuilt, the bucket
     * recorded and its z-index reset. A marker outside the bounds is hidden while stale and shown
     * once current, so off-screen markers are not redrawn until they come into view.
     */
    public void changeMarkerImage() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 상태를 업데이트하고 UI 갱신
                if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {

                    for (int i = 0; i < mMarkers.size(); i++) {
                        Marker marker = mMarkers.get(i).marker;
                        B_AirQualityAndLocation data = (B_AirQualityAndLocation) marker.getTag();

                        if (((LatLngBounds) mCurrentBounds).contains(new LatLng(data.latitude, data.longitude))) {
                            if (!marker.isVisible()) {
                                marker.setVisible(true);
                            }

                            if (mMarkers.get(i).zoomLevel != mCurrentZoomLevel) {

                                float markerZIndex = data.overallGrade_whoStandard_eightLevel;
                                if (focusedMaker != null) {
                                    // Stations are compared by tag identity, meaning the same data
                                    // object stored on both markers, and the focused one keeps
                                    // z-index 30.
                                    if (marker.getTag() == focusedMaker.getTag()) {
                                        markerZIndex = focusZIndex;
                                    }
                                }

                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(data)));

                                mMarkers.get(i).zoomLevel = mCurrentZoomLevel;
                                marker.setZIndex(markerZIndex);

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
    } // end of function changeMarkerImage

    /**
     * Buckets 0 and 1 use a named drawable resource from getIconName; buckets 2 and 3 render the
     * shared custom view. Both paths enlarge the icon when data is the focused marker's tag, so
     * callers must update focusedMaker first.
     */
    public Bitmap getIcon(B_AirQualityAndLocation data) {

        Bitmap bitmap = null;

        if (mCurrentZoomLevel == 0 || mCurrentZoomLevel == 1) {
            bitmap = getBitmap(DrawableAPI.getDrawableUsingStringName(getActivity(), getIconName(data)), data);
        } else if (mCurrentZoomLevel == 2) {
            bitmap = createDrawableFromView(data);
        } else {
            bitmap = createDrawableFromView(data);
        }


        return bitmap;

    }

    /**
     * Draws the resource into a new ARGB bitmap at its intrinsic size, or a quarter larger for the
     * focused station; for example a 40x48 drawable becomes 50x60. setBounds has to match the
     * bitmap size, or the drawable would be drawn at the wrong size.
     */
    private Bitmap getBitmap(int drawableRes, B_AirQualityAndLocation data) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        Bitmap bitmap;

        if (focusedMaker != null) {
            if (data == focusedMaker.getTag()) {
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth() + (drawable.getIntrinsicWidth() / 4),
                        drawable.getIntrinsicHeight() + (drawable.getIntrinsicHeight() / 4),
                        Bitmap.Config.ARGB_8888);

                drawable.setBounds(
                        0,
                        0,
                        drawable.getIntrinsicWidth() + (drawable.getIntrinsicWidth() / 4),
                        drawable.getIntrinsicHeight() + (drawable.getIntrinsicHeight() / 4)
                );
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Builds a resource name from the bucket, the focus and the standard. Bucket 0 gets the zoom0
     * part, and any other bucket or the focused station gets zoom1; then comes the eight- or
     * four-level part and the grade. For example bucket 0, WHO mode, grade 3 and not focused gives
     * icon__map_station__zoom0__eight_level_3, and the same station focused gives
     * icon__map_station__zoom1__eight_level_3.
     */
    public String getIconName(B_AirQualityAndLocation data) {

        String path = "icon__map_station__";

        String iconName = ((mCurrentZoomLevel == 0) ? (path + "zoom0__") : (path + "zoom1__"));

        if (focusedMaker != null) {
            if (data == focusedMaker.getTag()) {
                iconName = path + "zoom1__";
            }
        }

        iconName = iconName + (mIsUsingWhoStandardAndEightLevel ? "eight_level_" : "four_level_");

        if (mIsUsingWhoStandardAndEightLevel) {
            iconName += data.overallGrade_whoStandard_eightLevel;
        } else {
            iconName += data.overallGrade_koreaStandard_fourLevel;
        }

        Log.d(LOG_TAG, "mIsUsingWhoStandardAndEightLevel: " + mIsUsingWhoStandardAndEightLevel);
        Log.d(LOG_TAG, "iconName: " + iconName);

        return iconName;
    }

    /**
     * Fills the shared custom view with the station's grade icon, PM values, optional status,
     * background colour and arrow, then draws it into a new bitmap at its natural size. Grade 0
     * shows question marks instead of values. The focused station's bitmap is enlarged by
     * resizeMapIcons. Any exception, for example from views that were never inflated, returns the
     * zoom1 eight-level grade 0 resource icon instead.
     */
    private Bitmap createDrawableFromView(B_AirQualityAndLocation data) {

        try {
            int grade = 1;

            if (mIsUsingWhoStandardAndEightLevel) {
                grade = data.overallGrade_whoStandard_eightLevel;
            } else {
                grade = data.overallGrade_koreaStandard_eightLevel;
            }

            zoomIconImage.setImageResource(DrawableAPI.getDrawableUsingStringName(getActivity(), MiseMiseMapApi.getDustIcon(grade)));

            String pm10Value = data.pm10Value;
            String pm25Value = data.pm25Value;

            if (grade == 0) {
                pm10Value = "?";
                pm25Value = "?";
            }

            pm10Text.setText(pm10Value);
            pm25Text.setText(pm25Value);

            // sustomMarkerStatus is set only when the bucket 3 layout was inflated, so it is
            // written only in that bucket.
            if (mCurrentZoomLevel >= 3) {
                sustomMarkerStatus.setText(MiseMiseMapApi.getStatus(grade));
            }


            // Background color
            Drawable mDrawable = customMarkerRectangle.getBackground();
            // The colour is applied only when the background is a GradientDrawable; any other
            // background keeps its look.
            if (mDrawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) mDrawable;
                gradientDrawable.setColor(
                        ContextCompat.getColor(
                                getActivity(),
                                MiseMiseMapApi.getBackgroundColors(grade)
                        )
                );
            }

            customMarkerDownArrow.setImageResource(DrawableAPI.getDrawableUsingStringName(getActivity(), MiseMiseMapApi.getTooltipArrowIcon(grade)));


            // The inflated view has no parent to lay it out, so it is measured unconstrained and
            // laid out by hand. Without this its size would be zero and createBitmap would throw,
            // which would fall through to the fallback icon.
            customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
            customMarkerView.buildDrawingCache();
            Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
            Drawable drawable = customMarkerView.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            customMarkerView.draw(canvas);

            if (focusedMaker != null) {
                if (data == focusedMaker.getTag()) {
                    return resizeMapIcons(returnedBitmap);
                }
            }

            return returnedBitmap;

        } catch (Exception e) {
            return getBitmap(DrawableAPI.getDrawableUsingStringName(getActivity(), "icon__map_station__zoom1__eight_level_0"), data);
        }

    }


    /**
     * Fills the detail panel for a station under the selected standard: the overall grade drives
     * colour, icon and status, and the separate PM10 and PM2.5 grades drive the two status lines.
     * Values get the unit suffix, and grade 0 shows the unit alone. The pop-out animation is
     * posted so it starts after the panel becomes visible.
     */
    private void showDetailContent(B_AirQualityAndLocation data) {

        airQualityMapDetailLayout.setVisibility(View.GONE);

        int grade = 0;

        if (!mIsUsingWhoStandardAndEightLevel) { // 한국 환경 공단 기준
            grade = data.overallGrade_koreaStandard_eightLevel;
            pm10dustStatus.setText(MiseMiseMapApi.getStatus(data.pm10Grade_koreaStandard_eightLevel));
            pm25dustStatus.setText(MiseMiseMapApi.getStatus(data.pm25Grade_koreaStandard_eightLevel));
        } else { // WHO
            grade = data.overallGrade_whoStandard_eightLevel;
            pm10dustStatus.setText(MiseMiseMapApi.getStatus(data.pm10Grade_whoStandard_eightLevel));
            pm25dustStatus.setText(MiseMiseMapApi.getStatus(data.pm25Grade_whoStandard_eightLevel));
        }

        // Background color
        Drawable mDrawable = airQualityMapDetailLayout.getBackground();
        if (mDrawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) mDrawable;
            gradientDrawable.setColor(
                    ContextCompat.getColor(
                            getActivity(),
                            MiseMiseMapApi.getBackgroundColors(grade)
                    )
            );
        }

        if (grade != 0) {
            pm10dustValue.setText(data.pm10Value + "㎍/㎥");
            pm25dustValue.setText(data.pm25Value + "㎍/㎥");
        } else {
            pm10dustValue.setText("㎍/㎥");
            pm25dustValue.setText("㎍/㎥");
        }

        airQualityMapDetailLocationName.setText(data.stationName);

        airQualityMapDetailStatus.setText(MiseMiseMapApi.getStatus(grade));

        iconImage.setImageResource(DrawableAPI.getDrawableUsingStringName(getActivity(), MiseMiseMapApi.getDustIcon(grade)));
        airQualityMapDetailLayout.setVisibility(View.VISIBLE);

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AnimationAPI.startAnimation_popOutAnimation_for_map(getActivity(), airQualityMapDetailLayout);
            }
        });
    }

    /**
     * Self-reposting runnable that lifts a marker by moving its anchor: anchor y is t times 0.5
     * plus 1, with t falling from 1 to 0 along a bounce curve. The image starts half its height
     * above the station and settles onto it. Frames repeat every 16 ms until t reaches 0; then it
     * waits 800 ms and replays with a 2000 ms bounce, looping until removed from the handler.
     */
    private static class BounceAnimation implements Runnable {
        private long mStart;
        private long mDuration;

        private final Interpolator mInterpolator;
        private final Marker mMarker;
        private final Handler mHandler;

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
            long elapsed = android.os.SystemClock.uptimeMillis() - mStart;
            // At elapsed 0 the interpolation is 0, so t is 1 and anchor y is 1.5; once the
            // interpolation reaches 1 or more, t is clamped to 0 and anchor y stays 1.0.
            float t = Math.max(1 - mInterpolator.getInterpolation((float) elapsed / mDuration), 0);
            mMarker.setAnchor(0.5f, t * baseYsize + 1);

            if (t > 0.0) {
                mHandler.postDelayed(this, 16);
            } else {
                // The next start is set 800 ms ahead to match the post delay, so elapsed begins
                // near 0 and the next cycle starts fully raised.
                mStart = android.os.SystemClock.uptimeMillis() + 800L;
                mDuration = 2000L; // 마커 애니메이션 제한시간
                mHandler.postDelayed(this, 800L);
            }
        }
    }

    /**
     * Callback from LocationRepository. A result whose displayName equals Constant.GPS_IS_OFF
     * means no position is available and shows a toast; otherwise the nearest station in mapData
     * is focused around the location. The button starts a lookup only once mapData exists.
     */
    @Override
    public void completeGetLastKnownLocation(Favorite mCurrentLocation) {

        if (FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
            if (!mCurrentLocation.displayName.equals(Constant.GPS_IS_OFF)) {
                LatLng clickedLocation = new LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude);
                changeFocusMarker(clickedLocation, StationAPI.getClosestStationNameForMap(mapData, clickedLocation));
            } else {
                ToastAPI.showToast(getActivity(), "현재 위치를 찾을 수가 없습니다.");
            }
        }
    }

    /**
     * Moves the camera to the location, zooming closer when the nearest station is within 9 km,
     * pins the location and focuses that station's marker. For example a station 12 km away gives
     * zoom 10.0, which is bucket 1; a station 3 km away gives zoom 12.2, which is bucket 3.
     */
    private void changeFocusMarker(LatLng clickedLocation, B_AirQualityAndLocation mClosestStation) {
        float distance[] = new float[1];
        Location.distanceBetween(
                clickedLocation.latitude,
                clickedLocation.longitude,
                mClosestStation.latitude,
                mClosestStation.longitude,
                distance
        );

        float zoomLevel = 12.2f;
        if (distance[0] > 9000) { // 특정 거리 이상 멀어지면(9km)
            zoomLevel = 10.0f;
        }

        // moveCamera is immediate, so the camera position read later in this method already has
        // the new zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(clickedLocation, zoomLevel));

        setCurrentLocationMarker(clickedLocation);

        unFocusMarker();

        for (int i = 0; i < mMarkers.size(); i++) {
            // Matching is by reference, so mClosestStation must be one of the mapData objects used
            // as marker tags; otherwise no marker is focused.
            if (mClosestStation == mMarkers.get(i).marker.getTag()) {

                Marker marker = mMarkers.get(i).marker;

                startAnimationMaker(marker);

                focusedMaker = marker;
                focusedMaker.setZIndex(focusZIndex);
                focusedMaker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(mClosestStation)));
                showDetailContent((B_AirQualityAndLocation) mClosestStation);

                // The bucket is recomputed and onCameraIdle is called directly, so the bounds, the
                // layout and the icons follow the new camera right away.
                mCurrentZoomLevel = getZoomLevel(mMap.getCameraPosition().zoom);
                onCameraIdle();
            }
        }
    }

    /**
     * Replaces the location pin and its 700 m circle, both at z-index 1. The two are created and
     * removed together, so circleMarker is non-null whenever currentLocationMarker is.
     */
    private void setCurrentLocationMarker(LatLng clickedLocation) {
        if (getActivity() != null) {

            if (currentLocationMarker != null) {
                currentLocationMarker.remove();
                circleMarker.remove();
            }

            currentLocationMarker = mMap.addMarker(new MarkerOptions()
                    .position(clickedLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(MiseMiseMapApi.getIconForBitmap(getActivity(), "icon_map_selected_location")))
                    .zIndex(1.0f)
            );

            circleMarker = mMap.addCircle(new CircleOptions()
                    .center(clickedLocation)
                    .radius(700.0)
                    .strokeWidth(0f)
                    .zIndex(1.0f)
                    .fillColor(Color.parseColor("#3308c99b")));

            // A centre anchor puts the middle of the pin on the location, and the null tag makes
            // onMarkerClick ignore taps on it.
            currentLocationMarker.setAnchor(0.5f, 0.5f);
            currentLocationMarker.setTag(null);
        }
    }


    /**
     * Listens on the app bus for D_PlaceInfo events, parses their latitude and longitude strings
     * and focuses the nearest station. Removing the previous subscription from the composite also
     * disposes it, so repeated resumes keep a single listener. Events that arrive before the
     * station list exists are dropped.
     */
    private void getSearchResultAfterCameraMove() {
        if (searchResultDisposable != null) {
            MapsActivity.compositeDisposable.remove(searchResultDisposable);
        }
        MapsActivity.compositeDisposable.add(searchResultDisposable =
                MiseMiseApplication.rxBus.filteredObservable(D_PlaceInfo.class)
                        .doOnError(throwable -> {
                                    Log.d(LOG_TAG, "event bus error handle");
                                }
                        )
                        .subscribe(
                                response -> {

                                    if (mapData != null && FragmentLifeCycleAPI.isAliveMapFragment(getActivity(), A_MainMapsFragment.this)) {
                                        final LatLng clickedLocation = new LatLng(
                                                Double.parseDouble(response.getLatitude()),
                                                Double.parseDouble(response.getLongitude())
                                        );

                                        B_AirQualityAndLocation mClosestStation = StationAPI.getClosestStationNameForMap(mapData, clickedLocation);

                                        changeFocusMarker(clickedLocation, mClosestStation);
                                    }

                                }
                        )
        );

    }



    /**
     * Clears focusedMaker before rebuilding the icon, so getIcon produces the normal size, and
     * restores the grade-based z-index; does nothing when no marker is focused.
     */
    private void unFocusMarker() {
        if (focusedMaker != null) {

            final Marker marker = focusedMaker;
            focusedMaker = null;
            B_AirQualityAndLocation data = (B_AirQualityAndLocation) marker.getTag();

            marker.setZIndex(data.overallGrade_whoStandard_eightLevel);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getIcon(data)));
        }
    }

    private void onClick_searchMyLocation() {

        searchMyLocationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Lookups start only after station data has loaded, because the result is matched
                // against mapData.
                if (mapData != null) {
                    startGetLocationAndMoveCamera();
                }
            }
        });
    }

    private void startGetLocationAndMoveCamera() {
        // This fragment is passed as the listener, so the result arrives in
        // completeGetLastKnownLocation.
        new LocationRepository(getActivity()).getLastLocationAndIndependentlyRunLocationUpdateOnce(A_MainMapsFragment.this);
    }

    /**
     * Each tap animates one zoom step from the current zoom, and the map's 5 to 17 preference
     * keeps the result in range.
     */
    private void onClick_zoomInOutButton() {

        mapZoomInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(mMap.getCameraPosition().zoom + 1));
                }
            }
        });

        mapZoomOutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(mMap.getCameraPosition().zoom + -1));
                }
            }
        });

    }

    private void onClick_openSettingsDialog() {

        mapSettingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flips the standard and updates the button label. Markers outside the current
                // view stay hidden until a later camera idle brings them into bounds and redraws
                // them.
                mIsUsingWhoStandardAndEightLevel = !mIsUsingWhoStandardAndEightLevel;

                String buttonText = mIsUsingWhoStandardAndEightLevel ? "세계보건기구 기준\n8단계" : "한국환경공단 기준\n4단계";
                mapSettingButton.setText(buttonText);
                // Marks every marker stale so changeMarkerImage redraws it for the new standard.
                for (MapMarker mapMarker : mMarkers) {
                    mapMarker.zoomLevel = -1;
                }
                changeMarkerImage();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        unbinder.unbind();
    }

    /**
     * Maps a camera zoom to a bucket from 0 to 3 using inclusive upper thresholds: 9.0 gives 0,
     * 10.0 gives 1, 11.5 and 12.0 give 2, and 12.8 gives 3.
     */
    public int getZoomLevel(float zoom) {
        if (zoom <= mFirstZoomLevelThreshold) {
            return 0;
        } else if (zoom <= mSecondZoomLevelThreshold) {
            return 1;
        } else if (zoom <= mThirdZoomLevelThreshold) {
            return 2;
        } else {
            return 3;
        }
    }
}
