/*
 * Hosts the map screen: a pager of map pages under a top bar that switches between a title and a
 * place-search field, with a bottom tab row and two region cards. On creation it reads intent
 * extras (whether minimap data exists, a LatLng bundle, a station name and a MapSetting), builds
 * the tab titles from them and hands one A_MainMapsFragment to the pager adapter. Tab taps and
 * page swipes both go through tabMenuInit to restyle the tabs, and a page change also resets the
 * top bar. Search text goes to MapRepository and the results fill a RecyclerView. A D_PlaceInfo
 * posted on the application bus, subscribed between onResume and onPause, closes the search panel.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.network.d_airquality_map.MapRepository;
import pellevel.ha.particulateforecaster.object.d_airquality_map.C_SearchPlace;
import pellevel.ha.particulateforecaster.object.d_airquality_map.D_PlaceInfo;
import pellevel.ha.particulateforecaster.object.minimap.MapSetting;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment.A_MainMapsFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * One onClick switch handles the search, close, back and region buttons registered in
 * setButtonClick; tab buttons go through onClick_tabMenu instead.
 */
public class MapsActivity extends MiseMiseActivity implements  View.OnClickListener {

    @BindView(R.id.searchButton)
    ImageView searchButton;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.closeButton)
    ImageView closeButton;
    @BindView(R.id.searchResult)
    EditText searchResult;
    @BindView(R.id.searchBackButton)
    ImageView searchBackButton;
    @BindView(R.id.startSearchButton)
    ImageView startSearchButton;
    @BindView(R.id.searchLayout)
    ConstraintLayout searchLayout;
    @BindView(R.id.searchResultListContainer)
    FrameLayout searchResultListContainer;

    @BindView(R.id.anyangMapText)
    TextView anyangMapText;
    @BindView(R.id.anyangMapLine)
    View anyangMapLine;
    @BindView(R.id.misemiseMapLine)
    View misemiseMapLine;
    @BindView(R.id.misemiseMapText)
    TextView misemiseMapText;
    @BindView(R.id.nullSchollMapButton)
    View nullSchollMapButton;
    @BindView(R.id.nullSchollMapLine)
    View nullSchollMapLine;
    @BindView(R.id.nullSchollMapText)
    TextView nullSchollMapText;

    @BindView(R.id.mapsFragmentContainer)
    CustomDisabledSwipeViewPager mapsFragmentContainer;
    @BindView(R.id.searchResultList)
    RecyclerView searchResultList;

    @BindView(R.id.anyangMapSubTitleLayout)
    LinearLayout anyangMapSubTitleLayout;
    @BindView(R.id.tabLineLayout)
    FrameLayout tabLineLayout;
    @BindView(R.id.shareButton)
    ImageView shareButton;

    /* 검색 결과 */
    private SearchResultAdapter searchResultAdapter = new SearchResultAdapter();

    /**
     * Only the name() strings of these constants are used: they fill tabTitles and are compared in
     * onPageSelected to choose the top-bar title.
     */
    private enum MapType{MISEMISE_MAP, ANYANG_MAP, NULL_SCHOOL}
    /**
     * One entry per pager page, indexed by page position in onPageSelected and used as the
     * offscreen page limit. It starts empty and is replaced by initMapTitles, which must run
     * before setViewPager reads it.
     */
    private String[] tabTitles = new String[]{};
    /**
     * Read from the intent with a default of true; false leaves no tab titles and hides the tab
     * line and search button.
     */
    private boolean hasMiseMiseMiniMapData;

    /**
     * Holds both the search request and the bus subscription. Being static, it is shared by every
     * instance of this activity.
     */
    public static CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stays null unless the intent carries a bundle that holds a LatLng.
     */
    public LatLng currentLocationLatLng;
    /**
     * Assigned in setKeyBoardSetting; every keyboard show or hide call below depends on that
     * having run first.
     */
    private InputMethodManager inputMethodManager;

    /* Maps Fragment */
    private A_MainMapsFragment mapsFragment;
    /**
     * Region cards: a click posts a Type on the application bus and recolors both cards.
     */
    @BindView(R.id.koreanAirButton)
    com.google.android.material.card.MaterialCardView koreanAirButton;
    @BindView(R.id.eastAsiaAirButton)
    com.google.android.material.card.MaterialCardView eastAsiaAirButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any helper touches the bound views.
        // initializedIntentData must come before initMapTitles and setViewPager, because the
        // titles depend on hasMiseMiseMiniMapData and the pager reads tabTitles.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_activity_maps);
        ButterKnife.bind(this);

        // 기본 설정 셋팅
        setBaseSettings();

        /* 지도 유형을 정한다 */
        initializedIntentData();

        /* 지도 타이틀 초기화 */
        initMapTitles();

        // 뷰 페이저 설정
        setViewPager();

        // 하단 탭 설정
        initBottomTab();

        // 검색 및 기타 View 초기화
        setButtonClick();

        setSearchResultList();

        // 하단 탭 초기화
        initBottomTab();

        // The third tab button is hidden whatever the intent data says.
        disableNullSchoolMap();
    }

    private void initBottomTab() {
        // The tab line and search button are shown only when minimap data is present.
        if(hasMiseMiseMiniMapData) {
            tabLineLayout.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
        } else {
            tabLineLayout.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        }
    }

    /**
     * 화면 설정 초기화
     */
    private void setBaseSettings() {
        setStatusBar();

        // 키보드 관련 설정 실행.
        setKeyBoardSetting();
    }

    /**
     * 상태바 설정
     */
    private void setStatusBar() {
        changeStyleStatusBarIcon();
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    /**
     * 키보드 관련 설정
     */
    private void setKeyBoardSetting() {
        // 키보드 노출 시 화면을 밀어올림
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Fetched once here so the search helpers can show and hide the keyboard later.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // 검색 탭 클릭 시 완료 키워드 설정.
        searchResult.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same search as startSearchButton.
                // Returning true consumes it; any other action returns false so default handling
                // still applies.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchResult();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 데이터 값 초기화
     */
    private void initializedIntentData() {
        // A missing extra counts as having minimap data.
        hasMiseMiseMiniMapData = getIntent().getBooleanExtra(Constant.HAS_MISEMISE_MINIMAP_DATA, true);
        // The LatLng arrives wrapped in a Bundle; a null bundle leaves currentLocationLatLng null.
        Bundle currentLocationLatLngBundle = getIntent().getParcelableExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE);
        if(currentLocationLatLngBundle != null) {
            Parcelable mapLatLng = currentLocationLatLngBundle.getParcelable(Constant.MAPS_POSITION_LATLNG);
            // The instanceof check also rejects a null or non-LatLng value, so the cast cannot
            // fail.
            if(mapLatLng instanceof LatLng) {
                currentLocationLatLng = (LatLng)mapLatLng;
            }
        }
    }

    private void initMapTitles() {
        if(hasMiseMiseMiniMapData) {
            // With data, the order is MISEMISE_MAP then ANYANG_MAP, so pages 0 and 1 line up with
            // these names.
            ArrayList<String> tabTitleList = new ArrayList<>();
            tabTitleList.add(MapType.MISEMISE_MAP.name());
            tabTitleList.add(MapType.ANYANG_MAP.name());
            tabTitles = tabTitleList.toArray(new String[0]);
        } else {
            tabTitles = new String[]{};
        }
    }

    /**
     * 뷰 페이저 설정
     */
    private void setViewPager() {
        String minimapPositionTitle = getIntent().getStringExtra("stationName");
        // getSerializableExtra returns null when the extra is absent, and casting null is allowed,
        // so the fragment may receive a null setting.
        MapSetting minimapSetting = (MapSetting)getIntent().getSerializableExtra("minimapSetting");

        // Kept in a field so destroyedGoogleMap can remove this same instance later.
        mapsFragment = A_MainMapsFragment.newInstance(minimapPositionTitle, minimapSetting);
        MapsViewPageAdapter mapsViewPageAdapter = new MapsViewPageAdapter(getSupportFragmentManager(), mapsFragment, tabTitles);
        // The limit equals the title count; for example, two titles keep both pages alive.
        // ViewPager raises any value below 1 to 1, so an empty title array still gives a limit of
        // 1.
        mapsFragmentContainer.setOffscreenPageLimit(tabTitles.length);
        mapsFragmentContainer.setAdapter(mapsViewPageAdapter);

        // 페이지 체인지 리스너
        setPageChangeListener();
    }

    /**
     * 페이지 체인지 리스너 설정
     */
    private void setPageChangeListener() {
        // Swipes pass false to tabMenuInit so it only restyles the tabs and does not call
        // setCurrentItem back into the pager.
        mapsFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Empty
            }

            @Override
            public void onPageSelected(int position) {
                // Top View Title과 Icon 등, 스와이프에 따른 버튼 타입 설정. 하단바로 영역 이동
                if(position == 0) {
                    tabMenuInit(R.id.misemiseMapButton, false);
                } else if(position == 1) {
                    tabMenuInit(R.id.anyangMapButton, false);
                } else if(position == 2) {
                    tabMenuInit(R.id.nullSchollMapButton, false);
                }

                // 페이지 변경 시 불리는 메서드.
                setTitleAndIconAtTheTop(position);
                // 지도 제목 설정
                String currentTitle;
                String tabMenu = tabTitles[position];

                // The title comes from the page's tab name rather than its position, and the
                // national map title is the fallback when no name matches.
                currentTitle =  getString(R.string.map_national_map_title);
                if(tabMenu.equals(MapType.MISEMISE_MAP.name())) {
                    currentTitle =  getString(R.string.misemise_map_title);
                } else if(tabMenu.equals(MapType.ANYANG_MAP.name())) {
                    currentTitle =  getString(R.string.airkorea_map_title);
                } else if(tabMenu.equals(MapType.NULL_SCHOOL.name())) {
                    currentTitle =  getString(R.string.nullschool_map_title);
                }

                menuTitle.setText(currentTitle);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Empty
            }
        });
    }

    /**
     * 페이지 변경 시 변경되는 View 처리 메서드
     * @param position 현재 위치
     */
    private void setTitleAndIconAtTheTop(int position) {
        // Search is offered only on page 0 and the sub-title layout only on page 1; for example,
        // moving to page 1 hides search and shows the sub-title.
        if(position == 0) {
            searchButton.setEnabled(true);
            searchButton.setVisibility(View.VISIBLE);
        } else {
            searchButton.setEnabled(false);
            searchButton.setVisibility(View.GONE);
        }

        if(position == 1) {
            anyangMapSubTitleLayout.setVisibility(View.VISIBLE);
        } else {
            anyangMapSubTitleLayout.setVisibility(View.GONE);
        }

        // Any page change also closes an open search panel and its results, then restores the
        // title.
        closeButton.setEnabled(true);
        searchLayout.setVisibility(View.GONE);
        searchResultListContainer.setVisibility(View.GONE);
        menuTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 검색 리스트 설정
     */
    private void setSearchResultList() {
        // The adapter is attached once; each search only replaces its list through updateList.
        searchResultList.setAdapter(searchResultAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchResultList.setLayoutManager(linearLayoutManager);
    }

    /**
     * 검색결과를 화면에 보여주는 메서드.
     */
    private void showSearchResult(ArrayList<D_PlaceInfo> searchResultData) {
        // With more than one result, the container height is fixed at five item heights even for
        // two or three results; zero or one result wraps content. getDimension returns pixels, so
        // an item height of 48 px gives 240 px.
        searchResultListContainer.setVisibility(View.VISIBLE);
        searchResultAdapter.updateList(searchResultData);
        ViewGroup.LayoutParams searchResultLayoutParams = searchResultListContainer.getLayoutParams();
        if(searchResultData.size() > 1) {
            searchResultLayoutParams.height = (int)(getResources().getDimension(R.dimen.searchResultListItemHeight)*5);
        } else {
            searchResultLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        searchResultListContainer.setLayoutParams(searchResultLayoutParams);

        // 검색 결과가 나왔으니, 키보드는 닫힘.
        inputMethodManager.hideSoftInputFromWindow(searchResult.getWindowToken(), 0);
    }

    /**
     * 검색 시작.
     */
    private void startSearchResult() {
        // Trimmed, so input made only of whitespace counts as empty and shows a toast instead of
        // sending a request.
        String completeText = searchResult.getText().toString().trim();
        if(!completeText.isEmpty()) {
            MapRepository mapRepository = new MapRepository();

            // Added to compositeDisposable so that onPause disposes an in-flight search and its
            // callbacks no longer run.
            compositeDisposable.add(
                    mapRepository.getSearchPlaceData(completeText) // 검색 시작
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) { }
                            })
                            .subscribe(
                            // 성공
                            new Consumer<C_SearchPlace>() {
                                @Override
                                public void accept(C_SearchPlace cSearchPlace) {
                                    getSearchPlaceData_Success(cSearchPlace.placeInfoList);
                                }
                            },
                            // 실패
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    getSearchPlaceData_Fail();
                                }
                            }
                    )
            );
        } else {
            ToastAPI.showToast(this, "검색어를 한글자 이상 입력해주세요!");
        }
    }

    /**
     * 검색 뷰 닫기
     */
    private void closeSearchView() {
        // 닫기
        searchButton.setEnabled(true);
        // Unlike the back-button path, this hides the panel at once without the exit reveal
        // animation. It also hides the result list and re-enables both header buttons.
        closeButton.setEnabled(true);
        searchLayout.setVisibility(View.GONE);
        searchResultListContainer.setVisibility(View.GONE);

        menuTitle.setVisibility(View.VISIBLE);

        // 검색 키보드 닫힘.
        inputMethodManager.hideSoftInputFromWindow(searchResult.getWindowToken(), 0);
    }

    /**
     * 장소 검색 완료 결과값 처리.
     */
    public void getSearchPlaceData_Success(ArrayList<D_PlaceInfo> placeInfoList) {
        // An empty list still goes to showSearchResult after the toast, so the container opens and
        // wraps an empty list.
        if(placeInfoList.isEmpty()) {
            ToastAPI.showToast(this, getString(R.string.search_location_has_not_result_text));
        }

        showSearchResult(placeInfoList);
    }

    /**
     * 장소 검색 실패.
     */
    public void getSearchPlaceData_Fail() {
        // Every search failure shows the same network error toast, whatever the throwable was.
        ToastAPI.showNetworkErrorToast();
    }

    /* -------------------------------------
       버튼 이벤트 설정
      ------------------------------------- */
    /**
     * 상단 탭 버튼 클릭 시 처리
     */
    private void tabMenuInit(int resID, boolean setViewPagerPosition) {
        // All three tabs are first reset to the unselected look, so exactly one ends up
        // highlighted when resID matches a case; an unmatched id leaves all three unselected.
        misemiseMapLine.setVisibility(View.INVISIBLE);
        misemiseMapText.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
        misemiseMapText.setTypeface(Typeface.DEFAULT);

        anyangMapLine.setVisibility(View.INVISIBLE);
        anyangMapText.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
        anyangMapText.setTypeface(Typeface.DEFAULT);

        nullSchollMapLine.setVisibility(View.INVISIBLE);
        nullSchollMapText.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
        nullSchollMapText.setTypeface(Typeface.DEFAULT);

        switch (resID) {
            case R.id.misemiseMapButton:
                misemiseMapLine.setVisibility(View.VISIBLE);
                misemiseMapText.setTextColor(ContextCompat.getColor(this, R.color.tabSelector));
                misemiseMapText.setTypeface(Typeface.DEFAULT_BOLD);

                // Logged on both taps and swipes, since onPageSelected also calls this method.
                WeatherAnalyticsAPI.Companion.trackEvent(this, "map_section_clicked__korea", new Bundle());

                // Only tab taps pass true and scroll the pager with animation. The page change
                // that follows runs onPageSelected, which calls this method again with false.
                if(setViewPagerPosition) {
                    mapsFragmentContainer.setCurrentItem(0, true);
                }
                break;

            case R.id.anyangMapButton:
                anyangMapLine.setVisibility(View.VISIBLE);
                anyangMapText.setTextColor(ContextCompat.getColor(this, R.color.tabSelector));
                anyangMapText.setTypeface(Typeface.DEFAULT_BOLD);

                WeatherAnalyticsAPI.Companion.trackEvent(this, "map_section_clicked__anyang", new Bundle());

                if(setViewPagerPosition) {
                    mapsFragmentContainer.setCurrentItem(1, true);
                }
                break;

            case R.id.nullSchollMapButton:
                nullSchollMapLine.setVisibility(View.VISIBLE);
                nullSchollMapText.setTextColor(ContextCompat.getColor(this, R.color.tabSelector));
                nullSchollMapText.setTypeface(Typeface.DEFAULT_BOLD);

                WeatherAnalyticsAPI.Companion.trackEvent(this, "map_section_clicked__nullschool", new Bundle());

                if(setViewPagerPosition) {
                    mapsFragmentContainer.setCurrentItem(2, true);
                }
                break;
        }
    }

    private void setButtonClick() {
        // All six views share this activity's onClick; the tab buttons are not registered here.
        searchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        startSearchButton.setOnClickListener(this);
        searchBackButton.setOnClickListener(this);
        koreanAirButton.setOnClickListener(this);
        eastAsiaAirButton.setOnClickListener(this);
    }

    /**
     * 지도 지역 유형 (국내 / 동아시아)
     */
    public enum Type {KOREA, ASIA}

    public void onClick_tabMenu(View view) {
        // Passes the tapped view's id so tabMenuInit can highlight that tab and move the pager to
        // its page.
        tabMenuInit(view.getId(), true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The map fragment is removed before finish() so it does not outlive the activity's
            // close.
            case R.id.closeButton:
                // 맵 프래그먼트 삭제 처리.
                destroyedGoogleMap();
                // 액티비티 종료
                finish();
                break;
            case R.id.startSearchButton:
                startSearchResult();
                break;
            case R.id.searchBackButton:
                // The panel is hidden through an exit reveal anchored on the back button, not set
                // to GONE as closeSearchView does. The result list's visibility is left as it was.
                inputMethodManager.hideSoftInputFromWindow(searchResult.getWindowToken(), 0);
                // 닫기
                searchButton.setEnabled(true);
                closeButton.setEnabled(true);

                // 검색 뷰 닫기 애니메이션
                AnimationAPI.registerExitRevealAnimation(searchLayout, searchBackButton, ContextCompat.getColor(this, R.color.revealColor), ContextCompat.getColor(this, R.color.white));
                menuTitle.setVisibility(View.VISIBLE);
                break;

            case R.id.searchButton:
                // The previous query and results are cleared before the panel opens.
                searchResult.getText().clear();
                searchResultListContainer.setVisibility(View.GONE);
                // 검색 실행
                searchButton.setEnabled(false);
                closeButton.setEnabled(false);
                searchLayout.setVisibility(View.VISIBLE);
                AnimationAPI.registerStartRevealAnimation(searchLayout, searchButton, ContextCompat.getColor(this, R.color.revealColor), ContextCompat.getColor(this, R.color.white));
                menuTitle.setVisibility(View.GONE);

                // Focus and the keyboard are requested in a posted Runnable so they run after the
                // panel has been made visible. showSoftInput may be ignored for a view that is not
                // yet focused.
                searchResult.post(new Runnable() {
                    @Override
                    public void run() {
                        searchResult.setFocusableInTouchMode(true);
                        searchResult.requestFocus();
                        inputMethodManager.showSoftInput(searchResult, 0);
                    }
                });
                break;

            case R.id.eastAsiaAirButton:
                // Only the event is posted; this class does not subscribe to Type itself.
                MiseMiseApplication.Companion.bus().post(Type.ASIA);
                setRegionButtonSelected(false);
                break;

            case R.id.koreanAirButton:
                MiseMiseApplication.Companion.bus().post(Type.KOREA);
                setRegionButtonSelected(true);
                break;
        }
    }

    /**
     * 맵 프래그먼트 제거
     */
    private void destroyedGoogleMap() {
        try {
            if(mapsFragment != null) {
                // Removal is committed asynchronously. A commit after the state is saved throws
                // IllegalStateException, which the catch only logs.
                getSupportFragmentManager().beginTransaction().remove(mapsFragment).commit();
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, "destroyedGoogleMap : " + e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes again on each resume, matching the clear in onPause. Both a posted place and
        // a bus error close the search panel.
        compositeDisposable.add(MiseMiseApplication.Companion.bus().filteredObservable(D_PlaceInfo.class)
            .subscribe(
                    new Consumer<D_PlaceInfo>() {
                        @Override
                        public void accept(D_PlaceInfo searchPlace) {
                            closeSearchView();
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            closeSearchView();
                        }
                    }
            )
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() disposes and removes every subscription but leaves the container usable, so the
        // next onResume can add to it. dispose() would reject later additions.
        compositeDisposable.clear();
    }

    @Override
    public void onBackPressed() {
        // While the search panel is open, back only closes it. Otherwise the map fragment is
        // removed before the default back handling.
        if(searchLayout.getVisibility() == View.VISIBLE) {
            closeSearchView();
        } else {
            // 구글 맵 제거
            destroyedGoogleMap();
            super.onBackPressed();
        }
    }

    private void disableNullSchoolMap() {
        // GONE also frees the layout space this button would take.
        nullSchollMapButton.setVisibility(View.GONE);
    }

    private void setRegionButtonSelected(boolean koreanSelect) {
        // true selects the Korea card and false selects East Asia. Each branch styles both cards
        // so exactly one looks selected.
        if (koreanSelect) {
            // 국내 Select
            koreanAirButton.setCardBackgroundColor(ContextCompat.getColor(this, R.color.setting_select_bg_color));
            koreanAirButton.setStrokeColor(ContextCompat.getColor(this, R.color.setting_select_line_color));
            // 동아시아 UnSelect
            eastAsiaAirButton.setCardBackgroundColor(ContextCompat.getColor(this, R.color.setting_unselect_bg_color));
            eastAsiaAirButton.setStrokeColor(ContextCompat.getColor(this, R.color.setting_unselect_line_color));

            // Texts are looked up inside each card and may be null, so each color change is
            // guarded.
            TextView koreanText = koreanAirButton.findViewById(R.id.koreanAirButtonText);
            TextView eastAsiaText = eastAsiaAirButton.findViewById(R.id.eastAsiaAirButtonText);

            if (koreanText != null) koreanText.setTextColor(ContextCompat.getColor(this, R.color.setting_select_text_color));
            if (eastAsiaText != null) eastAsiaText.setTextColor(ContextCompat.getColor(this, R.color.setting_unselect_text_color));

        } else {
            // 동아시아 Select
            eastAsiaAirButton.setCardBackgroundColor(ContextCompat.getColor(this, R.color.setting_select_bg_color));
            eastAsiaAirButton.setStrokeColor(ContextCompat.getColor(this, R.color.setting_select_line_color));
            // 국내 Unselect
            koreanAirButton.setCardBackgroundColor(ContextCompat.getColor(this, R.color.setting_unselect_bg_color));
            koreanAirButton.setStrokeColor(ContextCompat.getColor(this, R.color.setting_unselect_line_color));

            TextView koreanText = koreanAirButton.findViewById(R.id.koreanAirButtonText);
            TextView eastAsiaText = eastAsiaAirButton.findViewById(R.id.eastAsiaAirButtonText);

            if (koreanText != null) koreanText.setTextColor(ContextCompat.getColor(this, R.color.setting_unselect_text_color));
            if (eastAsiaText != null) eastAsiaText.setTextColor(ContextCompat.getColor(this, R.color.setting_select_text_color));
        }
    }
}
