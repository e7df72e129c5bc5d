/*
 * Collects typed references to the n_p__b_app_setting layout, a ConstraintLayout holding a back
 * button, a title, a scroll view and three unit groups: temperature (Celsius, Fahrenheit),
 * precipitation (inch, mm) and wind speed (km/h, mph, m/s). Each unit choice is a MaterialCardView
 * paired with its own TextView, and both are exposed as separate fields. The inflate overloads
 * inflate the layout and hand the root to bind, which resolves all 22 children before the private
 * constructor stores them, so a returned binding never has a null field. All fields are final and
 * are set only once, in the constructor.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

public final class NPBAppSettingBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is declared as a ConstraintLayout, so bind must
   * be given a view of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * celsiusButton and fahrenheitButton are cards, each paired with the TextView field that follows
   * it; cards and labels are looked up separately, so the layout must give both an id.
   */
  @NonNull
  public final MaterialCardView celsiusButton;

  @NonNull
  public final TextView celsiusButtonText;

  @NonNull
  public final MaterialCardView fahrenheitButton;

  @NonNull
  public final TextView fahrenheitButtonText;

  @NonNull
  public final MaterialCardView precipitationInchButton;

  @NonNull
  public final TextView precipitationInchButtonText;

  @NonNull
  public final MaterialCardView precipitationMMButton;

  @NonNull
  public final TextView precipitationMMButtonText;

  @NonNull
  public final LinearLayout precipitationUnitContainer;

  @NonNull
  public final ScrollView settingScrollView;

  @NonNull
  public final LinearLayout settingUnitSettingContainer;

  @NonNull
  public final TextView settingUnitSettingTitle;

  @NonNull
  public final LinearLayout temperatureUnitContainer;

  @NonNull
  public final TextView title;

  /**
   * Three wind speed cards, one more than the other unit groups, each with its own label field.
   */
  @NonNull
  public final MaterialCardView windKMHButton;

  @NonNull
  public final TextView windKMHButtonText;

  @NonNull
  public final MaterialCardView windMPHButton;

  @NonNull
  public final TextView windMPHButtonText;

  @NonNull
  public final MaterialCardView windMSButton;

  @NonNull
  public final TextView windMSButtonText;

  @NonNull
  public final LinearLayout windSpeedUnitContainer;

  /**
   * Parameters follow the alphabetical order of the ids, and the single call in bind passes them
   * in the same order; adding a view means inserting it at the same position in both, since
   * several parameters share a type and a swap would still compile.
   */
  private NPBAppSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialCardView celsiusButton, @NonNull TextView celsiusButtonText,
      @NonNull MaterialCardView fahrenheitButton, @NonNull TextView fahrenheitButtonText,
      @NonNull MaterialCardView precipitationInchButton,
      @NonNull TextView precipitationInchButtonText,
      @NonNull MaterialCardView precipitationMMButton,
      @NonNull TextView precipitationMMButtonText,
      @NonNull LinearLayout precipitationUnitContainer, @NonNull ScrollView settingScrollView,
      @NonNull LinearLayout settingUnitSettingContainer,
      @NonNull TextView settingUnitSettingTitle,
      @NonNull LinearLayout temperatureUnitContainer, @NonNull TextView title,
      @NonNull MaterialCardView windKMHButton, @NonNull TextView windKMHButtonText,
      @NonNull MaterialCardView windMPHButton, @NonNull TextView windMPHButtonText,
      @NonNull MaterialCardView windMSButton, @NonNull TextView windMSButtonText,
      @NonNull LinearLayout windSpeedUnitContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.celsiusButton = celsiusButton;
    this.celsiusButtonText = celsiusButtonText;
    this.fahrenheitButton = fahrenheitButton;
    this.fahrenheitButtonText = fahrenheitButtonText;
    this.precipitationInchButton = precipitationInchButton;
    this.precipitationInchButtonText = precipitationInchButtonText;
    this.precipitationMMButton = precipitationMMButton;
    this.precipitationMMButtonText = precipitationMMButtonText;
    this.precipitationUnitContainer = precipitationUnitContainer;
    this.settingScrollView = settingScrollView;
    this.settingUnitSettingContainer = settingUnitSettingContainer;
    this.settingUnitSettingTitle = settingUnitSettingTitle;
    this.temperatureUnitContainer = temperatureUnitContainer;
    this.title = title;
    this.windKMHButton = windKMHButton;
    this.windKMHButtonText = windKMHButtonText;
    this.windMPHButton = windMPHButton;
    this.windMPHButtonText = windMPHButtonText;
    this.windMSButton = windMSButton;
    this.windMSButtonText = windMSButtonText;
    this.windSpeedUnitContainer = windSpeedUnitContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, typed more narrowly than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static NPBAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the returned root has no container yet, and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NPBAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root because attachToRoot is
    // false here; the optional add below then needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.n_p__b_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NPBAppSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it survives a break and names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.celsiusButton;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but of another class throws ClassCastException instead of reaching the missing-id path.
      MaterialCardView celsiusButton = ViewBindings.findChildViewById(rootView, id);
      if (celsiusButton == null) {
        break missingId;
      }

      id = R.id.celsiusButtonText;
      TextView celsiusButtonText = ViewBindings.findChildViewById(rootView, id);
      if (celsiusButtonText == null) {
        break missingId;
      }

      id = R.id.fahrenheitButton;
      MaterialCardView fahrenheitButton = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheitButton == null) {
        break missingId;
      }

      id = R.id.fahrenheitButtonText;
      TextView fahrenheitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheitButtonText == null) {
        break missingId;
      }

      id = R.id.precipitationInchButton;
      MaterialCardView precipitationInchButton = ViewBindings.findChildViewById(rootView, id);
      if (precipitationInchButton == null) {
        break missingId;
      }

      id = R.id.precipitationInchButtonText;
      TextView precipitationInchButtonText = ViewBindings.findChildViewById(rootView, id);
      if (precipitationInchButtonText == null) {
        break missingId;
      }

      id = R.id.precipitationMMButton;
      MaterialCardView precipitationMMButton = ViewBindings.findChildViewById(rootView, id);
      if (precipitationMMButton == null) {
        break missingId;
      }

      id = R.id.precipitationMMButtonText;
      TextView precipitationMMButtonText = ViewBindings.findChildViewById(rootView, id);
      if (precipitationMMButtonText == null) {
        break missingId;
      }

      id = R.id.precipitationUnitContainer;
      LinearLayout precipitationUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (precipitationUnitContainer == null) {
        break missingId;
      }

      id = R.id.settingScrollView;
      // The view under settingScrollView must be a ScrollView or a subclass of it, or the same
      // cast failure occurs.
      ScrollView settingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingScrollView == null) {
        break missingId;
      }

      id = R.id.settingUnitSettingContainer;
      LinearLayout settingUnitSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingUnitSettingContainer == null) {
        break missingId;
      }

      id = R.id.settingUnitSettingTitle;
      TextView settingUnitSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingUnitSettingTitle == null) {
        break missingId;
      }

      id = R.id.temperatureUnitContainer;
      LinearLayout temperatureUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitContainer == null) {
        break missingId;
      }

      // Lookups run in field order, so when several children are absent the earliest one is
      // reported: with title and windMSButtonText both gone, only title appears in the message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.windKMHButton;
      MaterialCardView windKMHButton = ViewBindings.findChildViewById(rootView, id);
      if (windKMHButton == null) {
        break missingId;
      }

      id = R.id.windKMHButtonText;
      TextView windKMHButtonText = ViewBindings.findChildViewById(rootView, id);
      if (windKMHButtonText == null) {
        break missingId;
      }

      id = R.id.windMPHButton;
      MaterialCardView windMPHButton = ViewBindings.findChildViewById(rootView, id);
      if (windMPHButton == null) {
        break missingId;
      }

      id = R.id.windMPHButtonText;
      TextView windMPHButtonText = ViewBindings.findChildViewById(rootView, id);
      if (windMPHButtonText == null) {
        break missingId;
      }

      id = R.id.windMSButton;
      MaterialCardView windMSButton = ViewBindings.findChildViewById(rootView, id);
      if (windMSButton == null) {
        break missingId;
      }

      id = R.id.windMSButtonText;
      TextView windMSButtonText = ViewBindings.findChildViewById(rootView, id);
      if (windMSButtonText == null) {
        break missingId;
      }

      // windSpeedUnitContainer is checked last, so it is reported only when every other child was
      // found.
      id = R.id.windSpeedUnitContainer;
      LinearLayout windSpeedUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedUnitContainer == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; the ConstraintLayout cast is not
      // checked until this point and fails here for a root of another class.
      return new NPBAppSettingBinding((ConstraintLayout) rootView, backButton, celsiusButton,
          celsiusButtonText, fahrenheitButton, fahrenheitButtonText, precipitationInchButton,
          precipitationInchButtonText, precipitationMMButton, precipitationMMButtonText,
          precipitationUnitContainer, settingScrollView, settingUnitSettingContainer,
          settingUnitSettingTitle, temperatureUnitContainer, title, windKMHButton,
          windKMHButtonText, windMPHButton, windMPHButtonText, windMSButton, windMSButtonText,
          windSpeedUnitContainer);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // pellevel.ha.particulateforecaster:id/title. id always comes from R here, so the name
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers see the missing
    // id's name in the message rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
