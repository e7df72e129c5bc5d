/*
 * Binds the views of the w_widget_layout_2x1_pm_level layout in the same way, with one icon and
 * one status text for a single reading instead of separate PM10 and PM2.5 groups, plus a
 * warningRefreshIcon frame. inflate builds the tree and passes it to bind, which looks up eighteen
 * ids in order and throws if any is absent, so every field of a built instance is set.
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

public final class WWidgetLayout2x1PmLevelBinding implements ViewBinding {
  /**
   * The layout's top element must be a RelativeLayout, because bind casts the given view to that
   * type after all lookups pass.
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

  /**
   * pmStatus is the only text for the reading; unlike the PM10 and PM2.5 layout there is no
   * separate value or title view to fill.
   */
  @NonNull
  public final TextView pmStatus;

  /**
   * A FrameLayout despite its name; the view of type ProgressBar is rowProgressBar.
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

  /**
   * Separate from refreshIcon; both ids are required, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final FrameLayout warningRefreshIcon;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final RelativeLayout widgetContent;

  /**
   * Only bind calls this, after null checks on each view; parameter order follows bind's lookups,
   * and a new field must join both in the same place.
   */
  private WWidgetLayout2x1PmLevelBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the RelativeLayout handed to bind, the same object that sits in the view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root's layout attributes then have
   * no container to be resolved against.
   */
  @NonNull
  public static WWidgetLayout2x1PmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout2x1PmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters can be built, but attach is always false here;
    // attaching is done by the check below.
    View root = inflater.inflate(R.layout.w_widget_layout_2x1_pm_level, parent, false);
    // A true attachToParent with a null parent fails on addView; the view is added before bind, so
    // it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if warningRefreshIcon is the only view missing, the fourteen lookups before it
   * succeed, the block is left with id equal to R.id.warningRefreshIcon, and the exception names
   * that id.
   */
  @NonNull
  public static WWidgetLayout2x1PmLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // Built only after all eighteen lookups return non-null; a rootView that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view exception.
      return new WWidgetLayout2x1PmLevelBinding((RelativeLayout) rootView, divider, gpsIcon,
          locationName, mainContainer, pmIcon, pmStatus, progressBar, refreshIcon, rowProgressBar,
          settingIcon, topContainer, updateTime, warningContent, warningIcon, warningRefreshIcon,
          warningText, widgetBackground, widgetContent);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it to a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also passes out through inflate; no binding object has been created at this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
