/*
 * Holds references to the seven child views of the d_maps_c_japan_fragment layout: a container, an
 * image view, a seek bar, three more ImageView controls and a progress bar. The inflate overloads
 * delegate to bind, which resolves each id in turn and builds the binding only if every one is
 * present; otherwise it throws, naming the first missing id. The root is cast to ConstraintLayout
 * and returned by getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DMapsCJapanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView japanImageView;

  @NonNull
  public final SeekBar japanMapSeekBar;

  @NonNull
  public final ImageView japanNextButton;

  @NonNull
  public final ImageView japanPlayButton;

  @NonNull
  public final ImageView japanPrevButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * Reached only from bind after all seven lookups succeeded, so no field is ever null.
   */
  private DMapsCJapanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView japanImageView,
      @NonNull SeekBar japanMapSeekBar, @NonNull ImageView japanNextButton,
      @NonNull ImageView japanPlayButton, @NonNull ImageView japanPrevButton,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.japanImageView = japanImageView;
    this.japanMapSeekBar = japanMapSeekBar;
    this.japanNextButton = japanNextButton;
    this.japanPlayButton = japanPlayButton;
    this.japanPrevButton = japanPrevButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DMapsCJapanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DMapsCJapanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout's root; attaching inside inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.d_maps_c_japan_fragment, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DMapsCJapanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the lookup that returned null, which the code
    // after the block turns into the error.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.japanImageView;
      ImageView japanImageView = ViewBindings.findChildViewById(rootView, id);
      if (japanImageView == null) {
        break missingId;
      }

      id = R.id.japanMapSeekBar;
      SeekBar japanMapSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (japanMapSeekBar == null) {
        break missingId;
      }

      id = R.id.japanNextButton;
      ImageView japanNextButton = ViewBindings.findChildViewById(rootView, id);
      if (japanNextButton == null) {
        break missingId;
      }

      id = R.id.japanPlayButton;
      ImageView japanPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (japanPlayButton == null) {
        break missingId;
      }

      id = R.id.japanPrevButton;
      ImageView japanPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (japanPrevButton == null) {
        break missingId;
      }

      // Last of the seven lookups; falling through to the return means every id resolved.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is not searched for; it is only cast, which fails if the layout's root is
      // not a ConstraintLayout.
      return new DMapsCJapanFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          japanImageView, japanMapSeekBar, japanNextButton, japanPlayButton, japanPrevButton,
          progress);
    }
    // Converts the failing id to its resource name, such as package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; views after the first missing one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
