/*
 * Binds the views of a widget layout with PM10 and PM2.5 rows to typed final fields, so callers
 * can set text, icons and visibility without looking views up by id again. A binding comes either
 * from inflate, which inflates the layout resource and hands its root to bind, or from bind called
 * on a view tree that already exists. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. Once built, the object keeps no other state and only exposes the
 * views it found.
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
 * The constructor is private and only bind calls it, after all null checks pass. So every public
 * field is set once and is non-null for the life of the object.
 */
public final class WWidgetLayout4x2Pm10Pm25LevelHome5x5Binding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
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

  /**
   * progressBar is a FrameLayout holder, while the actual ProgressBar widget is rowProgressBar, so
   * code that needs ProgressBar methods must use rowProgressBar.
   */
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
  public final FrameLayout warningRefreshIcon;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final RelativeLayout widgetContent;

  /**
   * This constructor only stores the references it is given, without checking them. Callers rely
   * on bind having already proven that each one was found.
   */
  private WWidgetLayout4x2Pm10Pm25LevelHome5x5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull ImageView gpsIcon, @NonNull TextView locationName,
      @NonNull LinearLayout mainContainer, @NonNull LinearLayout pm10Container,
      @NonNull ImageView pm10Icon, @NonNull TextView pm10Status, @NonNull TextView pm10Title,
      @NonNull TextView pm10Value, @NonNull LinearLayout pm25Container,
      @NonNull ImageView pm25Icon, @NonNull TextView pm25Status, @NonNull TextView pm25Title,
      @NonNull TextView pm25Value, @NonNull FrameLayout progressBar,
      @NonNull FrameLayout refreshIcon, @NonNull ProgressBar rowProgressBar,
      @NonNull FrameLayout settingIcon, @NonNull LinearLayout topContainer,
      @NonNull TextView updateTime, @NonNull FrameLayout warningContent,
      @NonNull ImageView warningIcon, @NonNull FrameLayout warningRefreshIcon,
      @NonNull TextView warningText, @NonNull ImageView widgetBackground,
      @NonNull RelativeLayout widgetContent) {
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
    this.warningRefreshIcon = warningRefreshIcon;
    this.warningText = warningText;
    this.widgetBackground = widgetBackground;
    this.widgetContent = widgetContent;
  }

  /**
   * Returns the exact view that was passed to bind. When inflate attached the layout, this is the
   * inflated root, not the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's XML layout parameters are not resolved against
   * any container. The caller must add getRoot() to a parent if it needs one.
   */
  @NonNull
  public static WWidgetLayout4x2Pm10Pm25LevelHome5x5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still passed to the inflater so the root's layout parameters are built
   * for that parent type. Attaching is done by hand afterwards, so the inflater returns the
   * inflated root and not the parent.
   */
  @NonNull
  public static WWidgetLayout4x2Pm10Pm25LevelHome5x5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w_widget_layout_4x2_pm10_pm25_level_home_5x5, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any other view, so a layout
    // missing a required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static WWidgetLayout4x2Pm10Pm25LevelHome5x5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up before the lookup, so after a break the
    // variable still holds the failed id. For example, if divider is found but gpsIcon is not, id
    // equals R.id.gpsIcon when control reaches the throw.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's descendants for a view with this id and returns null
      // when none matches. That null is what each check below tests.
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

      // The lookups follow the field order of the class. Reordering them only changes which id is
      // reported when several are missing, not the result when all are present.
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

      id = R.id.warningRefreshIcon;
      FrameLayout warningRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningRefreshIcon == null) {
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

      // The cast assumes the root view is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new WWidgetLayout4x2Pm10Pm25LevelHome5x5Binding((RelativeLayout) rootView, divider,
          gpsIcon, locationName, mainContainer, pm10Container, pm10Icon, pm10Status, pm10Title,
          pm10Value, pm25Container, pm25Icon, pm25Status, pm25Title, pm25Value, progressBar,
          refreshIcon, rowProgressBar, settingIcon, topContainer, updateTime, warningContent,
          warningIcon, warningRefreshIcon, warningText, widgetBackground, widgetContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
