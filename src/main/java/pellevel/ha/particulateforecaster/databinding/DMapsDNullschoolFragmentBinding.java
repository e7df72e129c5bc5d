/*
 * Binds the ten child views of the d_maps_d_nullschool_fragment layout, including two WebViews,
 * the date and time texts, previous and next ImageView controls and a title text for each of pm10
 * and pm25. Inflating goes through bind, which finds each view by id in a fixed order and either
 * builds the binding or throws naming the first id that could not be found. Because the
 * constructor is private and only called after every lookup succeeds, each public field is
 * non-null for the life of the binding. getRoot returns the root view cast to ConstraintLayout in
 * bind.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DMapsDNullschoolFragmentBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, the single accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout nullSchoolDateLayout;

  @NonNull
  public final TextView nullSchoolMapDate;

  @NonNull
  public final TextView nullSchoolMapTime;

  @NonNull
  public final ImageView nullSchoolNextButton;

  @NonNull
  public final ImageView nullSchoolPrevButton;

  @NonNull
  public final TextView pm10TitleText;

  @NonNull
  public final WebView pm10Webview;

  @NonNull
  public final TextView pm25TitleText;

  @NonNull
  public final WebView pm25Webview;

  /**
   * Only stores the references found by bind; the argument order must match the call in bind
   * exactly, since several arguments share the same type and a swap would still compile.
   */
  private DMapsDNullschoolFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout nullSchoolDateLayout,
      @NonNull TextView nullSchoolMapDate, @NonNull TextView nullSchoolMapTime,
      @NonNull ImageView nullSchoolNextButton, @NonNull ImageView nullSchoolPrevButton,
      @NonNull TextView pm10TitleText, @NonNull WebView pm10Webview,
      @NonNull TextView pm25TitleText, @NonNull WebView pm25Webview) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.nullSchoolDateLayout = nullSchoolDateLayout;
    this.nullSchoolMapDate = nullSchoolMapDate;
    this.nullSchoolMapTime = nullSchoolMapTime;
    this.nullSchoolNextButton = nullSchoolNextButton;
    this.nullSchoolPrevButton = nullSchoolPrevButton;
    this.pm10TitleText = pm10TitleText;
    this.pm10Webview = pm10Webview;
    this.pm25TitleText = pm25TitleText;
    this.pm25Webview = pm25Webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DMapsDNullschoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DMapsDNullschoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; inflate is told not to attach so that it
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.d_maps_d_nullschool_fragment, parent, false);
    // Attaching is done by hand after inflating, and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DMapsDNullschoolFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, skipping the return
    // inside it.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nullSchoolDateLayout;
      LinearLayout nullSchoolDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullSchoolDateLayout == null) {
        break missingId;
      }

      id = R.id.nullSchoolMapDate;
      TextView nullSchoolMapDate = ViewBindings.findChildViewById(rootView, id);
      if (nullSchoolMapDate == null) {
        break missingId;
      }

      id = R.id.nullSchoolMapTime;
      TextView nullSchoolMapTime = ViewBindings.findChildViewById(rootView, id);
      if (nullSchoolMapTime == null) {
        break missingId;
      }

      id = R.id.nullSchoolNextButton;
      ImageView nullSchoolNextButton = ViewBindings.findChildViewById(rootView, id);
      if (nullSchoolNextButton == null) {
        break missingId;
      }

      id = R.id.nullSchoolPrevButton;
      ImageView nullSchoolPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (nullSchoolPrevButton == null) {
        break missingId;
      }

      id = R.id.pm10TitleText;
      TextView pm10TitleText = ViewBindings.findChildViewById(rootView, id);
      if (pm10TitleText == null) {
        break missingId;
      }

      // The layout id uses underscores, pm10_webview, while the field is pm10Webview; renaming the
      // id in the layout changes the constant used here, not the field.
      id = R.id.pm10_webview;
      WebView pm10Webview = ViewBindings.findChildViewById(rootView, id);
      if (pm10Webview == null) {
        break missingId;
      }

      id = R.id.pm25TitleText;
      TextView pm25TitleText = ViewBindings.findChildViewById(rootView, id);
      if (pm25TitleText == null) {
        break missingId;
      }

      // Same underscore form as pm10_webview; this is the final check before construction.
      id = R.id.pm25_webview;
      WebView pm25Webview = ViewBindings.findChildViewById(rootView, id);
      if (pm25Webview == null) {
        break missingId;
      }

      // Ten found views plus the cast root are passed in one call; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DMapsDNullschoolFragmentBinding((ConstraintLayout) rootView, linearLayout,
          nullSchoolDateLayout, nullSchoolMapDate, nullSchoolMapTime, nullSchoolNextButton,
          nullSchoolPrevButton, pm10TitleText, pm10Webview, pm25TitleText, pm25Webview);
    }
    // Turns the id held at the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, so fixing one id may reveal
    // the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
