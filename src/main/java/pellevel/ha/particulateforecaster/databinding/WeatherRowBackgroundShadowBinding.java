package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

/** Binding view wrapper for XML {@code weather_row_background_shadow.xml}. */
public final class WeatherRowBackgroundShadowBinding implements ViewBinding {
	/**
	 * Holds the same object as weatherRowBackgroundShadow. This layout binds a single view, its
	 * root.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/** {@code ConstraintLayout} root view of the layout. */
	@NonNull
	public final ConstraintLayout weatherRowBackgroundShadow;

	private WeatherRowBackgroundShadowBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout weatherRowBackgroundShadow) {
		this.rootView = rootView;
		this.weatherRowBackgroundShadow = weatherRowBackgroundShadow;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/** Inflate a new {@link WeatherRowBackgroundShadowBinding} without a parent. */
	@NonNull
	public static WeatherRowBackgroundShadowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate a new {@link WeatherRowBackgroundShadowBinding} as the root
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
	public static WeatherRowBackgroundShadowBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.weather_row_background_shadow, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/** Bind a new {@link WeatherRowBackgroundShadowBinding} to the specified root {@link View}. */
	@NonNull
	public static WeatherRowBackgroundShadowBinding bind(@NonNull View root) {
		// @NonNull is not enforced at run time, so a null root is rejected here by hand, with the
		// message naming rootView.
		if (root == null) {
			throw new NullPointerException("rootView");
		}

		// There is no id lookup here because the root is the only view bound. A root that is not a
		// ConstraintLayout throws a ClassCastException.
		ConstraintLayout weatherRowBackgroundShadow = (ConstraintLayout) root;

		return new WeatherRowBackgroundShadowBinding((ConstraintLayout) root,
				weatherRowBackgroundShadow);
	}
}
