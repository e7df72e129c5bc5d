/*
 * Holds typed references to the views of the 2x1 widget layout that shows both PM10 and PM2.5
 * readings. Callers get an instance from inflate, which inflates the layout resource and hands the
 * root to bind, or from bind directly on an inflated view. bind looks up twenty-five required
 * child ids in a fixed order, and a single missing one stops the lookup and raises an exception
 * naming it. PM10 and PM2.5 each get a parallel set of container, icon, title, value and status
 * views, so code that fills one reading can fill the other the same way. The fields are final and
 * never change after construction.
 */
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

/**
 * Instances are built only through bind, so a caller holding one can use every field without null
 * checks.
 */
public final class WWidgetLayout2x1Pm10Pm25LevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout pm10Container;

  @NonNull
  public final ImageView pm10Icon;

  @NonNull
  public final TextView pm10Status;

  @NonNull
  public final TextView pm10Title;

  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final LinearLayout pm25Container;

  @NonNull
  public final ImageView pm25Icon;

  @NonNull
  public final TextView pm25Status;

  @NonNull
  public final TextView pm25Title;

  @NonNull
  public final TextView pm25Value;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FrameLayout refreshIcon;

  @NonNull
  public final ProgressBar rowProgressBar;

  @NonNull
  public final FrameLayout settingIcon;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final FrameLayout warningContent;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final RelativeLayout widgetContent;

  /**
   * Private; bind passes views in the order of these parameters, and each one has already been
   * checked for null.
   */
  private WWidgetLayout2x1Pm10Pm25LevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull ImageView gpsIcon, @NonNull TextView locationName,
      @NonNull LinearLayout mainContainer, @NonNull LinearLayout pm10Container,
      @NonNull ImageView pm10Icon, @NonNull TextView pm10Status, @NonNull TextView pm10Title,
      @NonNull TextView pm10Value, @NonNull LinearLayout pm25Container,
      @NonNull ImageView pm25Icon, @NonNull TextView pm25Status, @NonNull TextView pm25Title,
      @NonNull TextView pm25Value, @NonNull FrameLayout progressBar,
      @NonNull FrameLayout refreshIcon, @NonNull ProgressBar rowProgressBar,
      @NonNull FrameLayout settingIcon, @NonNull LinearLayout topContainer,
      @NonNull TextView updateTime, @NonNull FrameLayout warningContent,
      @NonNull ImageView warningIcon, @NonNull TextView warningText,
      @NonNull ImageView widgetBackground, @NonNull RelativeLayout widgetContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.gpsIcon = gpsIcon;
    this.locationName = locationName;
    this.mainContainer = mainContainer;
    this.pm10Container = pm10Container;
    this.pm10Icon = pm10Icon;
    this.pm10Status = pm10Status;
    this.pm10Title = pm10Title;
    this.pm10Value = pm10Value;
    this.pm25Container = pm25Container;
    this.pm25Icon = pm25Icon;
    this.pm25Status = pm25Status;
    this.pm25Title = pm25Title;
    this.pm25Value = pm25Value;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
    this.rowProgressBar = rowProgressBar;
    this.settingIcon = settingIcon;
    this.topContainer = topContainer;
    this.updateTime = updateTime;
    this.warningContent = warningContent;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
    this.widgetBackground = widgetBackground;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WWidgetLayout2x1Pm10Pm25LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the result is a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout2x1Pm10Pm25LevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root itself rather than the parent;
    // parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.w_widget_layout_2x1_pm10_pm25_level, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WWidgetLayout2x1Pm10Pm25LevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id set to the failing id; only a full run of
    // twenty-five successful lookups reaches the return.
    missingId: {
      // Order matters only for the error: if both divider and gpsIcon are missing, the message
      // names divider, because the break happens before gpsIcon is looked up.
      id = R.id.divider;
      // findChildViewById searches the descendants of rootView; a view with the right id but a
      // different class makes the implicit cast throw ClassCastException instead of returning
      // null.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pm10Container;
      LinearLayout pm10Container = ViewBindings.findChildViewById(rootView, id);
      if (pm10Container == null) {
        break missingId;
      }

      id = R.id.pm10Icon;
      ImageView pm10Icon = ViewBindings.findChildViewById(rootView, id);
      if (pm10Icon == null) {
        break missingId;
      }

      id = R.id.pm10Status;
      TextView pm10Status = ViewBindings.findChildViewById(rootView, id);
      if (pm10Status == null) {
        break missingId;
      }

      id = R.id.pm10Title;
      TextView pm10Title = ViewBindings.findChildViewById(rootView, id);
      if (pm10Title == null) {
        break missingId;
      }

      id = R.id.pm10Value;
      TextView pm10Value = ViewBindings.findChildViewById(rootView, id);
      if (pm10Value == null) {
        break missingId;
      }

      id = R.id.pm25Container;
      LinearLayout pm25Container = ViewBindings.findChildViewById(rootView, id);
      if (pm25Container == null) {
        break missingId;
      }

      id = R.id.pm25Icon;
      ImageView pm25Icon = ViewBindings.findChildViewById(rootView, id);
      if (pm25Icon == null) {
        break missingId;
      }

      id = R.id.pm25Status;
      TextView pm25Status = ViewBindings.findChildViewById(rootView, id);
      if (pm25Status == null) {
        break missingId;
      }

      id = R.id.pm25Title;
      TextView pm25Title = ViewBindings.findChildViewById(rootView, id);
      if (pm25Title == null) {
        break missingId;
      }

      id = R.id.pm25Value;
      TextView pm25Value = ViewBindings.findChildViewById(rootView, id);
      if (pm25Value == null) {
        break missingId;
      }

      // The declared type FrameLayout must match the view in the layout; if this id sat on a
      // ProgressBar, the assignment would fail with ClassCastException.
      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      FrameLayout refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      FrameLayout settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.warningContent;
      FrameLayout warningContent = ViewBindings.findChildViewById(rootView, id);
      if (warningContent == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.widgetBackground;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      id = R.id.widgetContent;
      RelativeLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout, so any other root type
      // throws ClassCastException here.
      return new WWidgetLayout2x1Pm10Pm25LevelBinding((RelativeLayout) rootView, divider, gpsIcon,
          locationName, mainContainer, pm10Container, pm10Icon, pm10Status, pm10Title, pm10Value,
          pm25Container, pm25Icon, pm25Status, pm25Title, pm25Value, progressBar, refreshIcon,
          rowProgressBar, settingIcon, topContainer, updateTime, warningContent, warningIcon,
          warningText, widgetBackground, widgetContent);
    }
    // Only reached after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so a layout missing any of the
    // twenty-five ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
