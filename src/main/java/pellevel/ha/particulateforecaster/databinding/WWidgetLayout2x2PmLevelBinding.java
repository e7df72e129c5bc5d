/*
 * Binds the views of the single-value 2x2 widget layout: one icon in its container, one status
 * text, plus location, update time, refresh, settings, progress and warning views. inflate creates
 * the tree from the layout resource and passes it to bind. bind finds each required descendant by
 * id, in a fixed order, and gives them to the private constructor. If any id is absent, it throws
 * a NullPointerException carrying that id's resource name.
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
 * Typed holder for the single-level PM widget layout. Every field is final and is set once, by
 * bind, after all lookups have succeeded.
 */
public final class WWidgetLayout2x2PmLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView gpsIcon;

  /**
   * The one level icon and the FrameLayout that wraps it. This layout has a single value pair,
   * unlike the separate PM10 and PM2.5 sets in the other widget binding.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Here refresh and settings are ImageViews. The shared progressBar field is still a FrameLayout,
   * while rowProgressBar is the ProgressBar.
   */
  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ProgressBar rowProgressBar;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView status;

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
   * Set from the root view, not from an id lookup, so it and rootView hold the same object.
   */
  @NonNull
  public final RelativeLayout widgetLayout;

  private WWidgetLayout2x2PmLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView gpsIcon, @NonNull ImageView icon,
      @NonNull FrameLayout iconContainer, @NonNull TextView locationName,
      @NonNull LinearLayout mainContainer, @NonNull FrameLayout progressBar,
      @NonNull ImageView refreshIcon, @NonNull ProgressBar rowProgressBar,
      @NonNull ImageView settingIcon, @NonNull TextView status, @NonNull LinearLayout topContainer,
      @NonNull TextView updateTime, @NonNull FrameLayout warningContent,
      @NonNull ImageView warningIcon, @NonNull FrameLayout warningRefreshIcon,
      @NonNull TextView warningText, @NonNull ImageView widgetBackground,
      @NonNull RelativeLayout widgetContent, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.gpsIcon = gpsIcon;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.locationName = locationName;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
    this.rowProgressBar = rowProgressBar;
    this.settingIcon = settingIcon;
    this.status = status;
    this.topContainer = topContainer;
    this.updateTime = updateTime;
    this.warningContent = warningContent;
    this.warningIcon = warningIcon;
    this.warningRefreshIcon = warningRefreshIcon;
    this.warningText = warningText;
    this.widgetBackground = widgetBackground;
    this.widgetContent = widgetContent;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WWidgetLayout2x2PmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Adding the root to a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout2x2PmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root is returned and can be cast
    // in bind. Attaching, when asked for, happens by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.w_widget_layout_2x2_pm_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WWidgetLayout2x2PmLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Reaching the return means
    // all nineteen id lookups succeeded.
    missingId: {
      // Each id is assigned before its lookup. At a break, id therefore names the first missing
      // view in this order; later views are never checked.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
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

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // The root is cast, not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout widgetLayout = (RelativeLayout) rootView;

      return new WWidgetLayout2x2PmLevelBinding((RelativeLayout) rootView, bottomContainer,
          gpsIcon, icon, iconContainer, locationName, mainContainer, progressBar, refreshIcon,
          rowProgressBar, settingIcon, status, topContainer, updateTime, warningContent,
          warningIcon, warningRefreshIcon, warningText, widgetBackground, widgetContent,
          widgetLayout);
    }
    // Turns the failing id into its resource name for the message. For example, if status is
    // absent but all earlier views are present, the error names the status id. Because
    // getResourceName is used, the id must still be defined in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
