/*
 * Gives typed, non-null access to the twelve child views of the d_maps_b_anyang_fragment layout: a
 * seek bar, three ImageView controls, two containers, and an image, a progress bar and a title
 * text for each of pm10 and pm25. Both inflate overloads end in bind, which looks up every view by
 * id and passes them to the private constructor, so a binding exists only when all twelve were
 * found. The root must be a ConstraintLayout, because bind casts it before constructing. Callers
 * keep the binding, read its public fields, and use getRoot as the view to place in the hierarchy.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DMapsBAnyangFragmentBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the view it was given, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar anyangMapSeekBar;

  @NonNull
  public final ImageView anyangNextButton;

  @NonNull
  public final ImageView anyangPlayButton;

  @NonNull
  public final ImageView anyangPrevButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView pm10Image;

  @NonNull
  public final ProgressBar pm10Progress;

  @NonNull
  public final TextView pm10TitleText;

  @NonNull
  public final ImageView pm25Image;

  @NonNull
  public final ProgressBar pm25Progress;

  @NonNull
  public final TextView pm25TitleText;

  /**
   * Private, so bind is the only way to create an instance and every field is non-null by
   * construction; the constructor only stores references and does no lookup.
   */
  private DMapsBAnyangFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar anyangMapSeekBar, @NonNull ImageView anyangNextButton,
      @NonNull ImageView anyangPlayButton, @NonNull ImageView anyangPrevButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull ImageView pm10Image, @NonNull ProgressBar pm10Progress,
      @NonNull TextView pm10TitleText, @NonNull ImageView pm25Image,
      @NonNull ProgressBar pm25Progress, @NonNull TextView pm25TitleText) {
    this.rootView = rootView;
    this.anyangMapSeekBar = anyangMapSeekBar;
    this.anyangNextButton = anyangNextButton;
    this.anyangPlayButton = anyangPlayButton;
    this.anyangPrevButton = anyangPrevButton;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.pm10Image = pm10Image;
    this.pm10Progress = pm10Progress;
    this.pm10TitleText = pm10TitleText;
    this.pm25Image = pm25Image;
    this.pm25Progress = pm25Progress;
    this.pm25TitleText = pm25TitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes have no container to be applied against,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DMapsBAnyangFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DMapsBAnyangFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters and
    // inflate returns the layout's own root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.d_maps_b_anyang_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate; ids are checked in a fixed order
   * and the first absent one ends the search.
   */
  @NonNull
  public static DMapsBAnyangFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing value; only full success returns from inside it.
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view; if
      // anyangMapSeekBar is found but anyangNextButton is not, id equals R.id.anyangNextButton at
      // the break.
      id = R.id.anyangMapSeekBar;
      SeekBar anyangMapSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (anyangMapSeekBar == null) {
        break missingId;
      }

      id = R.id.anyangNextButton;
      ImageView anyangNextButton = ViewBindings.findChildViewById(rootView, id);
      if (anyangNextButton == null) {
        break missingId;
      }

      id = R.id.anyangPlayButton;
      ImageView anyangPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (anyangPlayButton == null) {
        break missingId;
      }

      id = R.id.anyangPrevButton;
      ImageView anyangPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (anyangPrevButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pm10Image;
      ImageView pm10Image = ViewBindings.findChildViewById(rootView, id);
      if (pm10Image == null) {
        break missingId;
      }

      id = R.id.pm10Progress;
      ProgressBar pm10Progress = ViewBindings.findChildViewById(rootView, id);
      if (pm10Progress == null) {
        break missingId;
      }

      id = R.id.pm10TitleText;
      TextView pm10TitleText = ViewBindings.findChildViewById(rootView, id);
      if (pm10TitleText == null) {
        break missingId;
      }

      id = R.id.pm25Image;
      ImageView pm25Image = ViewBindings.findChildViewById(rootView, id);
      if (pm25Image == null) {
        break missingId;
      }

      id = R.id.pm25Progress;
      ProgressBar pm25Progress = ViewBindings.findChildViewById(rootView, id);
      if (pm25Progress == null) {
        break missingId;
      }

      id = R.id.pm25TitleText;
      TextView pm25TitleText = ViewBindings.findChildViewById(rootView, id);
      if (pm25TitleText == null) {
        break missingId;
      }

      // A root of another view type fails here with ClassCastException instead of the missing-view
      // error.
      return new DMapsBAnyangFragmentBinding((ConstraintLayout) rootView, anyangMapSeekBar,
          anyangNextButton, anyangPlayButton, anyangPrevButton, constraintLayout, linearLayout,
          pm10Image, pm10Progress, pm10TitleText, pm25Image, pm25Progress, pm25TitleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
