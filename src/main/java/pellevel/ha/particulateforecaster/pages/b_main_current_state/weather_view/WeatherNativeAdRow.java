/*
 * Places one preloaded native ad in a weather row and tints it to the weather colors. populate
 * clears the container and hides the cover, then, if PreLoadAd_Native_WeatherMain reports ads,
 * picks one by position, detaches it from any earlier parent, shows and recolors the cover and ad
 * through setColor__iconCoverAndBackground, and adds the ad.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.advertisement.weather_ad.PreLoadAd_Native_WeatherMain;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.design.LayoutSizeDesigner;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.E_AppColor;

import com.google.android.gms.ads.nativead.NativeAdView;

public class WeatherNativeAdRow {

	public void populate(Context context, int mPosition, ConstraintLayout weatherRow_AdContainer, ImageView weatherAd_containerCover, LayoutSizeDesigner layoutSizeDesigner, E_AppColor weatherColor) {
		DLog.d("WeatherMainNativeAdRow:start");
		// Clearing first leaves a row with no stored ads, or whose setup throws before addView,
		// without any ad view.
		weatherRow_AdContainer.removeAllViews();
		weatherAd_containerCover.setVisibility(View.GONE);
		if (PreLoadAd_Native_WeatherMain.isNotEmpty__WeatherMain_Native()) {
			try {
				// Position wraps over the loaded ads: with
				// mMaxNumberOfAdsToLoad_WeatherMain_NativeAd of 3, position 5 takes index 2, so
				// several rows can share one ad view.
				NativeAdView adView = PreLoadAd_Native_WeatherMain.mWeatherMain_NativeAd.get(mPosition % (PreLoadAd_Native_WeatherMain.mMaxNumberOfAdsToLoad_WeatherMain_NativeAd));

//				부모뷰가 있으면 일단 부모뷰를 지우는 것을 선행한다.
				if (adView.getParent() != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
				}

//				color theme 추가
				weatherAd_containerCover.setVisibility(View.VISIBLE);
				setColor__iconCoverAndBackground(context, adView, weatherAd_containerCover, weatherColor);

				weatherRow_AdContainer.addView(adView);
			} catch (Exception e) {
				// Any failure while picking, detaching, coloring or adding the ad is only logged.
				DLog.e("populateWeatherRow_withoutExpandedData WeatherMain NativeAdRow Exception : " + e.toString());
			}

		}
	}

	/**
	 * Paints the ad's icon cover, media cover and root with darkColor and strokes the outer cover
	 * with neutralColor; each background must be a GradientDrawable or the cast throws
	 * ClassCastException.
	 */
	private void setColor__iconCoverAndBackground(Context context, NativeAdView currentMain_nativeAd, ImageView weatherAd_containerCover, E_AppColor weatherColor) {
		ImageView iconCover = currentMain_nativeAd.findViewById(R.id.weatherAd_iconCover);
		ImageView mediaViewCover = currentMain_nativeAd.findViewById(R.id.weatherAd_mediaViewCover);
		ConstraintLayout weatherAdView = currentMain_nativeAd.findViewById(R.id.weatherAdView);
		GradientDrawable iconCoverBackground = (GradientDrawable) iconCover.getBackground();
		GradientDrawable mediaViewCoverBackground = (GradientDrawable) mediaViewCover.getBackground();
		GradientDrawable weatherAdViewBackground = (GradientDrawable) weatherAdView.getBackground();
		GradientDrawable adContainerCover = (GradientDrawable) weatherAd_containerCover.getBackground();

		float displayDensity = context.getResources().getDisplayMetrics().density;
		// getDimension gives pixels; dividing by density and converting back as DIP returns the
		// same pixel count cut to an int: 24px at density 3 is 8dp, then 24px.
		float borderWidthInDp = context.getResources().getDimension(R.dimen.weatherRow_nativeAd_containerTopBottomMargin) / displayDensity;
		int mBorderWidthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthInDp, context.getResources().getDisplayMetrics());

		adContainerCover.setStroke(mBorderWidthInPx, Color.parseColor(weatherColor.neutralColor));

		iconCoverBackground.setColor(Color.parseColor(weatherColor.darkColor));
		mediaViewCoverBackground.setColor(Color.parseColor(weatherColor.darkColor));
		weatherAdViewBackground.setColor(Color.parseColor(weatherColor.darkColor));
	}


}
