/*
 * Hosts a pager of three map pages with its own tab row, a title bar and a place-search overlay
 * that can only be opened from the first page. onCreate binds the views, then sets up the window
 * and keyboard, the pager, the click handlers and the result list, in that order. When a page is
 * selected, either by a swipe or by a tap on a tab, the tab styles change and the top bar resets.
 * A search sends the trimmed query to MapRepository and lists the matches. Tapping a match posts
 * its D_PlaceInfo on the application rxBus; this activity listens for that while resumed and
 * closes the search overlay in response.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map;

import android.graphics.Typeface;
import android.os.Bundle;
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
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.network.d_airquality_map.MapRepository;
import pellevel.ha.particulateforecaster.object.d_airquality_map.D_PlaceInfo;
import pellevel.ha.particulateforecaster.object.minimap.MapSetting;
import pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment.A_MainMapsFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public class MapsActivity extends MiseMiseActivity implements View.OnClickListener{

	/**
	 * The region choice that the two sub-title buttons on the second page post on the application
	 * rxBus.
	 */
	public enum Type { KOREA, ASIA }

	@BindView(R.id.mapsFragmentContainer) CustomDisabledSwipeViewPager mapsFragmentContainer;
	@BindView(R.id.menuTitle) TextView menuTitle;
	@BindView(R.id.searchButton) ImageView searchButton;
	@BindView(R.id.shareButton) ImageView shareButton;
	@BindView(R.id.closeButton) ImageView closeButton;

	@BindView(R.id.misemiseMapLine) View misemiseMapLine;
	@BindView(R.id.misemiseMapText) TextView misemiseMapText;
	@BindView(R.id.anyangMapLine) View anyangMapLine;
	@BindView(R.id.anyangMapText) TextView anyangMapText;
	@BindView(R.id.nullSchollMapLine) View nullSchollMapLine;
	@BindView(R.id.nullSchollMapText) TextView nullSchollMapText;

	@BindView(R.id.anyangMapSubTitleLayout) LinearLayout anyangMapSubTitleLayout;
	@BindView(R.id.koreanAirButton) TextView koreanAirButton;
	@BindView(R.id.eastAsiaAirButton) TextView eastAsiaAirButton;

	@BindView(R.id.searchLayout) ConstraintLayout searchLayout;
	@BindView(R.id.searchBackButton) ImageView searchBackButton;
	@BindView(R.id.searchResult) EditText searchResult;
	@BindView(R.id.startSearchButton) ImageView startSearchButton;
	@BindView(R.id.searchResultList) RecyclerView searchResultList;
	@BindView(R.id.searchResultListContainer) FrameLayout searchResultListContainer;
	private InputMethodManager inputMethodManager;
	/**
	 * Created once with an empty list; each search replaces its contents through updateList.
	 */
	private SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
	/**
	 * Static, so every instance of this activity shares it. It holds the search request and the
	 * rxBus subscription made in onResume, and onPause clears it.
	 */
	public static CompositeDisposable compositeDisposable = new CompositeDisposable();

	/**
	 * Page titles by pager position. Its length also sets the offscreen page limit, and
	 * onPageSelected indexes it directly, so positions must stay in the range 0 to 2.
	 */
	private String[] tabTitles =  new String[]{"미세미세 지도", "안양대연구소", "널스쿨"};
	/**
	 * Kept so that the close and back paths can remove it from the fragment manager before the
	 * activity ends.
	 */
	private A_MainMapsFragment mapsFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d_activity_maps);
		// Binding must come before the setup calls below, because each of them reads bound view
		// fields.
		ButterKnife.bind(this);

		setBaseSettings();
		setViewPager();
		setButtonClick();
		setSearchResultList();
	}

	private void setBaseSettings() {
		setStatusBar();
		setKeyBoardSetting();
	}

	private void setStatusBar() {
		changeStyleStatusBarIcon();
		setStatusBarColor(getResources().getColor(R.color.white));
	}

	private void setKeyBoardSetting() {
		// The window pans to keep the focused field visible instead of resizing the layout under
		// the map when the keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		inputMethodManager =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The keyboard's search action runs the same search as the search icon. Other actions
		// return false so their default handling still applies.
		searchResult.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					startSearchResult();
					return true;
				}
				return false;
			}
		});
	}

	private void setViewPager() {
		// Only this first fragment receives the Intent extras, keyed by MapsConst. A missing extra
		// arrives as null.
		mapsFragment = A_MainMapsFragment.newInstance(
				getIntent().getStringExtra(MapsConst.StationName),
				(MapSetting)getIntent().getSerializableExtra(MapsConst.MiniMapSetting));

		MapsViewPageAdapter adapter = new MapsViewPageAdapter(getSupportFragmentManager(), mapsFragment, tabTitles);
		// With the limit equal to the title count, all three pages stay alive while the user
		// switches between them.
		mapsFragmentContainer.setOffscreenPageLimit(tabTitles.length);
		mapsFragmentContainer.setAdapter(adapter);

		setPageChangeListener();
	}

	private void setPageChangeListener() {
		mapsFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override
			public void onPageSelected(int position) {
				// Passes false because the pager has already moved. A position above 2 highlights
				// no tab, and the tabTitles lookup below would fail.
				if(position == 0) tabMenuInit(R.id.misemiseMapButton, false);
				else if(position == 1) tabMenuInit(R.id.anyangMapButton, false);
				else if(position == 2) tabMenuInit(R.id.nullSchollMapButton, false);

				setTitleAndIconAtTheTop(position);
				menuTitle.setText(tabTitles[position]);
			}
		});
	}

	/**
	 * Resets the top bar for a page. Search is shown only on page 0 and the region sub-title only
	 * on page 1. Any open search overlay and result list are hidden, so leaving page 0 during a
	 * search closes the search UI.
	 */
	private void setTitleAndIconAtTheTop(int position) {
		if(position == 0) {
			searchButton.setEnabled(true);
			searchButton.setVisibility(View.VISIBLE);
		} else {
			searchButton.setEnabled(false);
			searchButton.setVisibility(View.GONE);
		}

		if(position == 1) anyangMapSubTitleLayout.setVisibility(View.VISIBLE);
		else anyangMapSubTitleLayout.setVisibility(View.GONE);

		closeButton.setEnabled(true);
		searchLayout.setVisibility(View.GONE);
		searchResultListContainer.setVisibility(View.GONE);
		menuTitle.setVisibility(View.VISIBLE);
	}

	private void setSearchResultList() {
		searchResultList.setAdapter(searchResultAdapter);
		searchResultList.setLayoutManager(new LinearLayoutManager(this));
	}

	private void showSearchResult(ArrayList<D_PlaceInfo> searchResultResponse) {
		searchResultListContainer.setVisibility(View.VISIBLE);
		searchResultAdapter.updateList(searchResultResponse);

		// With two or more results the container is fixed at five item heights, so with a 48px
		// item it is 240px tall and further rows scroll. Zero or one result wraps its content.
		ViewGroup.LayoutParams layoutParams = searchResultListContainer.getLayoutParams();
		if(searchResultResponse.size() > 1)
			layoutParams.height = (int)(getResources().getDimension(R.dimen.searchResultListItemHeight) * 5f);
		else
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		searchResultListContainer.setLayoutParams(layoutParams);

		// Hides the keyboard so the list is not covered.
		inputMethodManager.hideSoftInputFromWindow(searchResult.getWindowToken(), 0);
	}

	private void startSearchResult() {
		// After trimming, a query made only of spaces counts as empty and is refused with a toast.
		String result = searchResult.getText().toString().trim();
		if(!result.isEmpty()) {
			// Adding the request to the shared disposable lets onPause cancel it. On success the
			// response's placeInfoList is passed on; any error goes to getSearchPlaceData_Fail.
			compositeDisposable.add(new MapRepository().getSearchPlaceData(result)
					.doOnError(error -> {})
					.subscribe(c_placeInfoList -> getSearchPlaceData_Success(c_placeInfoList.placeInfoList), error -> getSearchPlaceData_Fail()));
		} else {
			ToastAPI.showToast(this, "검색어를 한글자 이상 입력해주세요!");
		}
	}

	/**
	 * Restores the top bar after a search by re-enabling both buttons, hiding the overlay and
	 * results, and dismissing the keyboard. Unlike the back-button path, it hides the overlay at
	 * once without the reveal animation.
	 */
	private void closeSearchView() {
		searchButton.setEnabled(true);
		closeButton.setEnabled(true);
		searchLayout.setVisibility(View.GONE);

		searchResultListContainer.setVisibility(View.GONE);
		menuTitle.setVisibility(View.VISIBLE);

		inputMethodManager.hideSoftInputFromWindow(searchResult.getWindowToken(), 0);
	}

	public void getSearchPlaceData_Success(ArrayList<D_PlaceInfo> searchResult) {
		// An empty list still goes on to showSearchResult after the toast, which shows an empty
		// wrapped container and hides the keyboard.
		if(searchResult.isEmpty()) ToastAPI.showToast(this, getString(R.string.search_location_has_not_result_text));
		showSearchResult(searchResult);
	}

	public void getSearchPlaceData_Fail() {
		ToastAPI.showNetworkErrorToast();
	}

	/**
	 * Sets all three tabs to the unselected style, then highlights the one matching viewId and
	 * logs an analytics event. Only a tab tap (isMenuClick) moves the pager; the resulting page
	 * change then calls back here with false. An unknown id leaves every tab unselected.
	 */
	private void tabMenuInit(int viewId, boolean isMenuClick) {
		misemiseMapLine.setVisibility(View.INVISIBLE);
		misemiseMapText.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
		misemiseMapText.setTypeface(Typeface.DEFAULT);

		anyangMapLine.setVisibility(View.INVISIBLE);
		anyangMapText.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
		anyangMapText.setTypeface(Typeface.DEFAULT);

		nullSchollMapLine.setVisibility(View.INVISIBLE);
		nullSchollMapText.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
		nullSchollMapText.setTypeface(Typeface.DEFAULT);

		switch (viewId) {
			case R.id.misemiseMapButton: {
				misemiseMapLine.setVisibility(View.VISIBLE);
				misemiseMapText.setTextColor(ContextCompat.getColor(this, R.color.tabSelector));
				misemiseMapText.setTypeface(Typeface.DEFAULT_BOLD);

				FirebaseAnalytics.getInstance(this).logEvent("map_section_clicked__korea", new Bundle());
				if(isMenuClick)
					mapsFragmentContainer.setCurrentItem(0, true);
				break;
			}

			case R.id.anyangMapButton: {
				anyangMapLine.setVisibility(View.VISIBLE);
				anyangMapText.setTextColor(ContextCompat.getColor(this, R.color.tabSelector));
				anyangMapText.setTypeface(Typeface.DEFAULT_BOLD);

				FirebaseAnalytics.getInstance(this).logEvent("map_section_clicked__anyang", new Bundle());
				if(isMenuClick)
					mapsFragmentContainer.setCurrentItem(1, true);
				break;
			}

			case R.id.nullSchollMapButton: {
				nullSchollMapLine.setVisibility(View.VISIBLE);
				nullSchollMapText.setTextColor(ContextCompat.getColor(this, R.color.tabSelector));
				nullSchollMapText.setTypeface(Typeface.DEFAULT_BOLD);

				FirebaseAnalytics.getInstance(this).logEvent("map_section_clicked__nullschool", new Bundle());
				if(isMenuClick)
					mapsFragmentContainer.setCurrentItem(2, true);
				break;
			}
		}
	}

	private void setButtonClick() {
		searchButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		startSearchButton.setOnClickListener(this);
		searchBackButton.setOnClickListener(this);

		koreanAirButton.setOnClickListener(this);
		eastAsiaAirButton.setOnClickListener(this);
	}

	/**
	 * setButtonClick does not register the tab ids; this method handles them, passing true so that
	 * the pager moves to the tapped page.
	 */
	public void onClick_tabMenu(View view) {
		tabMenuInit(view.getId(), true);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.closeButton: {
				// Removes the map fragment before finish(), the same order that onBackPressed
				// uses.
				destroyedGoogleMap();
				finish();
				break;
			}

			case R.id.koreanAirButton: {
				// Posts the region on the app-wide rxBus for any subscriber, then recolors both
				// buttons so the chosen one reads as selected. The ASIA case below mirrors this.
				MiseMiseApplication.rxBus.post(Type.KOREA);
				koreanAirButton.setTextColor(ContextCompat.getColor(this, R.color.mapsBasicTextColor));
				eastAsiaAirButton.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
				break;
			}

			case R.id.eastAsiaAirButton: {
				MiseMiseApplication.rxBus.post(Type.ASIA);
				eastAsiaAirButton.setTextColor(ContextCompat.getColor(this, R.color.mapsBasicTextColor));
				koreanAirButton.setTextColor(ContextCompat.getColor(this, R.color.mapsTabNotSelectTextColor));
				break;
			}

			case R.id.startSearchButton: {
				startSearchResult();
				break;
			}

			case R.id.searchButton: {
				// Clears the previous query and results so each time the overlay opens it starts
				// empty.
				searchResult.getText().clear();
				searchResultListContainer.setVisibility(View.GONE);

				// Disabling search and close while the overlay is open blocks a second open or
				// leaving mid-search. Every path that closes the overlay enables them again.
				searchButton.setEnabled(false);
				closeButton.setEnabled(false);
				searchLayout.setVisibility(View.VISIBLE);
				// Below API 21 the overlay simply appears, and the title stays visible beneath it.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
					AnimationAPI.registerStartRevealAnimation(searchLayout, searchButton, ContextCompat.getColor(this, R.color.revealColor), ContextCompat.getColor(this, R.color.white));
					menuTitle.setVisibility(View.GONE);
				}
				// Focus and the keyboard are requested in a posted runnable, so they run on a
				// later pass of the main loop, after this visibility change has been handled.
				searchResult.post(new Runnable() {
					public void run() {
						searchResult.setFocusableInTouchMode(true);
						searchResult.requestFocus();
						inputMethodManager.showSoftInput(searchResult, 0);
					}
				});
				break;
			}

			case R.id.searchBackButton: {
				inputMethodManager.hideSoftInputFromWindow(searchResult.getWindowToken(), 0);

				searchButton.setEnabled(true);
				closeButton.setEnabled(true);
				// Below API 21 the overlay is hidden directly. On newer versions it is handed to
				// AnimationAPI's exit reveal, and the title is shown again.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
					AnimationAPI.registerExitRevealAnimation(searchLayout, searchBackButton, ContextCompat.getColor(this, R.color.revealColor), ContextCompat.getColor(this, R.color.white));
					menuTitle.setVisibility(View.VISIBLE);
				} else
					searchLayout.setVisibility(View.GONE);

				break;
			}
		}
	}

	/**
	 * A commit after the activity's state has been saved throws IllegalStateException. Any
	 * exception here is logged and ignored, so closing still goes ahead.
	 */
	private void destroyedGoogleMap() {
		try {
			if(mapsFragment != null) {
				getSupportFragmentManager().beginTransaction().remove(mapsFragment).commit();
			}
		} catch (Exception e) {
			Log.d(LOG_TAG, "destroyedGoogleMap : " + e.toString());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Subscribing here and clearing in onPause means a result tap is heard only while this
		// activity is in the foreground. Only D_PlaceInfo events are requested, and both a place
		// and an error close the search view.
		compositeDisposable.add(MiseMiseApplication.rxBus.<D_PlaceInfo>filteredObservable(D_PlaceInfo.class)
				.subscribe(placeInfo -> closeSearchView(), error -> closeSearchView()));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// clear() disposes the current subscriptions but leaves the container usable, so onResume
		// can add to it again.
		compositeDisposable.clear();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open search overlay and stays on the page. Only a back press with
		// no overlay open removes the map fragment and leaves.
		if(searchLayout.getVisibility() == View.VISIBLE) {
			closeSearchView();
		} else {
			destroyedGoogleMap();
			super.onBackPressed();
		}
	}
}
