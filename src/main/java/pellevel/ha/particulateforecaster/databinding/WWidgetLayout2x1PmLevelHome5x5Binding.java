/*
 * Gives typed references to the child views of the w_widget_layout_2x1_pm_level_home_5x5 layout,
 * so callers can reach each one without their own id lookups. The inflate methods build the view
 * tree from that layout and hand it to bind. bind looks up every required child by id, throws at
 * the first one it cannot find, and otherwise passes them all to the private constructor. The
 * resulting object only holds those references: all fields are final and set once, and getRoot
 * returns the RelativeLayout at the top of the tree.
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

public final class WWidgetLayout2x1PmLevelHome5x5Binding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so a root of any other view type fails with
   * ClassCastException, but only after every child lookup has succeeded.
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
  public final ImageView pmIcon;

  @NonNull
  public final TextView pmStatus;

  /**
   * This is a FrameLayout container, not a ProgressBar; the actual ProgressBar widget is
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
   * Reachable only through bind, which has already rejected any null child, so the NonNull mark on
   * every field holds for each instance.
   */
  private WWidgetLayout2x1PmLevelHome5x5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull ImageView gpsIcon, @NonNull TextView locationName,
      @NonNull LinearLayout mainContainer, @NonNull ImageView pmIcon, @NonNull TextView pmStatus,
      @NonNull FrameLayout progressBar, @NonNull FrameLayout refreshIcon,
      @NonNull ProgressBar rowProgressBar, @NonNull FrameLayout settingIcon,
      @NonNull LinearLayout topContainer, @NonNull TextView updateTime,
      @NonNull FrameLayout warningContent, @NonNull ImageView warningIcon,
      @NonNull FrameLayout warningRefreshIcon, @NonNull TextView warningText,
      @NonNull ImageView widgetBackground, @NonNull RelativeLayout widgetContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.gpsIcon = gpsIcon;
    this.locationName = locationName;
    this.mainContainer = mainContainer;
    this.pmIcon = pmIcon;
    this.pmStatus = pmStatus;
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
    // Returns the same view object that bind received, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static WWidgetLayout2x1PmLevelHome5x5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no parent to build
    // LayoutParams from, and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout2x1PmLevelHome5x5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's LayoutParams. Attachment is always
    // false here and is done by hand below, so the returned View is the layout's own root in both
    // cases and can go straight to bind.
    View root = inflater.inflate(R.layout.w_widget_layout_2x1_pm_level_home_5x5, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a freshly inflated tree or on one built elsewhere, as long as it contains every id
   * below and its root is a RelativeLayout.
   */
  @NonNull
  public static WWidgetLayout2x1PmLevelHome5x5Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and each assigns id before searching, so on an early
      // exit id names the first child not found and later children go unchecked. For example, if
      // divider and gpsIcon resolve but locationName does not, id still holds R.id.locationName
      // when the block is left.
      id = R.id.divider;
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

      id = R.id.pmIcon;
      ImageView pmIcon = ViewBindings.findChildViewById(rootView, id);
      if (pmIcon == null) {
        break missingId;
      }

      id = R.id.pmStatus;
      TextView pmStatus = ViewBindings.findChildViewById(rootView, id);
      if (pmStatus == null) {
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

      id = R.id.widgetContent;
      RelativeLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view, so none of the arguments can be
      // null.
      return new WWidgetLayout2x1PmLevelHome5x5Binding((RelativeLayout) rootView, divider, gpsIcon,
          locationName, mainContainer, pmIcon, pmStatus, progressBar, refreshIcon, rowProgressBar,
          settingIcon, topContainer, updateTime, warningContent, warningIcon, warningRefreshIcon,
          warningText, widgetBackground, widgetContent);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, so the
    // message names the absent view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
