/*
 * Gives typed references to the child views of the w_widget_layout_2x2_pm10_pm25_level layout,
 * which has parallel PM10 and PM2.5 panels alongside a header, a warning area and a progress area.
 * inflate builds the tree from the layout and passes it to bind. bind resolves twenty-six children
 * by id in a fixed order, stops at the first absent one and throws with its resource name, and
 * otherwise hands them all to the private constructor. The instance only stores these references
 * in final fields, and getRoot returns the top RelativeLayout, which is also exposed as
 * widgetLayout.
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

public final class WWidgetLayout2x2Pm10Pm25LevelBinding implements ViewBinding {
  /**
   * Set by casting bind's argument; a root that is not a RelativeLayout throws ClassCastException,
   * but only once all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Groups the PM10 views: icon, status, title and value, each resolved separately by bind and
   * each required to exist.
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

  /**
   * Mirrors the PM10 group for PM2.5, with the same four required children, so a layout that drops
   * either panel fails in bind.
   */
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
   * A FrameLayout container, not a ProgressBar; the ProgressBar widget itself is rowProgressBar.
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
   * Holds the same object as rootView: bind takes it from a cast of the root instead of a child
   * lookup, so it can never be absent once bind returns.
   */
  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private and called only from bind, after every lookup has returned a non-null view, so each
   * NonNull field is guaranteed for the life of the instance.
   */
  private WWidgetLayout2x2Pm10Pm25LevelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView gpsIcon,
      @NonNull TextView locationName, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout pm10Container, @NonNull ImageView pm10Icon,
      @NonNull TextView pm10Status, @NonNull TextView pm10Title, @NonNull TextView pm10Value,
      @NonNull LinearLayout pm25Container, @NonNull ImageView pm25Icon,
      @NonNull TextView pm25Status, @NonNull TextView pm25Title, @NonNull TextView pm25Value,
      @NonNull FrameLayout progressBar, @NonNull FrameLayout refreshIcon,
      @NonNull ProgressBar rowProgressBar, @NonNull FrameLayout settingIcon,
      @NonNull LinearLayout topContainer, @NonNull TextView updateTime,
      @NonNull FrameLayout warningContent, @NonNull ImageView warningIcon,
      @NonNull FrameLayout warningRefreshIcon, @NonNull TextView warningText,
      @NonNull ImageView widgetBackground, @NonNull RelativeLayout widgetContent,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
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
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, which is also the object stored in widgetLayout.
    return rootView;
  }

  @NonNull
  public static WWidgetLayout2x2Pm10Pm25LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the layout_ attributes on the root element get no
    // LayoutParams from a parent and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetLayout2x2Pm10Pm25LevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's LayoutParams, because attachment is always
    // false here. This makes the returned View the layout's own root rather than the parent, which
    // is what bind needs to find the children and cast the root.
    View root = inflater.inflate(R.layout.w_widget_layout_2x2_pm10_pm25_level, parent, false);
    // If this is true and parent is null, addView throws NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, that contains all twenty-six child ids and
   * has a RelativeLayout root; otherwise it throws.
   */
  @NonNull
  public static WWidgetLayout2x2Pm10Pm25LevelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each search, so after an early break it holds the first id that could
      // not be found. For example, if bottomContainer through pm10Value resolve but pm25Container
      // does not, the message names pm25Container, and children after it are never looked up.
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

      // The PM10 and PM2.5 children are checked one by one rather than through their containers,
      // so a missing view is reported by its own id even when its container exists.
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

      id = R.id.widgetContent;
      RelativeLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      // The root carries no separate lookup: it is cast directly, so this reference is identical
      // to the first constructor argument.
      RelativeLayout widgetLayout = (RelativeLayout) rootView;

      // Reached only after all twenty-six lookups succeeded, so every argument is non-null; the
      // root is cast once for rootView and the same object is passed again as widgetLayout.
      return new WWidgetLayout2x2Pm10Pm25LevelBinding((RelativeLayout) rootView, bottomContainer,
          gpsIcon, locationName, mainContainer, pm10Container, pm10Icon, pm10Status, pm10Title,
          pm10Value, pm25Container, pm25Icon, pm25Status, pm25Title, pm25Value, progressBar,
          refreshIcon, rowProgressBar, settingIcon, topContainer, updateTime, warningContent,
          warningIcon, warningRefreshIcon, warningText, widgetBackground, widgetContent,
          widgetLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the error names
    // the view the layout lacks instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the failed lookup returned null; only the first
    // absent view appears, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
