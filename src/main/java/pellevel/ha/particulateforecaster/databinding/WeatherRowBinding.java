package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/** Binding view wrapper for XML {@code weather_row.xml}. */
public final class WeatherRowBinding implements ViewBinding {
	/**
	 * The same object as bottomSheetWeatherLayout. Both names give the layout's root.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/** {@code ConstraintLayout} root view of the layout. */
	@NonNull
	public final ConstraintLayout bottomSheetWeatherLayout;

	/** {@code View view id: R.id.collapsedLayout_background} */
	@NonNull
	public final View collapsedLayoutBackground;

	/** {@code TextView view id: R.id.collapsedLayout_descriptionText_back} */
	@NonNull
	public final TextView collapsedLayoutDescriptionTextBack;

	/** {@code TextView view id: R.id.collapsedLayout_descriptionText_front} */
	@NonNull
	public final TextView collapsedLayoutDescriptionTextFront;

	/** {@code ImageView view id: R.id.collapsedLayout_smallWeatherIcon_back} */
	@NonNull
	public final ImageView collapsedLayoutSmallWeatherIconBack;

	/** {@code ImageView view id: R.id.collapsedLayout_smallWeatherIcon_front} */
	@NonNull
	public final ImageView collapsedLayoutSmallWeatherIconFront;

	/** {@code TextView view id: R.id.collapsedLayout_temperatureText_back} */
	@NonNull
	public final TextView collapsedLayoutTemperatureTextBack;

	/** {@code TextView view id: R.id.collapsedLayout_temperatureText_front} */
	@NonNull
	public final TextView collapsedLayoutTemperatureTextFront;

	/** {@code TextView view id: R.id.collapsedLayout_weatherAppTitleText_back} */
	@NonNull
	public final TextView collapsedLayoutWeatherAppTitleTextBack;

	/** {@code TextView view id: R.id.collapsedLayout_weatherAppTitleText_front} */
	@NonNull
	public final TextView collapsedLayoutWeatherAppTitleTextFront;

	/** {@code ImageView view id: R.id.collapsedLayout_weatherButtonArrow_back} */
	@NonNull
	public final ImageView collapsedLayoutWeatherButtonArrowBack;

	/** {@code ImageView view id: R.id.collapsedLayout_weatherButtonArrow_front} */
	@NonNull
	public final ImageView collapsedLayoutWeatherButtonArrowFront;

	/** {@code ConstraintLayout view id: R.id.collapsedLayout_weatherInfo_container} */
	@NonNull
	public final ConstraintLayout collapsedLayoutWeatherInfoContainer;

	/** {@code ConstraintLayout view id: R.id.expandButton} */
	@NonNull
	public final ConstraintLayout expandButton;

	/** {@code ConstraintLayout view id: R.id.expandWeatherRowContainer} */
	@NonNull
	public final ConstraintLayout expandWeatherRowContainer;

	/** {@code View view id: R.id.expandedLayout_weatherRowCloseButton} */
	@NonNull
	public final View expandedLayoutWeatherRowCloseButton;

	/**
	 * Private, so only bind() creates instances, and only after every lookup has returned a
	 * non-null view.
	 */
	private WeatherRowBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout bottomSheetWeatherLayout,
			@NonNull View collapsedLayoutBackground,
			@NonNull TextView collapsedLayoutDescriptionTextBack,
			@NonNull TextView collapsedLayoutDescriptionTextFront,
			@NonNull ImageView collapsedLayoutSmallWeatherIconBack,
			@NonNull ImageView collapsedLayoutSmallWeatherIconFront,
			@NonNull TextView collapsedLayoutTemperatureTextBack,
			@NonNull TextView collapsedLayoutTemperatureTextFront,
			@NonNull TextView collapsedLayoutWeatherAppTitleTextBack,
			@NonNull TextView collapsedLayoutWeatherAppTitleTextFront,
			@NonNull ImageView collapsedLayoutWeatherButtonArrowBack,
			@NonNull ImageView collapsedLayoutWeatherButtonArrowFront,
			@NonNull ConstraintLayout collapsedLayoutWeatherInfoContainer,
			@NonNull ConstraintLayout expandButton,
			@NonNull ConstraintLayout expandWeatherRowContainer,
			@NonNull View expandedLayoutWeatherRowCloseButton) {
		this.rootView = rootView;
		this.bottomSheetWeatherLayout = bottomSheetWeatherLayout;
		this.collapsedLayoutBackground = collapsedLayoutBackground;
		this.collapsedLayoutDescriptionTextBack = collapsedLayoutDescriptionTextBack;
		this.collapsedLayoutDescriptionTextFront = collapsedLayoutDescriptionTextFront;
		this.collapsedLayoutSmallWeatherIconBack = collapsedLayoutSmallWeatherIconBack;
		this.collapsedLayoutSmallWeatherIconFront = collapsedLayoutSmallWeatherIconFront;
		this.collapsedLayoutTemperatureTextBack = collapsedLayoutTemperatureTextBack;
		this.collapsedLayoutTemperatureTextFront = collapsedLayoutTemperatureTextFront;
		this.collapsedLayoutWeatherAppTitleTextBack = collapsedLayoutWeatherAppTitleTextBack;
		this.collapsedLayoutWeatherAppTitleTextFront = collapsedLayoutWeatherAppTitleTextFront;
		this.collapsedLayoutWeatherButtonArrowBack = collapsedLayoutWeatherButtonArrowBack;
		this.collapsedLayoutWeatherButtonArrowFront = collapsedLayoutWeatherButtonArrowFront;
		this.collapsedLayoutWeatherInfoContainer = collapsedLayoutWeatherInfoContainer;
		this.expandButton = expandButton;
		this.expandWeatherRowContainer = expandWeatherRowContainer;
		this.expandedLayoutWeatherRowCloseButton = expandedLayoutWeatherRowCloseButton;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/** Inflate a new {@link WeatherRowBinding} without a parent. */
	@NonNull
	public static WeatherRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate a new {@link WeatherRowBinding} as the root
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
	public static WeatherRowBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The call always passes false, so the new root is what comes back and what bind()
		// searches. The parent, if given, only supplies layout params.
		View root = inflater.inflate(R.layout.weather_row, parent, false);
		if (attachToParent) {
			// Attaching is done by hand. If attachToParent is true and parent is null, this line
			// throws a NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/** Bind a new {@link WeatherRowBinding} to the specified root {@link View}. */
	@NonNull
	public static WeatherRowBinding bind(@NonNull View root) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// A failed lookup breaks out with id holding the id that failed. A successful bind returns
		// inside the block, so the code after it runs only for a missing view, and only the first
		// one missing is reported.
		missingId: {

			// The root is cast before any lookup. A root of the wrong type therefore fails with a
			// ClassCastException before any missing id is checked.
			ConstraintLayout bottomSheetWeatherLayout = (ConstraintLayout) root;

			// This is typed as a plain View, so any view class with this id is accepted. The
			// TextView, ImageView and ConstraintLayout lookups below also require their class, and
			// a mismatch throws a ClassCastException on assignment.
			id = R.id.collapsedLayout_background;
			View collapsedLayoutBackground = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutBackground == null) {
				break missingId;
			}

			// The _back and _front views come in pairs, and each one is looked up on its own. Both
			// views of a pair must be present, and a layout missing either one fails to bind.
			id = R.id.collapsedLayout_descriptionText_back;
			TextView collapsedLayoutDescriptionTextBack = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutDescriptionTextBack == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_descriptionText_front;
			TextView collapsedLayoutDescriptionTextFront = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutDescriptionTextFront == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_smallWeatherIcon_back;
			ImageView collapsedLayoutSmallWeatherIconBack = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutSmallWeatherIconBack == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_smallWeatherIcon_front;
			ImageView collapsedLayoutSmallWeatherIconFront = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutSmallWeatherIconFront == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_temperatureText_back;
			TextView collapsedLayoutTemperatureTextBack = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutTemperatureTextBack == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_temperatureText_front;
			TextView collapsedLayoutTemperatureTextFront = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutTemperatureTextFront == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_weatherAppTitleText_back;
			TextView collapsedLayoutWeatherAppTitleTextBack = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutWeatherAppTitleTextBack == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_weatherAppTitleText_front;
			TextView collapsedLayoutWeatherAppTitleTextFront = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutWeatherAppTitleTextFront == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_weatherButtonArrow_back;
			ImageView collapsedLayoutWeatherButtonArrowBack = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutWeatherButtonArrowBack == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_weatherButtonArrow_front;
			ImageView collapsedLayoutWeatherButtonArrowFront = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutWeatherButtonArrowFront == null) {
				break missingId;
			}

			id = R.id.collapsedLayout_weatherInfo_container;
			ConstraintLayout collapsedLayoutWeatherInfoContainer = ViewBindings.findChildViewById(root, id);
			if (collapsedLayoutWeatherInfoContainer == null) {
				break missingId;
			}

			// The expand button is bound as a ConstraintLayout. A different container class with
			// this id makes bind() throw rather than return.
			id = R.id.expandButton;
			ConstraintLayout expandButton = ViewBindings.findChildViewById(root, id);
			if (expandButton == null) {
				break missingId;
			}

			id = R.id.expandWeatherRowContainer;
			ConstraintLayout expandWeatherRowContainer = ViewBindings.findChildViewById(root, id);
			if (expandWeatherRowContainer == null) {
				break missingId;
			}

			// This is also typed as a plain View, so the close button may be any view class.
			id = R.id.expandedLayout_weatherRowCloseButton;
			View expandedLayoutWeatherRowCloseButton = ViewBindings.findChildViewById(root, id);
			if (expandedLayoutWeatherRowCloseButton == null) {
				break missingId;
			}

			// The root is passed twice, once as rootView for getRoot() and once as
			// bottomSheetWeatherLayout, so both fields always hold the same object.
			return new WeatherRowBinding((ConstraintLayout) root, bottomSheetWeatherLayout, collapsedLayoutBackground, collapsedLayoutDescriptionTextBack, collapsedLayoutDescriptionTextFront, collapsedLayoutSmallWeatherIconBack, collapsedLayoutSmallWeatherIconFront, collapsedLayoutTemperatureTextBack, collapsedLayoutTemperatureTextFront, collapsedLayoutWeatherAppTitleTextBack, collapsedLayoutWeatherAppTitleTextFront, collapsedLayoutWeatherButtonArrowBack, collapsedLayoutWeatherButtonArrowFront, collapsedLayoutWeatherInfoContainer, expandButton, expandWeatherRowContainer, expandedLayoutWeatherRowCloseButton);
		}
		// The name has package:type/entry form, for example
		// pellevel.ha.particulateforecaster:id/expandButton when that is the first view missing.
		String missingId = root.getResources().getResourceName(id);
		// A missing view is reported as a NullPointerException and not as a lookup failure, so a
		// caller catching that type also catches this case.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
