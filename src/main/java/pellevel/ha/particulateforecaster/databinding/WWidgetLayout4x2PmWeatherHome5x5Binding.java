package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/** Binding view wrapper for XML {@code w_widget_layout_4x2_pm_weather_home_5x5.xml}. */
public final class WWidgetLayout4x2PmWeatherHome5x5Binding implements ViewBinding {
	/**
	 * The same view that bind() received, cast to RelativeLayout. getRoot() hands it back
	 * unchanged, so callers get the inflated root and never a parent it was added to.
	 */
	private final RelativeLayout rootView;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.compareYesterday
	 */
	public final TextView compareYesterday;

	/**
	 * {@code ImageView}
	 * </br> view id: R.id.divider
	 */
	public final ImageView divider;

	/**
	 * {@code ImageView}
	 * </br> view id: R.id.gpsIcon
	 */
	public final ImageView gpsIcon;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.locationName
	 */
	public final TextView locationName;

	/**
	 * {@code LinearLayout}
	 * </br> view id: R.id.mainContainer
	 */
	public final LinearLayout mainContainer;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.maxMinTemperature
	 */
	public final TextView maxMinTemperature;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.pm10Status
	 */
	public final TextView pm10Status;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.pm10Title
	 */
	public final TextView pm10Title;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.pm25Status
	 */
	public final TextView pm25Status;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.pm25Title
	 */
	public final TextView pm25Title;

	/**
	 * {@code LinearLayout}
	 * </br> view id: R.id.pmContainer
	 */
	public final LinearLayout pmContainer;

	/**
	 * {@code ImageView}
	 * </br> view id: R.id.pmIcon
	 */
	public final ImageView pmIcon;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.pmStatus
	 */
	public final TextView pmStatus;

	/**
	 * {@code FrameLayout}
	 * </br> view id: R.id.progressBar
	 */
	public final FrameLayout progressBar;

	/**
	 * {@code FrameLayout}
	 * </br> view id: R.id.refreshIcon
	 */
	public final FrameLayout refreshIcon;

	/**
	 * {@code ProgressBar}
	 * </br> view id: R.id.rowProgressBar
	 */
	public final ProgressBar rowProgressBar;

	/**
	 * {@code FrameLayout}
	 * </br> view id: R.id.settingIcon
	 */
	public final FrameLayout settingIcon;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.temperature
	 */
	public final TextView temperature;

	/**
	 * {@code LinearLayout}
	 * </br> view id: R.id.topContainer
	 */
	public final LinearLayout topContainer;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.updateTime
	 */
	public final TextView updateTime;

	/**
	 * {@code FrameLayout}
	 * </br> view id: R.id.warningContent
	 */
	public final FrameLayout warningContent;

	/**
	 * {@code ImageView}
	 * </br> view id: R.id.warningIcon
	 */
	public final ImageView warningIcon;

	/**
	 * {@code FrameLayout}
	 * </br> view id: R.id.warningRefreshIcon
	 */
	public final FrameLayout warningRefreshIcon;

	/**
	 * {@code TextView}
	 * </br> view id: R.id.warningText
	 */
	public final TextView warningText;

	/**
	 * {@code LinearLayout}
	 * </br> view id: R.id.weatherContainer
	 */
	public final LinearLayout weatherContainer;

	/**
	 * {@code ImageView}
	 * </br> view id: R.id.weatherIcon
	 */
	public final ImageView weatherIcon;

	/**
	 * {@code ImageView}
	 * </br> view id: R.id.widgetBackground
	 */
	public final ImageView widgetBackground;

	/**
	 * {@code RelativeLayout}
	 * </br> view id: R.id.widgetContent
	 */
	public final RelativeLayout widgetContent;

	/**
	 * Private so that bind() is the only way to build one. Every argument has already passed a
	 * null check there, which is why the public fields can be used without null checks.
	 */
	private WWidgetLayout4x2PmWeatherHome5x5Binding(
			@NonNull RelativeLayout rootView,
			@NonNull TextView compareYesterday,
			@NonNull ImageView divider,
			@NonNull ImageView gpsIcon,
			@NonNull TextView locationName,
			@NonNull LinearLayout mainContainer,
			@NonNull TextView maxMinTemperature,
			@NonNull TextView pm10Status,
			@NonNull TextView pm10Title,
			@NonNull TextView pm25Status,
			@NonNull TextView pm25Title,
			@NonNull LinearLayout pmContainer,
			@NonNull ImageView pmIcon,
			@NonNull TextView pmStatus,
			@NonNull FrameLayout progressBar,
			@NonNull FrameLayout refreshIcon,
			@NonNull ProgressBar rowProgressBar,
			@NonNull FrameLayout settingIcon,
			@NonNull TextView temperature,
			@NonNull LinearLayout topContainer,
			@NonNull TextView updateTime,
			@NonNull FrameLayout warningContent,
			@NonNull ImageView warningIcon,
			@NonNull FrameLayout warningRefreshIcon,
			@NonNull TextView warningText,
			@NonNull LinearLayout weatherContainer,
			@NonNull ImageView weatherIcon,
			@NonNull ImageView widgetBackground,
			@NonNull RelativeLayout widgetContent) {
		this.rootView = rootView;
		this.compareYesterday = compareYesterday;
		this.divider = divider;
		this.gpsIcon = gpsIcon;
		this.locationName = locationName;
		this.mainContainer = mainContainer;
		this.maxMinTemperature = maxMinTemperature;
		this.pm10Status = pm10Status;
		this.pm10Title = pm10Title;
		this.pm25Status = pm25Status;
		this.pm25Title = pm25Title;
		this.pmContainer = pmContainer;
		this.pmIcon = pmIcon;
		this.pmStatus = pmStatus;
		this.progressBar = progressBar;
		this.refreshIcon = refreshIcon;
		this.rowProgressBar = rowProgressBar;
		this.settingIcon = settingIcon;
		this.temperature = temperature;
		this.topContainer = topContainer;
		this.updateTime = updateTime;
		this.warningContent = warningContent;
		this.warningIcon = warningIcon;
		this.warningRefreshIcon = warningRefreshIcon;
		this.warningText = warningText;
		this.weatherContainer = weatherContainer;
		this.weatherIcon = weatherIcon;
		this.widgetBackground = widgetBackground;
		this.widgetContent = widgetContent;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/** Inflate a new {@link WWidgetLayout4x2PmWeatherHome5x5Binding} without a parent. */
	@NonNull
	public static WWidgetLayout4x2PmWeatherHome5x5Binding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, no layout params from a container are applied to the root, and it is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate a new {@link WWidgetLayout4x2PmWeatherHome5x5Binding} as the root
	 * of the returned view.
	 *
	 * @param inflater The {@link LayoutInflater} to inflate the view elements in.
	 * @param parent <i>(Optional)</i> The {@link ViewGroup} to inflate the view
	 *               elements as a child of. If {@code null}, returned view elements
	 *               will not be added to a parent.
	 * @param attachToParent <i>(Optional)</i> Whether to add the returned
	 *                       {@link View} to {@code parent}.
	 */
	@NonNull
	public static WWidgetLayout4x2PmWeatherHome5x5Binding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The call always passes false here, even when the caller asked to attach. With true,
		// inflate() would return the parent instead of the new root, and bind() would then search
		// the wrong tree. The parent is still passed so that its layout params are generated for
		// the root.
		View root = inflater.inflate(R.layout.w_widget_layout_4x2_pm_weather_home_5x5, parent, false);
		if (attachToParent) {
			// Attaching is done by hand after inflation. If attachToParent is true and parent is
			// null, this line throws a NullPointerException.
			parent.addView(root);
		}
		// The root is already added to the parent when binding runs, so it stays attached even if
		// bind() then throws for a missing id.
		return bind(root);
	}

	/** Bind a new {@link WWidgetLayout4x2PmWeatherHome5x5Binding} to the specified root {@link View}. */
	@NonNull
	public static WWidgetLayout4x2PmWeatherHome5x5Binding bind(@NonNull View root) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Each failed lookup breaks out of this block with id still holding the id that failed.
		// The success path returns from inside the block, so the code after it runs only when a
		// view is missing. Only the first missing id, in this lookup order, is reported.
		missingId: {
			id = R.id.compareYesterday;
			// The search covers the views below root, not root itself. A view with the right id
			// but a different class fails this assignment with a ClassCastException, not a null.
			TextView compareYesterday = ViewBindings.findChildViewById(root, id);
			if (compareYesterday == null) {
				break missingId;
			}

			id = R.id.divider;
			ImageView divider = ViewBindings.findChildViewById(root, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.gpsIcon;
			ImageView gpsIcon = ViewBindings.findChildViewById(root, id);
			if (gpsIcon == null) {
				break missingId;
			}

			id = R.id.locationName;
			TextView locationName = ViewBindings.findChildViewById(root, id);
			if (locationName == null) {
				break missingId;
			}

			id = R.id.mainContainer;
			LinearLayout mainContainer = ViewBindings.findChildViewById(root, id);
			if (mainContainer == null) {
				break missingId;
			}

			id = R.id.maxMinTemperature;
			TextView maxMinTemperature = ViewBindings.findChildViewById(root, id);
			if (maxMinTemperature == null) {
				break missingId;
			}

			id = R.id.pm10Status;
			TextView pm10Status = ViewBindings.findChildViewById(root, id);
			if (pm10Status == null) {
				break missingId;
			}

			id = R.id.pm10Title;
			TextView pm10Title = ViewBindings.findChildViewById(root, id);
			if (pm10Title == null) {
				break missingId;
			}

			id = R.id.pm25Status;
			TextView pm25Status = ViewBindings.findChildViewById(root, id);
			if (pm25Status == null) {
				break missingId;
			}

			id = R.id.pm25Title;
			TextView pm25Title = ViewBindings.findChildViewById(root, id);
			if (pm25Title == null) {
				break missingId;
			}

			id = R.id.pmContainer;
			LinearLayout pmContainer = ViewBindings.findChildViewById(root, id);
			if (pmContainer == null) {
				break missingId;
			}

			id = R.id.pmIcon;
			ImageView pmIcon = ViewBindings.findChildViewById(root, id);
			if (pmIcon == null) {
				break missingId;
			}

			id = R.id.pmStatus;
			TextView pmStatus = ViewBindings.findChildViewById(root, id);
			if (pmStatus == null) {
				break missingId;
			}

			id = R.id.progressBar;
			// This field is a FrameLayout, not a ProgressBar. The ProgressBar in this layout is
			// bound as rowProgressBar.
			FrameLayout progressBar = ViewBindings.findChildViewById(root, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.refreshIcon;
			FrameLayout refreshIcon = ViewBindings.findChildViewById(root, id);
			if (refreshIcon == null) {
				break missingId;
			}

			id = R.id.rowProgressBar;
			ProgressBar rowProgressBar = ViewBindings.findChildViewById(root, id);
			if (rowProgressBar == null) {
				break missingId;
			}

			id = R.id.settingIcon;
			FrameLayout settingIcon = ViewBindings.findChildViewById(root, id);
			if (settingIcon == null) {
				break missingId;
			}

			id = R.id.temperature;
			TextView temperature = ViewBindings.findChildViewById(root, id);
			if (temperature == null) {
				break missingId;
			}

			id = R.id.topContainer;
			LinearLayout topContainer = ViewBindings.findChildViewById(root, id);
			if (topContainer == null) {
				break missingId;
			}

			id = R.id.updateTime;
			TextView updateTime = ViewBindings.findChildViewById(root, id);
			if (updateTime == null) {
				break missingId;
			}

			id = R.id.warningContent;
			FrameLayout warningContent = ViewBindings.findChildViewById(root, id);
			if (warningContent == null) {
				break missingId;
			}

			id = R.id.warningIcon;
			ImageView warningIcon = ViewBindings.findChildViewById(root, id);
			if (warningIcon == null) {
				break missingId;
			}

			id = R.id.warningRefreshIcon;
			FrameLayout warningRefreshIcon = ViewBindings.findChildViewById(root, id);
			if (warningRefreshIcon == null) {
				break missingId;
			}

			id = R.id.warningText;
			TextView warningText = ViewBindings.findChildViewById(root, id);
			if (warningText == null) {
				break missingId;
			}

			id = R.id.weatherContainer;
			LinearLayout weatherContainer = ViewBindings.findChildViewById(root, id);
			if (weatherContainer == null) {
				break missingId;
			}

			id = R.id.weatherIcon;
			ImageView weatherIcon = ViewBindings.findChildViewById(root, id);
			if (weatherIcon == null) {
				break missingId;
			}

			id = R.id.widgetBackground;
			ImageView widgetBackground = ViewBindings.findChildViewById(root, id);
			if (widgetBackground == null) {
				break missingId;
			}

			id = R.id.widgetContent;
			RelativeLayout widgetContent = ViewBindings.findChildViewById(root, id);
			if (widgetContent == null) {
				break missingId;
			}

			// The root is cast, not looked up. A layout whose top element is not a RelativeLayout
			// fails here with a ClassCastException, after all the ids were found.
			return new WWidgetLayout4x2PmWeatherHome5x5Binding((RelativeLayout) root, compareYesterday, divider, gpsIcon, locationName, mainContainer, maxMinTemperature, pm10Status, pm10Title, pm25Status, pm25Title, pmContainer, pmIcon, pmStatus, progressBar, refreshIcon, rowProgressBar, settingIcon, temperature, topContainer, updateTime, warningContent, warningIcon, warningRefreshIcon, warningText, weatherContainer, weatherIcon, widgetBackground, widgetContent);
		}
		// Turns the numeric id into a readable name in package:type/entry form. For example, it
		// gives pellevel.ha.particulateforecaster:id/divider when divider is the first view
		// missing.
		String missingId = root.getResources().getResourceName(id);
		// A missing view is reported as a NullPointerException, so callers that catch that type
		// also catch this case. No binding is ever returned with some views unset.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
