/*
 * Binds the views of the 2x2 home widget layout to typed fields, so callers reach each view
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and end in bind, while bind can also be given a view that was inflated elsewhere. bind finds
 * every child view by ID in a fixed order and calls the private constructor only once all of them
 * are present. If any view is missing, it throws instead of returning a partial binding.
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
 * Every view reference is final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
public final class WWidgetLayout2x2PmLevelHome5x5Binding implements ViewBinding {
  /**
   * This is the object getRoot returns, and in this layout it is also exposed publicly as
   * widgetLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Typed as a FrameLayout, so this is a container; the ProgressBar widget itself is
   * rowProgressBar.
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
   * Holds the same RelativeLayout as rootView, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private, so bindings are created only through bind after every view has been found; it just
   * stores references and does no lookups of its own.
   */
  private WWidgetLayout2x2PmLevelHome5x5Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView gpsIcon, @NonNull ImageView icon,
      @NonNull FrameLayout iconContainer, @NonNull TextView locationName,
      @NonNull LinearLayout mainContainer, @NonNull FrameLayout progressBar,
      @NonNull FrameLayout refreshIcon, @NonNull ProgressBar rowProgressBar,
      @NonNull FrameLayout settingIcon, @NonNull TextView status, @NonNull LinearLayout topContainer,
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
  public static WWidgetLayout2x2PmLevelHome5x5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout2x2PmLevelHome5x5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params for the root;
    // attaching is done separately by addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.w_widget_layout_2x2_pm_level_home_5x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a child throws after its root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static WWidgetLayout2x2PmLevelHome5x5Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks to the code after it, where id still holds the ID
    // that was not found. Lookups run in alphabetical ID order, so if both gpsIcon and status are
    // missing, only gpsIcon is reported.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches the descendants of rootView, so each view may sit at any depth
      // below the root.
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

      // The root has no lookup of its own. The cast throws ClassCastException if the view given to
      // bind is not a RelativeLayout, and because it comes after the lookups, a missing child is
      // reported before a wrong root type.
      RelativeLayout widgetLayout = (RelativeLayout) rootView;

      return new WWidgetLayout2x2PmLevelHome5x5Binding(widgetLayout, bottomContainer, gpsIcon, icon,
              iconContainer, locationName, mainContainer, progressBar, refreshIcon, rowProgressBar,
              settingIcon, status, topContainer, updateTime, warningContent, warningIcon,
              warningRefreshIcon, warningText, widgetBackground, widgetContent, widgetLayout);
    }
    // Turns the numeric ID into its full resource name, for example
    // "pellevel.ha.particulateforecaster:id/gpsIcon", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind, so callers never receive null or a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
