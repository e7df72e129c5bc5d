/*
 * Holds typed references to the nine id-bearing views of the n_a__activity_onboarding layout under
 * its ConstraintLayout root: containers, images, text, a progress bar and a plain View. Inflating
 * through either inflate overload ends in bind, which resolves each child by id in a fixed order.
 * bind throws naming the first id it fails to find, so a returned instance has every field
 * non-null. The root is reached through getRoot(), and the children through the public final
 * fields.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NAActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final ImageView onBoardingBottomImage;

  @NonNull
  public final ImageView onBoardingIconImage;

  /**
   * Held as a TextView, so anything done with it as a start control goes through TextView and View
   * methods.
   */
  @NonNull
  public final TextView onBoardingStartButton;

  @NonNull
  public final ImageView onBoardingTopImage;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind builds instances, after checking all nine children.
   */
  private NAActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull View navigationBarView,
      @NonNull ImageView onBoardingBottomImage, @NonNull ImageView onBoardingIconImage,
      @NonNull TextView onBoardingStartButton, @NonNull ImageView onBoardingTopImage,
      @NonNull TextView privacyPolicyText, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.navigationBarView = navigationBarView;
    this.onBoardingBottomImage = onBoardingBottomImage;
    this.onBoardingIconImage = onBoardingIconImage;
    this.onBoardingStartButton = onBoardingStartButton;
    this.onBoardingTopImage = onBoardingTopImage;
    this.privacyPolicyText = privacyPolicyText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NAActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NAActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.n_a__activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NAActivityOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: only the first
      // missing one in this sequence appears in the error.
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.onBoardingBottomImage;
      ImageView onBoardingBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingBottomImage == null) {
        break missingId;
      }

      id = R.id.onBoardingIconImage;
      ImageView onBoardingIconImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingIconImage == null) {
        break missingId;
      }

      id = R.id.onBoardingStartButton;
      TextView onBoardingStartButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingStartButton == null) {
        break missingId;
      }

      id = R.id.onBoardingTopImage;
      ImageView onBoardingTopImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTopImage == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast to ConstraintLayout
      // here, so a root of another type throws ClassCastException.
      return new NAActivityOnboardingBinding((ConstraintLayout) rootView, bottomContainer,
          navigationBarView, onBoardingBottomImage, onBoardingIconImage, onBoardingStartButton,
          onBoardingTopImage, privacyPolicyText, progressBar, titleText);
    }
    // For example, if onBoardingStartButton is absent, bind stops there, and the message is
    // "Missing required view with ID: pellevel.ha.particulateforecaster:id/onBoardingStartButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
