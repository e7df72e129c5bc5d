/*
 * Holds typed references to the views of the widget install guide layout, so callers can reach
 * each view without searching for it again. Callers get an instance from inflate, which inflates
 * the layout resource and passes the root to bind, or from bind directly on a view that is already
 * inflated. bind looks up fifteen required child ids in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws an exception naming the first missing id. The
 * fields are final, so each one keeps pointing at the same view for the life of the binding.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class WWidgetInstallGuideActivityBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout; getRoot returns it, and it is
   * the view to place into an activity or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final LinearLayout install2x1Pm10Pm25LevelButton;

  @NonNull
  public final LinearLayout install2x1PmLevelButton;

  @NonNull
  public final LinearLayout install2x2Pm10Pm25LevelButton;

  @NonNull
  public final LinearLayout install2x2PmLevelButton;

  @NonNull
  public final LinearLayout install4x2Pm10Pm25LevelButton;

  @NonNull
  public final LinearLayout install4x2PmWeatherButton;

  @NonNull
  public final ImageView preview2x1Pm10Pm25Level;

  @NonNull
  public final ImageView preview2x1PmLevel;

  @NonNull
  public final ImageView preview2x2Pm10Pm25Level;

  @NonNull
  public final ImageView preview2x2PmLevel;

  @NonNull
  public final ImageView preview4x2Pm10Pm25Level;

  @NonNull
  public final ImageView preview4x2PmWeather;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shadowImage;

  /**
   * The constructor is private, so instances come only from bind, which passes a view it has
   * already checked for every argument.
   */
  private WWidgetInstallGuideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull LinearLayout install2x1Pm10Pm25LevelButton,
      @NonNull LinearLayout install2x1PmLevelButton,
      @NonNull LinearLayout install2x2Pm10Pm25LevelButton,
      @NonNull LinearLayout install2x2PmLevelButton,
      @NonNull LinearLayout install4x2Pm10Pm25LevelButton,
      @NonNull LinearLayout install4x2PmWeatherButton, @NonNull ImageView preview2x1Pm10Pm25Level,
      @NonNull ImageView preview2x1PmLevel, @NonNull ImageView preview2x2Pm10Pm25Level,
      @NonNull ImageView preview2x2PmLevel, @NonNull ImageView preview4x2Pm10Pm25Level,
      @NonNull ImageView preview4x2PmWeather, @NonNull ScrollView scrollView,
      @NonNull ImageView shadowImage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.install2x1Pm10Pm25LevelButton = install2x1Pm10Pm25LevelButton;
    this.install2x1PmLevelButton = install2x1PmLevelButton;
    this.install2x2Pm10Pm25LevelButton = install2x2Pm10Pm25LevelButton;
    this.install2x2PmLevelButton = install2x2PmLevelButton;
    this.install4x2Pm10Pm25LevelButton = install4x2Pm10Pm25LevelButton;
    this.install4x2PmWeatherButton = install4x2PmWeatherButton;
    this.preview2x1Pm10Pm25Level = preview2x1Pm10Pm25Level;
    this.preview2x1PmLevel = preview2x1PmLevel;
    this.preview2x2Pm10Pm25Level = preview2x2Pm10Pm25Level;
    this.preview2x2PmLevel = preview2x2PmLevel;
    this.preview4x2Pm10Pm25Level = preview4x2Pm10Pm25Level;
    this.preview4x2PmWeather = preview4x2PmWeather;
    this.scrollView = scrollView;
    this.shadowImage = shadowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WWidgetInstallGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root stays detached and gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WWidgetInstallGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given: the inflater still uses parent to
    // build the root's layout params, but it returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.w_widget_install_guide_activity, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WWidgetInstallGuideActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failing id; reaching the return means all fifteen views were found.
    missingId: {
      // Example: if actionBar is found but install2x1Pm10Pm25LevelButton is not, id holds that
      // button's id at the break, the message names it, and no later id is looked up.
      id = R.id.actionBar;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type. A view with a matching id but a different class fails with
      // ClassCastException here rather than yielding null.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.install2x1Pm10Pm25LevelButton;
      LinearLayout install2x1Pm10Pm25LevelButton = ViewBindings.findChildViewById(rootView, id);
      if (install2x1Pm10Pm25LevelButton == null) {
        break missingId;
      }

      id = R.id.install2x1PmLevelButton;
      LinearLayout install2x1PmLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (install2x1PmLevelButton == null) {
        break missingId;
      }

      id = R.id.install2x2Pm10Pm25LevelButton;
      LinearLayout install2x2Pm10Pm25LevelButton = ViewBindings.findChildViewById(rootView, id);
      if (install2x2Pm10Pm25LevelButton == null) {
        break missingId;
      }

      id = R.id.install2x2PmLevelButton;
      LinearLayout install2x2PmLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (install2x2PmLevelButton == null) {
        break missingId;
      }

      id = R.id.install4x2Pm10Pm25LevelButton;
      LinearLayout install4x2Pm10Pm25LevelButton = ViewBindings.findChildViewById(rootView, id);
      if (install4x2Pm10Pm25LevelButton == null) {
        break missingId;
      }

      id = R.id.install4x2PmWeatherButton;
      LinearLayout install4x2PmWeatherButton = ViewBindings.findChildViewById(rootView, id);
      if (install4x2PmWeatherButton == null) {
        break missingId;
      }

      id = R.id.preview2x1Pm10Pm25Level;
      ImageView preview2x1Pm10Pm25Level = ViewBindings.findChildViewById(rootView, id);
      if (preview2x1Pm10Pm25Level == null) {
        break missingId;
      }

      id = R.id.preview2x1PmLevel;
      ImageView preview2x1PmLevel = ViewBindings.findChildViewById(rootView, id);
      if (preview2x1PmLevel == null) {
        break missingId;
      }

      id = R.id.preview2x2Pm10Pm25Level;
      ImageView preview2x2Pm10Pm25Level = ViewBindings.findChildViewById(rootView, id);
      if (preview2x2Pm10Pm25Level == null) {
        break missingId;
      }

      id = R.id.preview2x2PmLevel;
      ImageView preview2x2PmLevel = ViewBindings.findChildViewById(rootView, id);
      if (preview2x2PmLevel == null) {
        break missingId;
      }

      id = R.id.preview4x2Pm10Pm25Level;
      ImageView preview4x2Pm10Pm25Level = ViewBindings.findChildViewById(rootView, id);
      if (preview4x2Pm10Pm25Level == null) {
        break missingId;
      }

      id = R.id.preview4x2PmWeather;
      ImageView preview4x2PmWeather = ViewBindings.findChildViewById(rootView, id);
      if (preview4x2PmWeather == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowImage;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      // The unchecked cast requires the root of the layout to be a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new WWidgetInstallGuideActivityBinding((ConstraintLayout) rootView, actionBar,
          install2x1Pm10Pm25LevelButton, install2x1PmLevelButton, install2x2Pm10Pm25LevelButton,
          install2x2PmLevelButton, install4x2Pm10Pm25LevelButton, install4x2PmWeatherButton,
          preview2x1Pm10Pm25Level, preview2x1PmLevel, preview2x2Pm10Pm25Level, preview2x2PmLevel,
          preview4x2Pm10Pm25Level, preview4x2PmWeather, scrollView, shadowImage);
    }
    // Only reached after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view yields an unchecked exception, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
