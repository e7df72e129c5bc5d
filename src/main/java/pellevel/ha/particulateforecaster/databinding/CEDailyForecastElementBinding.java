/*
 * Binds one daily forecast item, layout c_e_daily_forecast_element, with a RelativeLayout root, a
 * day text, an icon image and a status text. Inflate builds the tree and hands the root to bind,
 * which looks up the three children in that order and throws naming the first one missing.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CEDailyForecastElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyDay;

  @NonNull
  public final ImageView dailyIcon;

  @NonNull
  public final TextView dailyStatus;

  private CEDailyForecastElementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyDay, @NonNull ImageView dailyIcon, @NonNull TextView dailyStatus) {
    this.rootView = rootView;
    this.dailyDay = dailyDay;
    this.dailyIcon = dailyIcon;
    this.dailyStatus = dailyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CEDailyForecastElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CEDailyForecastElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned, not parent, because attachToRoot is false. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.c_e_daily_forecast_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CEDailyForecastElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so on break it names the missing child; with
    // daily_icon absent, the message ends in :id/daily_icon.
    missingId: {
      id = R.id.daily_day;
      TextView dailyDay = ViewBindings.findChildViewById(rootView, id);
      if (dailyDay == null) {
        break missingId;
      }

      id = R.id.daily_icon;
      ImageView dailyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dailyIcon == null) {
        break missingId;
      }

      id = R.id.daily_status;
      TextView dailyStatus = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; another root class throws
      // ClassCastException after the children were found.
      return new CEDailyForecastElementBinding((RelativeLayout) rootView, dailyDay, dailyIcon,
          dailyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
