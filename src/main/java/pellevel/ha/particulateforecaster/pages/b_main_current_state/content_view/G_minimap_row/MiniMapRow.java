/*
 * Fills one mini-map row: it binds the row's views, keeps the given MapSetting and station list,
 * and installs a touch-up listener that opens MapsActivity at the setting's position. A runnable
 * handed to ThreadAPI then moves the single preloaded map view held by PreLoadMiniMap into this
 * row's container and sets up its GoogleMap. Setup clears the map, moves the camera, builds a
 * cluster manager, and adds a my-location marker if the setting asks for one. It also shows or
 * hides the notice and finally adds one marker for each station inside the visible region. Because
 * the map view and GoogleMap are shared, each call to populate clears what an earlier row drew.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.FragmentLifeCycleAPI;
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.MiseMiseMapApi;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata;
import pellevel.ha.particulateforecaster.object.minimap.MapSetting;
import pellevel.ha.particulateforecaster.object.minimap.MiniMap;
import pellevel.ha.particulateforecaster.object.minimap.MiniMapStation;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;

public class MiniMapRow {

    /**
     * Tag for the debug log of the MiniMap passed to populate.
     */
    private final String LOG = "MiniMapRow";

    /**
     * These six fields are set only by the bind call in populate, so they are null before the
     * first populate.
     */
    @BindView(R.id.miniMapViewOfCardView) CardView miniMapView;
    @BindView(R.id.backgroundDim) View backgroundDim;
    @BindView(R.id.miseMiniMapContainer) MiniMapFrameLayout miniMapContainer;
    @BindView(R.id.miniMapMoreButton) FrameLayout miniMapMoreButton;
    @BindView(R.id.noticeTextView) TextView noticeTextView;
    @BindView(R.id.rowProgressBar) ProgressBar rowProgressBar;

    private Context mContext;
    private Fragment mFragment;
    private GoogleMap miniMap;
    private MapSetting mapSetting;
    /**
     * Starts empty, so the marker loop adds nothing if populate never receives a MiniMap.
     */
    private ArrayList<MiniMapStation> stationList = new ArrayList<>();
    /**
     * The null check lets callers set the dim color before populate has bound the views.
     */
    public void setDimBackgroundColor(int color){
        View backgroundDim = this.backgroundDim;
        if (backgroundDim != null) {
            backgroundDim.setBackgroundColor(color);
        }
    }
    /*------------------------------------------------------------------------------------------*/
    /*-------------------------------populate-----------------------------------------------*/
    /*------------------------------------------------------------------------------------------*/
    public void populate(Context mContext, final Fragment mFragment, View viewHolder, MiniMap miniMap){
        // Binding must come first because every later step uses the bound views.
        ButterKnife.bind(this, viewHolder);
        // Empties the container before the shared map view is added back in
        // removeMiniMapParentViewIfAttached.
        miniMapContainer.removeAllViews();
        this.mContext = mContext;
        this.mFragment = mFragment;
        // A null MiniMap leaves mapSetting and stationList as they were, so an unset setting makes
        // both the touch handler and setUpMiniMap do nothing.
        if(miniMap != null) {
            Log.d(LOG, miniMap.toString());
            this.mapSetting = miniMap.mapSetting;
            this.stationList = miniMap.stationList;
        }
        visibilityIsGoneOfProgressBar();
        setTouchUpListener_MiniMap();
        initializedMiniMapWithNewThreadAndRunOnUiThread();
    }

    private void visibilityIsGoneOfProgressBar() {
        if(rowProgressBar.getVisibility() == View.VISIBLE)
            rowProgressBar.setVisibility(View.GONE);
    }
    private void setTouchUpListener_MiniMap() {
        miniMapContainer.setOnTouchUpListener(new MiniMapFrameLayout.OnTouchUpListener() {
            @Override
            public void onTouchUp() {
                // With no setting there is no position to open the full map at, so the touch is
                // ignored.
                if (mapSetting == null)
                    return;
                Intent intent = new Intent(mContext, MapsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // The position goes both as a LatLng in a nested Bundle and, with the whole
                // MapSetting, as separate extras, plus a flag saying mini-map data is present.
                LatLng latLng = new LatLng(mapSetting.latitude, mapSetting.longitude);
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.MAPS_POSITION_LATLNG, latLng);
                intent.putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, bundle);

                intent.putExtra("minimapSetting", mapSetting);
                intent.putExtra(Constant.HAS_MISEMISE_MINIMAP_DATA, true);
                mContext.startActivity(intent);

                WeatherAnalyticsAPI.Companion.trackEvent(mContext, "map_open_clicked__from_mini_map", new Bundle());
            }
        });
    }
    /*------------------------------------------------------------------------------------------*/
    /*-----------------------------initializedMiniMapView WithNewThreadAndRunOnUiThread----------*/
    /*------------------------------------------------------------------------------------------*/
    private void initializedMiniMapWithNewThreadAndRunOnUiThread() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Any exception from reattaching or setting up is logged and dropped, leaving the
                // map as it was.
                try {
                    removeMiniMapParentViewIfAttached();
                    populateAndInitializedMiniMap();
                } catch (Exception e) {
                    DLog.e("miniMap Populate : " + e.toString());
                }
            }
        };
        ThreadAPI.INSTANCE.runOnUiThreadAfterBackgroundThreadPriorityIsLowest(mContext, runnable);
    }
    /**
     * A view that still has a parent cannot be added to another ViewGroup without an
     * IllegalStateException, so the shared view is detached before it is added here.
     */
    private void removeMiniMapParentViewIfAttached(){
        PreLoadMiniMap.INSTANCE.removeMiniMapViewParent();
        miniMapContainer.addView(PreLoadMiniMap.INSTANCE.getMMiniMapViewContainer());
    }
    private void populateAndInitializedMiniMap() {
        // If PreLoadMiniMap has no GoogleMap yet, setup is skipped and the view is shown without
        // this row's markers.
        miniMap = PreLoadMiniMap.INSTANCE.getMMiniMapGoogleMap();
        if (miniMap != null) {
            setUpMiniMap();
        }
    }


    /*------------------------------------------------------------------------------------------*/
    /*-----------------------------set up -MapView -SettingView----------------------------------*/
    /*------------------------------------------------------------------------------------------*/
    private void setUpMiniMap() {
        // The cast requires the populate context to be an Activity, and setup runs only while the
        // fragment is reported alive.
        boolean canUpdateMap = (mapSetting != null &&
                FragmentLifeCycleAPI.isAliveMapFragment((Activity)mContext, mFragment));
        if (canUpdateMap) {
            // Clearing removes markers that a row populated earlier drew on the shared map.
            miniMap.clear();
            // moveCamera jumps at once, so the visible region read later for station filtering
            // already matches the new center and zoom.
            miniMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapSetting.latitude, mapSetting.longitude), mapSetting.zoomLevel));
            initializedClusterManager();
            createAndShowMyLocationMarker();
            showNoticeTextIfExist();
            addMarkerInClusterRunOnThread();
        }
    }
    /*------------------------------------------------------------------------------------------*/
    /*-----------------------------setUpMap -clusterManager -Render------------------------------*/
    /*------------------------------------------------------------------------------------------*/
    private ClusterManager<MiniMapClusterItem> mClusterManager;
    private void initializedClusterManager() {
        //-- ClusterManager - initialized
        mClusterManager = new ClusterManager<>(mContext, miniMap);
        //-- ClusterManager - Custom Icon Renderer
        CustomIconRenderer renderer = new CustomIconRenderer(mContext, miniMap, mClusterManager);
        // A minimum cluster size of 0, together with shouldRenderAsCluster returning false, draws
        // every station as its own marker.
        renderer.setMinClusterSize(0);
        mClusterManager.setRenderer(renderer);
        // The manager is notified whenever the camera stops, so it can recompute what it renders.
        miniMap.setOnCameraIdleListener(mClusterManager);
        // Returning true consumes the marker click, so the map's default click handling does not
        // run.
        mClusterManager.setOnClusterItemClickListener(marker->{
            DLog.d("hanmolee Click");
            return true;
        });
    }
    private void addMarkerInClusterRunOnThread() {
        Runnable addMarkerInClusterRunnable = new Runnable() {
            @Override
            public void run() {
                // Items are cleared first, so running this again does not add each station twice.
                mClusterManager.clearItems();
                startAddMarkerInCluster();
            }
        };
        ThreadAPI.INSTANCE.runOnUiThreadAfterBackgroundThreadPriorityIsLowest(mContext, addMarkerInClusterRunnable);
    }
    private void startAddMarkerInCluster() {
        try {
            for (int StationNumber = 0; StationNumber < stationList.size(); StationNumber++) {
                MiniMapStation mMiniMapStation = stationList.get(StationNumber);
                LatLng stationPosition = new LatLng(mMiniMapStation.latitude, mMiniMapStation.longitude);
                // Only stations inside the region visible right now are added. For example, with a
                // visible latitude span of 37.4 to 37.6, a station at 37.5 is added and one at
                // 38.0 is skipped, even if the user later pans to it.
                LatLngBounds visibleBounds = miniMap.getProjection().getVisibleRegion().latLngBounds;
                if (visibleBounds.contains(stationPosition))
                    mClusterManager.addItem(new MiniMapClusterItem(stationPosition.latitude, stationPosition.longitude, mMiniMapStation));
            }
            mClusterManager.cluster();
        } catch (Exception e) {
            // Clustering still runs after a failure, so stations added before the exception are
            // rendered.
            mClusterManager.cluster();
        }
    }
    private void createAndShowMyLocationMarker() {
        // The marker is added on the UI thread, posted from a new thread, and any failure is
        // ignored silently. Its z-index of -1 puts it beneath markers with a higher z-index.
        if (mapSetting.showLocationMarker) {
            new Thread(() -> {
                try {
                    ((Activity) mContext).runOnUiThread(() -> miniMap.addMarker(new MarkerOptions()
                            .position(new LatLng(mapSetting.latitude, mapSetting.longitude))
                            .zIndex(-1)
                            .icon(BitmapDescriptorFactory.fromBitmap(MiseMiseMapApi.getIconForBitmap(mContext, R.drawable.ic_minimap_my_location))))
                    );
                } catch (Exception ignore) {}
            }).start();
        }
    }
    private void showNoticeTextIfExist() {
        // Hides the notice view when it is not wanted, so a notice shown for an earlier setting
        // does not linger.
        if (mapSetting.showNotice) {
            noticeTextView.setText(mapSetting.notice);
            noticeTextView.setVisibility(View.VISIBLE);
        } else
            noticeTextView.setVisibility(View.GONE);
    }

    /**
     * Gives each station marker an icon and z-index based on its air-quality level.
     */
    class CustomIconRenderer extends DefaultClusterRenderer<MiniMapClusterItem> {
        public CustomIconRenderer(Context context, GoogleMap map, ClusterManager<MiniMapClusterItem> clusterManager) {
            super(context, map, clusterManager);
        }

        //create new bitMapDescriptor base on bitMapDrawable
        @Override
        protected void onBeforeClusterItemRendered(MiniMapClusterItem item, MarkerOptions markerOptions) {
            // The level comes from the station's PM10 and PM2.5 values. The metadata for that
            // level supplies the icon, and the level's number becomes the z-index, so levels with
            // higher numbers draw on top.
            AirQualityLevel currentCondition = AirQualityAPI.INSTANCE.currentConditionPMLevelOfValue(item.mMiniMapStation.pm10Value, item.mMiniMapStation.pm25Value);
            AirQualityMetadata currentMetaData = AirQualityAPI.INSTANCE.currentMetaDataOfAirQualityLevel(mContext, currentCondition);

            int numberOfAirQualityValue = AirQualityAPI.INSTANCE.numberOfAirQualityLevel(currentCondition);
            BitmapDescriptor markerBitmap = BitmapDescriptorFactory.fromBitmap(MiseMiseMapApi.getIconForBitmap(mContext, currentMetaData.getMiniMapIcon()));
            markerOptions.zIndex(numberOfAirQualityValue);
            markerOptions.icon(markerBitmap);
            // Icon and z-index are set before the default renderer builds the marker from these
            // options.
            super.onBeforeClusterItemRendered(item, markerOptions);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<MiniMapClusterItem> cluster) {
            // Never grouping means each station keeps its own marker at any zoom.
            return false;
        }
    }
}
