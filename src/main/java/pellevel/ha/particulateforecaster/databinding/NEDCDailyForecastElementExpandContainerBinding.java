/*
 * Binds the expandable section of a daily forecast row to typed references: the expanded element
 * list plus the hourly-unit container with its two buttons and their texts. inflate creates the
 * view tree and passes it to bind. bind takes the root itself as expandContainer and looks up the
 * other six children by id. A binding is built only when all six are found; otherwise the first
 * missing id is reported through a NullPointerException.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDCDailyForecastElementExpandContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout expandContainer;

  @NonNull
  public final LinearLayout expandedElementList;

  @NonNull
  public final LinearLayout hourlyUnit24hButton;

  @NonNull
  public final TextView hourlyUnit24hText;

  @NonNull
  public final LinearLayout hourlyUnit2hButton;

  @NonNull
  public final TextView hourlyUnit2hText;

  @NonNull
  public final LinearLayout hourlyUnitContainer;

  private NEDCDailyForecastElementExpandContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expandContainer, @NonNull LinearLayout expandedElementList,
      @NonNull LinearLayout hourlyUnit24hButton, @NonNull TextView hourlyUnit24hText,
      @NonNull LinearLayout hourlyUnit2hButton, @NonNull TextView hourlyUnit2hText,
      @NonNull LinearLayout hourlyUnitContainer) {
    this.rootView = rootView;
    this.expandContainer = expandContainer;
    this.expandedElementList = expandedElementList;
    this.hourlyUnit24hButton = hourlyUnit24hButton;
    this.hourlyUnit24hText = hourlyUnit24hText;
    this.hourlyUnit2hButton = hourlyUnit2hButton;
    this.hourlyUnit2hText = hourlyUnit2hText;
    this.hourlyUnitContainer = hourlyUnitContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDCDailyForecastElementExpandContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDCDailyForecastElementExpandContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so its return value is the layout root, which bind
    // requires; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.n_e__d_c_daily_forecast_element_expand_container, parent,
        false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDCDailyForecastElementExpandContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // expandContainer is the root view itself rather than a child, so it needs no lookup and
      // cannot trigger the missing-view error; the cast assumes the layout root is a
      // RelativeLayout.
      RelativeLayout expandContainer = (RelativeLayout) rootView;

      // The id is stored before each search so a break leaves it pointing at the missing child: if
      // hourlyUnit2hButton is absent, the three lookups before it succeed and the message names
      // it.
      id = R.id.expandedElementList;
      LinearLayout expandedElementList = ViewBindings.findChildViewById(rootView, id);
      if (expandedElementList == null) {
        break missingId;
      }

      id = R.id.hourlyUnit24hButton;
      LinearLayout hourlyUnit24hButton = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUnit24hButton == null) {
        break missingId;
      }

      id = R.id.hourlyUnit24hText;
      TextView hourlyUnit24hText = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUnit24hText == null) {
        break missingId;
      }

      id = R.id.hourlyUnit2hButton;
      LinearLayout hourlyUnit2hButton = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUnit2hButton == null) {
        break missingId;
      }

      id = R.id.hourlyUnit2hText;
      TextView hourlyUnit2hText = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUnit2hText == null) {
        break missingId;
      }

      id = R.id.hourlyUnitContainer;
      LinearLayout hourlyUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUnitContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields reference one
      // RelativeLayout.
      return new NEDCDailyForecastElementExpandContainerBinding((RelativeLayout) rootView,
          expandContainer, expandedElementList, hourlyUnit24hButton, hourlyUnit24hText,
          hourlyUnit2hButton, hourlyUnit2hText, hourlyUnitContainer);
    }
    // getResourceName gives the readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
