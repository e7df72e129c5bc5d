/*
 * Binds the views of the 4x2 widget layout, which shows PM10 and PM2.5 side by side, to typed
 * fields. The two inflate overloads build the view tree from the layout resource and hand it to
 * bind, which can also be called directly on an existing view. bind looks up each child by ID,
 * building a binding only when all are present and throwing otherwise. Unlike the 2x2 binding, the
 * root view is reachable only through getRoot, not through a public field.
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
 * Instances are immutable holders. Every field is final and non-null once the constructor returns.
 */
public final class WWidgetLayout4x2Pm10Pm25LevelBinding implements ViewBinding {
  /**
   * Returned by getRoot; there is no separate public field for the root in this layout.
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

  /**
   * The PM10 group mirrors the PM2.5 group below it: container, icon, status, title and value each
   * have a counterpart, so code that fills one pollutant can be applied to the other by swapping
   * fields.
   */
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
   * A FrameLayout rather than a ProgressBar; the actual ProgressBar widget is rowProgressBar.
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
   * Private, so only bind constructs bindings, after it has confirmed that every referenced view
   * exists.
   */
  private WWidgetLayout4x2Pm10Pm25LevelBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static WWidgetLayout4x2Pm10Pm25LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout4x2Pm10Pm25LevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, leaving the parent only to
    // produce layout params for the root. Attaching happens via addView, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.w_widget_layout_4x2_pm10_pm25_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a layout missing a child still ends up in the parent before
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static WWidgetLayout4x2Pm10Pm25LevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the exception code after it, skipping the
    // return. id then holds the failing ID. Lookups run in alphabetical ID order, so if both
    // pm25Value and warningText are missing, only pm25Value is named.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the descendants of rootView, so a view may be nested at any
      // depth. The root itself is not checked by this lookup.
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

      // The five PM10 views are looked up consecutively, followed by the five PM2.5 views. A
      // layout that renames one pollutant's IDs fails on the first of them in this order.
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

      // widgetContent is the final lookup. Reaching the return means all 26 child views were
      // found.
      id = R.id.widgetContent;
      RelativeLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout is evaluated only after all lookups succeed. It throws
      // ClassCastException if the root is another view type, so a missing child is always reported
      // before a wrong root type.
      return new WWidgetLayout4x2Pm10Pm25LevelBinding((RelativeLayout) rootView, divider, gpsIcon,
          locationName, mainContainer, pm10Container, pm10Icon, pm10Status, pm10Title, pm10Value,
          pm25Container, pm25Icon, pm25Status, pm25Title, pm25Value, progressBar, refreshIcon,
          rowProgressBar, settingIcon, topContainer, updateTime, warningContent, warningIcon,
          warningRefreshIcon, warningText, widgetBackground, widgetContent);
    }
    // Turns the numeric ID into its full resource name, for example
    // "pellevel.ha.particulateforecaster:id/pm25Value", so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so the @NonNull result of bind holds and
    // callers need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
