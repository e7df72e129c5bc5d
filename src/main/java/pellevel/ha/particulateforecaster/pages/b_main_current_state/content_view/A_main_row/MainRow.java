/*
 * Fills and wires the top card of a main page for one location. populate binds the views and keeps
 * the context, fragment, position, scroll view and NewMainPopulator in fields that the other
 * methods read. It turns the ResponseData into a MainRowData through MainRowDataModel, then sets
 * the name, update time, icon and status texts, the page dots, the header buttons and two category
 * pop-up buttons, and finally runs the entry animation. Clicks on the pop-up buttons are forwarded
 * to the populator as a category type, while share and map clicks act through the stored scroll
 * view and response data. The context is cast to MainActivity in several places, so it must be
 * that activity.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.advertisement.main_interstitial.PreLoadAd_Main_InterstitialAd;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.CurrentPageAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI;
import pellevel.ha.particulateforecaster.common_api.VibrateAPI;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.common_api.custom_share_api.CustomShareAPI;
import pellevel.ha.particulateforecaster.design.WeatherLayoutDesigner;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.object.data.LocationInformation;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.pages.c_main_fragment.custom.NewSwipeRefreshLayout;
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator;
import pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition.CurrentPopUpButtonData;
import pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition.NewCurrentConditionPresenter;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity;
import pellevel.ha.particulateforecaster.permission.GpsPermission;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;

public class MainRow  {
    @BindView(R.id.updateTime) TextView updateTime;
    @BindView(R.id.status) TextView status;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.locationName) TextView locationName;
    @BindView(R.id.emoticonImage) ImageView emoticonImage;
    @BindView(R.id.emoticonImageClickLayout) View emoticonImageClickLayout;
    @BindView(R.id.emoticonImageLayout) ConstraintLayout emoticonImageLayout;
    @BindView(R.id.pageIndicator) LinearLayout pageIndicator;
    @BindView(R.id.leftBackgroundDim) View leftBackgroundDim;
    @BindView(R.id.rightBackgroundDim) View rightBackgroundDim;
    @BindView(R.id.mainRowContent) ConstraintLayout mainRowContent;
    @BindView(R.id.leftPopUpButtonContainer) CardView leftPopUpButtonContainer;
    @BindView(R.id.leftPopUpButtonTitle) TextView leftPopUpButtonTitle;
    @BindView(R.id.leftPopUpButtonStatus) TextView leftPopUpButtonStatus;
    @BindView(R.id.leftPopUpButtonIcon) ImageView leftPopUpButtonIcon;
    @BindView(R.id.rightPopUpButtonContainer) CardView rightPopUpButtonContainer;
    @BindView(R.id.rightPopUpButtonIcon) ImageView rightPopUpButtonIcon;
    @BindView(R.id.rightPopUpButtonStatus) TextView rightPopUpButtonStatus;
    @BindView(R.id.rightPopUpButtonTitle) TextView rightPopUpButtonTitle;
    @BindView(R.id.navigationMenuButton) ImageButton navigationMenuButton;
    @BindView(R.id.openSearchAndSetLocationButton) ImageButton openSearchAndSetLocationButton;
    @BindView(R.id.shareThisScreenButton) ImageButton shareThisScreenButton; /*share button*/
    @BindView(R.id.startMapButton) ImageButton startMapButton; /*start Map button*/

    /**
     * Cast to MainActivity by populate, animateMainRow and animateRealTimeRowIcon.
     */
    private Context mContext;
    private MainRowData mainRowData;
    private Fragment mFragment;
    private WeatherLayoutDesigner newLayoutDesigner;
    /**
     * Page index, compared with the page on screen in animateMainRow and with each dot index in
     * createPageIndicator.
     */
    private int mPosition;
    /**
     * Used by the share button to scroll to the top and to find the middle banner.
     */
    private ScrollView mMainScrollView;
    private Thread mBouncingEmoticonThread;
    private NewMainPopulator mainPopulator;
    int num = 0;

    public MainRow(){}

    public void populate(final NewMainPopulator mainPopulator, final Context context, final Fragment fragment, ScrollView mainScrollView, final View view, final ResponseData responseData, int position){
        ButterKnife.bind(this, view);
        this.mContext = context;
        this.mFragment = fragment;
        this.mPosition = position;
        this.mMainScrollView = mainScrollView;
        this.mainPopulator = mainPopulator;
        // Built once per populate; the location name check, update time, icon, status, description
        // and pop-up button colour all come from this object rather than straight from
        // responseData.
        this.mainRowData = MainRowDataModel.INSTANCE.createDataModel(context,responseData);
        newLayoutDesigner = new WeatherLayoutDesigner(mContext);
        newLayoutDesigner.setCorrectLayoutHeight_New(view); //LayoutHeight
        String mainRowLocationName = mainRowData.getLocationName();

        // The row data's own name is shown only when it is exactly "UnKnown". Any other value,
        // including null, gives way to the response's display name; for example, a row name of
        // "Seoul" still shows locationInformation.displayName.
        if(mainRowLocationName != null && mainRowLocationName.equals("UnKnown")){
            this.setLocationName(responseData.locationInformation,mainRowLocationName);
        } else{
            this.setLocationName(responseData.locationInformation,responseData.locationInformation.displayName);
        }
        updateTime.setText(this.mainRowData.getUpdateTime());
        Glide.with(context).load(this.mainRowData.getMetaData().getWhiteIcon()).into(emoticonImage);
        status.setText(mainRowData.getMetaData().getStatus());
        description.setText(mainRowData.getMetaData().getDescription());
        makeFunEmoticon();
        setImageButtonUsingGlide();
        // The page count comes from the activity's adapter, so there is one dot per pager page.
        createPageIndicator(responseData.locationInformation, ((MainActivity)mContext).getAdapter().getCount(), position);
        setButton_shareThisScreenButton(view,mainScrollView);
        setButton_startMapButton(responseData);
        // One presenter serves both pop-up buttons, and each is asked with the same "airQuality"
        // argument.
        NewCurrentConditionPresenter newCurrentConditionPresenter = new NewCurrentConditionPresenter(mainPopulator);

        setRightPopUpButton(newCurrentConditionPresenter);
        setLeftPopUpButton(newCurrentConditionPresenter);

        // Runs last so the animation starts on a fully filled row.
        animateMainRow(view);

    }

    private void setRightPopUpButton(NewCurrentConditionPresenter newCurrentConditionPresenter){
        CurrentPopUpButtonData currentRightPopUpButtonData = newCurrentConditionPresenter.currentRightPopUpButtonData("airQuality");
        GlideAPI.Companion.setImageResourceUsingGlide(mContext,currentRightPopUpButtonData.getIcon(),rightPopUpButtonIcon);
        // The background uses the row colour from the row data, not anything from the button data.
        rightPopUpButtonContainer.setCardBackgroundColor(mainRowData.getMetaData().getRowColor());
        rightPopUpButtonTitle.setText(currentRightPopUpButtonData.getTitle());
        rightPopUpButtonStatus.setText(currentRightPopUpButtonData.getStatus());

        // The button data is captured at populate time. A click logs an event named from its type
        // and then asks the populator to switch to that category.
        rightPopUpButtonContainer.setOnClickListener(v -> {
            VibrateAPI.vibrate(mContext,10);
            String type = currentRightPopUpButtonData.getType();
            String name = popUpButtonTypeEventName(type);
            WeatherAnalyticsAPI.Companion.trackEvent(mContext,name,new Bundle());
            mainPopulator.changeCategoryButton(type);
        });

    }

    private void setLeftPopUpButton(NewCurrentConditionPresenter newCurrentConditionPresenter){
        CurrentPopUpButtonData currentLeftPopUpButtonData = newCurrentConditionPresenter.currentLeftPopUpButtonData("airQuality");

        GlideAPI.Companion.setImageResourceUsingGlide(mContext,currentLeftPopUpButtonData.getIcon(),leftPopUpButtonIcon);
        leftPopUpButtonContainer.setCardBackgroundColor(mainRowData.getMetaData().getRowColor());
        leftPopUpButtonTitle.setText(currentLeftPopUpButtonData.getTitle());
        leftPopUpButtonStatus.setText(currentLeftPopUpButtonData.getStatus());

        leftPopUpButtonContainer.setOnClickListener(v -> {
            VibrateAPI.vibrate(mContext,10);
            String type = currentLeftPopUpButtonData.getType();
            String name = popUpButtonTypeEventName(type);
            WeatherAnalyticsAPI.Companion.trackEvent(mContext, name, new Bundle());
            mainPopulator.changeCategoryButton(type);
        });
    }

    /**
     * Maps a pop-up button type to its analytics event name, and any unlisted type falls into the
     * temperature event. For example, "feelsLikeTemperature" gives "click_current_feels_button",
     * while "temperature" or "rain" gives "click_current_temperature_button". A null type throws
     * NullPointerException, as any switch on a null String does.
     */
    private String popUpButtonTypeEventName(String type){
        String name;
        switch (type){
            case "dressedClothes" :
                name = "click_current_clothes_button"; break;
            case "feelsLikeTemperature":
                name = "click_current_feels_button"; break;
            case "airQuality":
                name = "click_current_air_quality_button"; break;
            default:
                name = "click_current_temperature_button";
        }
        return name;
    }

    private void setImageButtonUsingGlide(){
        Glide.with(mContext).load(R.drawable.menu_icon_navigation_drawer).into(navigationMenuButton);
        Glide.with(mContext).load(R.drawable.menu_icon_add_location).into(openSearchAndSetLocationButton);
        Glide.with(mContext).load(R.drawable.btn_share_android).into(shareThisScreenButton);
        Glide.with(mContext).load(R.drawable.btn_map_white_bold).into(startMapButton);
    }

    /**
     * Animates the row only when this page is the one currently shown.
     * If a main interstitial ad is loaded and not yet shown, only the big icon bounces.
     * */
    public void animateMainRow(View rowView){
        // Off-screen pages do nothing here, so a page animates only while it is the one being
        // viewed.
        boolean selectedPage = CurrentPageAPI.getUserIsCurrentlySeeingThisPage(mContext,mPosition);
        if(selectedPage){
            // Both new-location flags are cleared as soon as a shown row animates.
            if(Constant.ADDED_NEW_FAVORITE){ Constant.ADDED_NEW_FAVORITE = false; }
            if(Constant.ADDED_NEW_GPS){ Constant.ADDED_NEW_GPS = false; }
            // Hidden before the post so the big icon stays out of view until a bounce animation
            // runs on it.
            emoticonImageLayout.setVisibility(View.INVISIBLE);
            // Posting to the view defers the choice of animation until after the current layout
            // pass.
            rowView.post(() -> {
                DLog.d("MainListFragment animate main Row");
                if(PreLoadAd_Main_InterstitialAd.Companion.isLoadedMainAd() && !((MainActivity)mContext).isShowInterstitialAd()){
                    ((MainActivity)mContext).setShowInterstitialAd(true);
                    AnimationAPI.doHighBounceAnimationForView(mContext, null, emoticonImageLayout);
                }else{
                    animateBigIconAndUpdateTime();
                    animateRealTimeRowIcon();
                }
            });
        }
    }

    /**
     * Bounces the big icon layout with the populator passed along and blinks the update-time text;
     * animateMainRow also uses this as its normal path.
     */
    public void animateBigIconAndUpdateTime(){
        AnimationAPI.doHighBounceAnimationForView(mContext,mainPopulator,emoticonImageLayout);
        AnimationAPI.doBlinkAnimationForView(mContext,updateTime);
    }

    private void animateRealTimeRowIcon(){
        ((MainActivity)mContext).animateRealTimeRowIcon();
    }

    public void createPageIndicator(LocationInformation location, int totalLocationCount, int position){
        // Old dots are removed first, so repeated calls rebuild the row instead of adding
        // duplicates.
        pageIndicator.removeAllViews();
        View indicator;
        for(int i=0;i<totalLocationCount; i++){
            // Inflated without attaching, so its layout params exist for resizing before addView.
            indicator = LayoutInflater.from(mContext).inflate(R.layout.c_a_overall_indiactor_filled,pageIndicator,false);
            if(i == position){
                ((ImageView)indicator).setImageResource(R.drawable.indicator_filled_ver2);
            }else{
                ((ImageView)indicator).setImageResource(R.drawable.indicator_unfilled_ver2);
            }

            // Converts the dimension from pixels to whole dp, dropping any fraction, and then back
            // to pixels. For example, a 22 px dimension at density 2.75 gives 8 dp and then 22 px
            // again.
            int indicatorSize =(int)(mContext.getResources().getDimension(R.dimen.mainRowPageIndicatorSize)/(mContext.getResources().getDisplayMetrics().density));
            indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,indicatorSize,mContext.getResources().getDisplayMetrics());
            indicator.getLayoutParams().height = indicatorSize;
            indicator.getLayoutParams().width = indicatorSize;

            pageIndicator.addView(indicator);
        }
        // With GPS permission the first dot becomes the GPS icon; the child-count check keeps
        // getChildAt(0) from returning null when there are no pages.
        if(GpsPermission.Companion.hasGpsPermission(mContext) && pageIndicator.getChildCount() != 0){
            ImageView firstIndicator = (ImageView)pageIndicator.getChildAt(0); //First one is always Gps
            firstIndicator.setImageResource(R.drawable.gps_indicator_filled);
            // The GPS dot is always drawn filled, so its opacity marks whether page 0 is current:
            // 1 when it is, 0.35 otherwise.
            if(position == 0){
                firstIndicator.setAlpha(1f);
            }else{
                firstIndicator.setAlpha(0.35f);
            }
        }
    }

    public void invisibleLocationName_forEmailFeedBackAttachedScreenShot(){
        locationName.setVisibility(View.INVISIBLE);
    }

    /**
     * The String parameter shadows the TextView field of the same name, hence this.locationName
     * for the view.
     */
    public void setLocationName(LocationInformation locationInformation, String locationName){
        boolean isGpsLocation = locationInformation.isGpsLocation;

        // invisibleLocationName_forEmailFeedBackAttachedScreenShot is one path that hides the
        // label, so it is shown again before new text is set.
        if(this.locationName.getVisibility() == View.INVISIBLE){ /*Sometimes it becomes invisible before setting Locationname*/
            this.locationName.setVisibility(View.VISIBLE);
        }

        this.locationName.setText(locationName);
    }

    /**
     * Returns the current-location label in parentheses. It switches to the recent-location label
     * when location service is off with GPS permission granted and the name label does not read
     * "GPS OFF".
     */
    private String getGpsPageName(){
        boolean hasLocationServiceDisabledAndGpsPermission = GpsPermission.Companion.hasLocationServiceDisabledAndGpsPermissionGranted(mContext);
        String addressName = "(" + mContext.getString(R.string.current_location_text) + ")";
        if(hasLocationServiceDisabledAndGpsPermission){
            if(!locationName.getText().equals("GPS OFF")){
                addressName = "(" + mContext.getString(R.string.recent_location_text) + ")";
            }
        }
        return addressName;
    }

    /**
     * Starts the repeating bounce on the icon and hands its click layer to EmoticonAPI together
     * with the same icon.
     */
    public void makeFunEmoticon(){
        AnimationAPI.doBouncingAnimationForViewForEveryFewSeconds(mContext,emoticonImage);
        EmoticonAPI.makeImageViewClickableForBigFunnyFaces_forMiseMise(mContext,emoticonImageClickLayout,emoticonImage);
    }


    private void setButton_shareThisScreenButton(View view, ScrollView mainScrollView){
        // Relies on the scroll view's parent being a NewSwipeRefreshLayout inside a
        // ConstraintLayout; any other hierarchy throws ClassCastException while populate runs. The
        // root found here is the view that gets shared.
        NewSwipeRefreshLayout swipeRefreshLayout = (NewSwipeRefreshLayout) mainScrollView.getParent();
        ConstraintLayout rootView = (ConstraintLayout) swipeRefreshLayout.getParent();
        shareThisScreenButton.setOnClickListener(v -> {
            // The scroll to the top and the banner hiding happen first. The share call waits 20 ms
            // on the main looper so those changes can take effect, and then the banner is
            // restored. The analytics calls run right away, before sharing.
            mMainScrollView.smoothScrollTo(0,0);
            VibrateAPI.vibrate(mContext,10);
            invisibleAdForShareScreen();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                CustomShareAPI.execute(mContext,rootView);
                visibleAdForShareScreen();
            },20);
            Bundle bundle = new Bundle();
            WeatherAnalyticsAPI.Companion.trackEvent(mContext,"share_screenshot_begin",bundle);
            WeatherAnalyticsAPI.Companion.setUserProperty(mContext,"has_clicked_share_button","true");
        });
    }



    private void invisibleAdForShareScreen(){
        // Searched inside the scroll view; the null check lets layouts without a middle banner
        // pass through. GONE also removes the banner's space from the layout.
        View middleBannerContainer = mMainScrollView.findViewById(R.id.middleBannerContainer);
        if(middleBannerContainer != null){
            middleBannerContainer.setVisibility(View.GONE);
        }
    }

    private void visibleAdForShareScreen(){
        View middleBannerContainer = mMainScrollView.findViewById(R.id.middleBannerContainer);
        if(middleBannerContainer != null){
            middleBannerContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setButton_startMapButton(ResponseData responseData){
        // The LocationInformation object is captured now, but its coordinates and the mini-map
        // fields are read at click time.
        final LocationInformation location = responseData.locationInformation;
        startMapButton.setOnClickListener(v -> {
            VibrateAPI.vibrate(mContext,10);
            Intent mapIntent = new Intent(mContext, MapsActivity.class);
            LatLng latLng = new LatLng(location.latitude,location.longitude);
            Bundle bundle = new Bundle();
            // The LatLng travels in a nested Bundle stored under MAPS_POSITION_LATLNG_BUNDLE.
            // Alongside it go a flag that is true when the mini-map has any station, and the
            // mini-map setting.
            bundle.putParcelable(Constant.MAPS_POSITION_LATLNG,latLng);
            // NEW_TASK lets a non-activity context start the activity; SINGLE_TOP reuses a map
            // activity already on top instead of stacking another.
            mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mapIntent.putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, bundle);
            mapIntent.putExtra(Constant.HAS_MISEMISE_MINIMAP_DATA, !responseData.airQualityData.data.miniMap.stationList.isEmpty());
            mapIntent.putExtra("minimapSetting", responseData.airQualityData.data.miniMap.mapSetting);
            mContext.startActivity(mapIntent);
            Bundle buttonClickBundle = new Bundle();
            WeatherAnalyticsAPI.Companion.trackEvent(mContext,"map_button_clicked",buttonClickBundle);
        });
    }

    /*DimLayout Related*/
    public void setDimBackgroundColor(int color){
        // The null checks let this run before populate has bound the views.
        if(leftBackgroundDim != null) { leftBackgroundDim.setBackgroundColor(color); }
        if(rightBackgroundDim != null) {rightBackgroundDim.setBackgroundColor(color); }
    }

}
