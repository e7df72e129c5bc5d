/*
 * Drives a bottom-sheet weather row with a collapsed summary and an expanded view built only when
 * needed. populateWeatherRow_withoutExpandedData must run first: it binds the views, stores
 * context, colors, data and position, draws the summary now or through ThreadAPI, and wires
 * listeners. The expanded layout is inflated once, filled by WeatherRow_ExpandLayoutPopulator and
 * added to expandWeatherRowContainer when the user drags or taps open, and removed whenever the
 * sheet collapses. A shadow view fades in with the slide and collapses the sheet when tapped while
 * expanded; isExpanded and collapseWeatherRow expose the state to callers.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.CurrentPageAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI;
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI;
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI;
import pellevel.ha.particulateforecaster.object.misemise_data.MiseMiseColor;
import pellevel.ha.particulateforecaster.object.weather_data.WeatherData;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.A_CurrentCondition;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.B_HourlyForecast;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.C_DailyForecast;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

public class WeatherRow {
	//		view in bottom sheet constraint layout = botom_sheet_weather.
	@BindView(R.id.expandWeatherRowContainer)
	ConstraintLayout expandWeatherRowContainer;
	@BindView(R.id.expandedLayout_weatherRowCloseButton)
	View expandedLayout_weatherRowCloseButton;

	@BindView(R.id.collapsedLayout_weatherInfo_container)
	ConstraintLayout collapsedLayout_weatherInfo_container;
	@BindView(R.id.expandButton)
	ConstraintLayout expandButton;
	@BindView(R.id.collapsedLayout_background)
	View collapsedLayout_background;
	//		collapsed weather row
	@BindView(R.id.collapsedLayout_smallWeatherIcon_back)
	ImageView collapsedLayout_smallWeatherIcon_back;
	@BindView(R.id.collapsedLayout_smallWeatherIcon_front)
	ImageView collapsedLayout_smallWeatherIcon_front;
	@BindView(R.id.collapsedLayout_descriptionText_back)
	TextView collapsedLayout_descriptionText_back;
	@BindView(R.id.collapsedLayout_descriptionText_front)
	TextView collapsedLayout_descriptionText_front;
	@BindView(R.id.collapsedLayout_temperatureText_back)
	TextView collapsedLayout_temperatureText_back;
	@BindView(R.id.collapsedLayout_temperatureText_front)
	TextView collapsedLayout_temperatureText_front;
	@BindView(R.id.collapsedLayout_weatherAppTitleText_back)
	TextView collapsedLayout_weatherAppTitleText_back;
	@BindView(R.id.collapsedLayout_weatherAppTitleText_front)
	TextView collapsedLayout_weatherAppTitleText_front;
	@BindView(R.id.collapsedLayout_weatherButtonArrow_back)
	ImageView collapsedLayout_weatherButtonArrow_back;
	@BindView(R.id.collapsedLayout_weatherButtonArrow_front)
	ImageView collapsedLayout_weatherButtonArrow_front;
	//		end of collapsed weather row
	private Context mContext;
	private WeatherData mWeatherData;
	private MiseMiseColor mMiseMiseColor;
	/**
	 * Created anew on each populate call and reused for every expansion afterwards.
	 */
	private WeatherRow_ExpandLayoutPopulator mExpandWeatherRowPopulator;
	private A_CurrentCondition mCurrentCondition;
	private B_HourlyForecast mHourlyForecast;
	private C_DailyForecast mDailyForecast;
	private View mWeatherRowBackgroundShadow;
	/**
	 * Page index used to ask CurrentPageAPI whether this row is on the page the user is viewing.
	 */
	private int mPosition;
	private BottomSheetBehavior mBottomSheetBehavior;
	private View mBottomSheetWeatherLayout;

	/**
	 * Cached expanded layout, so reopening the sheet reuses the same view; null until the first
	 * expansion.
	 */
	private View mExpandWeatherRow;

	public WeatherRow() {
	}

	/**
	 * Entry point; isExpanded and collapseWeatherRow dereference mBottomSheetBehavior, which is
	 * set only here, so this must be called before them.
	 */
	public void populateWeatherRow_withoutExpandedData(Context context, View weatherRowBackgroundShadow, MiseMiseColor miseMiseColor, WeatherData weatherData, View bottomSheetWeatherLayout, int position) {
		// Binding must come before everything below, which reads the bound fields.
		ButterKnife.bind(this, bottomSheetWeatherLayout);

		// BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
		// CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
		mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetWeatherLayout);
		mBottomSheetWeatherLayout = bottomSheetWeatherLayout;

		((View) bottomSheetWeatherLayout).setOnClickListener((mView) -> {
//			click sheet main view to prevent click background shadow view.
			DLog.d("devuser click bottomSheetWeatherLayout");
		});

		mContext = context;
		mMiseMiseColor = miseMiseColor;
		mWeatherData = weatherData;
		mPosition = position;

		// weatherData.data must be non-null; the three parts are cached for the collapsed summary
		// and for the expanded populator.
		mCurrentCondition = weatherData.data.currentCondition;
		mHourlyForecast = weatherData.data.hourlyForecast;
		mDailyForecast = weatherData.data.dailyForecast;

		mWeatherRowBackgroundShadow = weatherRowBackgroundShadow;
		mExpandWeatherRowPopulator = new WeatherRow_ExpandLayoutPopulator();

		// The summary is drawn before the listeners are attached.
		populateCollapsedCurrentWeatherDataIfCurrentPageRunOnUiThreadElseBackgroundThread();
		setListener(mBottomSheetBehavior);
	}

	/**
	 * On the visible page the summary is drawn right away; otherwise the same two steps go to
	 * ThreadAPI as a Runnable, with coloring before data in both paths.
	 */
	private void populateCollapsedCurrentWeatherDataIfCurrentPageRunOnUiThreadElseBackgroundThread() {
		if (getIsCurrentPage()) {
			setColorAndArrowCollapsed();
			setCurrentWeatherData();
		} else {
			Runnable task = () -> {
				setColorAndArrowCollapsed();
				setCurrentWeatherData();
			};
			ThreadAPI.INSTANCE.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(mContext, task);
		}
	}

	private boolean getIsCurrentPage() {
		return CurrentPageAPI.getUserIsCurrentlySeeingThisPage(mContext, mPosition);
	}

	/**
	 * Fills the back and front copies of the summary with the same text, but only the back copy
	 * gets the icon; Glide is skipped when GlideAPI rejects the context while the text updates
	 * still run.
	 */
	private void setCurrentWeatherData() {
//			     기온차 이 외 weather row 가장 위에 나타나는 텍스트
		if (GlideAPI.Companion.isValidContextForGlide(mContext)) {
			Glide.with(mContext)
				.load(WeatherAPI.getSmallWeatherIconName__whiteColorTheme(mContext, mCurrentCondition.iconNumber)).into(collapsedLayout_smallWeatherIcon_back);
		}
		collapsedLayout_descriptionText_back.setText(WeatherAPI.getTemperatureDifference24HourInWord(mContext, mCurrentCondition.temperature24HourDifference));
		collapsedLayout_descriptionText_front.setText(WeatherAPI.getTemperatureDifference24HourInWord(mContext, mCurrentCondition.temperature24HourDifference));

		// Temperature is shown as an integer with a degree sign: 21 becomes "21°".
		final int temperature = mCurrentCondition.temperature;
		collapsedLayout_temperatureText_back.setText(temperature + "°");
		collapsedLayout_temperatureText_front.setText(temperature + "°");
	}

	/**
	 * Back copies are painted black and front copies in android_statusBar; every color string here
	 * goes through Color.parseColor, which throws IllegalArgumentException on an unknown format,
	 * and the casts need GradientDrawable backgrounds.
	 */
	private void setColorAndArrowCollapsed() {
		collapsedLayout_temperatureText_back.setTextColor(Color.BLACK);
		collapsedLayout_descriptionText_back.setTextColor(Color.BLACK);
		collapsedLayout_weatherAppTitleText_back.setTextColor(Color.BLACK);

		collapsedLayout_temperatureText_front.setTextColor(Color.parseColor(mMiseMiseColor.android_statusBar));
		collapsedLayout_descriptionText_front.setTextColor(Color.parseColor(mMiseMiseColor.android_statusBar));
		collapsedLayout_weatherAppTitleText_front.setTextColor(Color.parseColor(mMiseMiseColor.android_statusBar));

		if (GlideAPI.Companion.isValidContextForGlide(mContext)) {
			Glide.with(mContext).load(R.drawable.weather_button_up_arrow).into(collapsedLayout_weatherButtonArrow_front);
			Glide.with(mContext).load(R.drawable.weather_button_up_arrow).into(collapsedLayout_weatherButtonArrow_back);
		}
		// SRC_IN tints the arrow image to one solid color while keeping its shape.
		collapsedLayout_weatherButtonArrow_front.setColorFilter(Color.parseColor(mMiseMiseColor.android_statusBar), PorterDuff.Mode.SRC_IN);
		collapsedLayout_weatherButtonArrow_back.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

		GradientDrawable expandWeatherRowContainerBackground = (GradientDrawable) expandWeatherRowContainer.getBackground();
		expandWeatherRowContainerBackground.setColor(Color.parseColor(mWeatherData.appColor.neutralColor));

		GradientDrawable collapsedLayout_background_drawable = (GradientDrawable) collapsedLayout_background.getBackground();
		collapsedLayout_background_drawable.setColor(Color.parseColor(mMiseMiseColor.android_background));
		// 255 * 0.1 is 25.5, cast to 25, so the background keeps about 10% opacity.
		collapsedLayout_background_drawable.setAlpha((int) (255 * 0.1));
	}

	private void setListener(BottomSheetBehavior bottomSheetBehavior) {
		// The callback goes first, then both buttons, then the shadow, which is also reset to
		// hidden there.
		setBottomSheetCallbackListener(bottomSheetBehavior);
		setExpendButtonClickListener(bottomSheetBehavior);
		setCollapsedButtonClickListener(bottomSheetBehavior);
		setWeatherRowBackgroundShadowClickListener();
	}

	private void setWeatherRowBackgroundShadowClickListener() {
		// Shadow starts transparent and GONE; onSlide raises its alpha and makes it visible and
		// clickable on the first movement.
		mWeatherRowBackgroundShadow.setAlpha(0f);

//		background shadow for weather row --> this view return new click event to weather row
		mWeatherRowBackgroundShadow.setVisibility(View.GONE);
		mWeatherRowBackgroundShadow.setOnClickListener((view) -> {
			// Taps on the shadow while the sheet is collapsed or moving do nothing.
			if (isExpanded()) {
				collapseWeatherRow();
			}
		});
	}

	private void setBottomSheetCallbackListener(BottomSheetBehavior bottomSheetBehavior) {
		bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				switch (newState) {
					// Dragging builds the expanded view only when the container is empty, so
					// repeated drag events never add it twice.
					case BottomSheetBehavior.STATE_DRAGGING:
						DLog.d("onStateChanged STATE_DRAGGING");
						if (expandWeatherRowContainer.getChildCount() == 0) {
							populateExpandWeatherRow();
						}
						break;
					// On collapse the expand button is re-enabled, the shadow hidden and made
					// unclickable, and the expanded view removed, so the next opening fills it
					// again.
					case BottomSheetBehavior.STATE_COLLAPSED:
						DLog.d("onStateChanged STATE_COLLAPSED");
						expandButton.setEnabled(true);
						mWeatherRowBackgroundShadow.setVisibility(View.GONE);
						mWeatherRowBackgroundShadow.setClickable(false);
						removeExpandWeatherRow();
						break;
					// While fully expanded the expand button is disabled; other states leave it as
					// it is.
					case BottomSheetBehavior.STATE_EXPANDED:
						expandButton.setEnabled(false);
						break;
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				// At slideOffset 0 the summary is fully opaque; at 0.1 its alpha is 1 - 0.43 =
				// 0.57 and it reaches 0 near 0.23, so it fades well before the sheet is fully
				// open.
				if(slideOffset <= 1.0) {
					collapsedLayout_weatherInfo_container.setAlpha(1f - (slideOffset * 4.3f));
					setAnimationAndClickable_forWeatherRowBackgroundShadow(slideOffset);
				}
			}

		});
	}

	/**
	 * Shadow alpha follows the offset directly, 0 when collapsed to 1 when expanded; visibility
	 * and clickability switch only on the first slide after a collapse.
	 */
	private void setAnimationAndClickable_forWeatherRowBackgroundShadow(float slideOffset) {
		mWeatherRowBackgroundShadow.setAlpha(slideOffset);
		if (mWeatherRowBackgroundShadow.getVisibility() == View.GONE) {
			mWeatherRowBackgroundShadow.setVisibility(View.VISIBLE);
			mWeatherRowBackgroundShadow.setClickable(true);
		}
	}


	private void setExpendButtonClickListener(BottomSheetBehavior bottomSheetBehavior) {
		expandButton.setOnClickListener((view) -> {
					// The state check and expansion are posted to run on a later UI-thread pass
					// after the click returns; the view is filled before setState so it is in
					// place as the sheet opens.
					expandButton.post(new Runnable() {
						@Override
						public void run() {
							if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
								if (expandWeatherRowContainer.getChildCount() == 0) {
									populateExpandWeatherRow();
								}
								bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
							}
						}
					});
				}
		);
	}

	private void setCollapsedButtonClickListener(BottomSheetBehavior bottomSheetBehavior) {
		// Works as a toggle: any state other than collapsed collapses the sheet; when already
		// collapsed the else-if test always holds, so it fills the view if needed and expands.
		expandedLayout_weatherRowCloseButton.setOnClickListener((View view) -> {
			if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			} else if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
				if (expandWeatherRowContainer.getChildCount() == 0) {
					populateExpandWeatherRow();
				}
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});
	}

	public boolean isExpanded() {
		return mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
	}

	/**
	 * The collapse reaches the callback as STATE_COLLAPSED, which hides the shadow and removes the
	 * expanded view.
	 */
	public void collapseWeatherRow() {
		mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	private void removeExpandWeatherRow() {
		expandWeatherRowContainer.removeAllViews();
	}

	private void populateExpandWeatherRow() {
		// Inflates with the sheet as parent only for layout params, without attaching, and reuses
		// the cached view on later calls.
		if(mExpandWeatherRow == null) {
			mExpandWeatherRow = LayoutInflater.from(mContext).inflate(R.layout.weather_row_expand_layout, (ViewGroup) mBottomSheetWeatherLayout, false);
		}
		// A View can have only one parent and addView throws IllegalStateException otherwise, so
		// the cached view is detached first.
		removeViewForParentViewOfExpandWeatherRow();

		// Logs an analytics event each time the expanded view is built, which happens on every
		// opening after a collapse.
		FirebaseAnalytics.getInstance(mContext).logEvent("populate_weather_view", new Bundle());
		// The populator gets this WeatherRow and the three cached forecast parts and fills the
		// view before it is added to the container.
		mExpandWeatherRowPopulator.populate(mContext, this, mExpandWeatherRow, mCurrentCondition, mHourlyForecast, mDailyForecast);
		expandWeatherRowContainer.addView(mExpandWeatherRow);
	}

	private void removeViewForParentViewOfExpandWeatherRow() {
		if (mExpandWeatherRow.getParent() != null) {
			((ViewGroup) mExpandWeatherRow.getParent()).removeView(mExpandWeatherRow);
		}
	}

}
