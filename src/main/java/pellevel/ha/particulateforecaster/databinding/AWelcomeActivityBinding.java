/*
 * Binds the a_welcome_activity layout, whose root is a ConstraintLayout, to typed fields so the
 * activity can reach its views without repeated lookups. inflate builds the view tree and passes
 * its root to bind. bind looks up six child views by id and throws a NullPointerException naming
 * the first id it cannot find; otherwise it stores them with the root. welcomeLayout is not looked
 * up but is the root itself, so it and getRoot() return the same view.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.airbnb.lottie.LottieAnimationView;

public final class AWelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingDescription;

  @NonNull
  public final LottieAnimationView adLoadingLottie;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView developerOptionIcon;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ImageView welcomeIcon;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  private AWelcomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingDescription, @NonNull LottieAnimationView adLoadingLottie,
      @NonNull TextView companyName, @NonNull ImageView developerOptionIcon,
      @NonNull TextView loadingTextView, @NonNull ImageView welcomeIcon,
      @NonNull ConstraintLayout welcomeLayout) {
    this.rootView = rootView;
    this.adLoadingDescription = adLoadingDescription;
    this.adLoadingLottie = adLoadingLottie;
    this.companyName = companyName;
    this.developerOptionIcon = developerOptionIcon;
    this.loadingTextView = loadingTextView;
    this.welcomeIcon = welcomeIcon;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so LayoutInflater returns the layout's own root rather
    // than the parent; the root is then added by hand so bind receives the right view. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.a_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as one failure exit: each null lookup breaks out with id still holding
    // the id just searched. When several views are absent, only the first in this lookup order is
    // reported.
    missingId: {
      id = R.id.adLoadingDescription;
      TextView adLoadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingDescription == null) {
        break missingId;
      }

      id = R.id.adLoadingLottie;
      LottieAnimationView adLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingLottie == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.developerOptionIcon;
      ImageView developerOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionIcon == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.welcomeIcon;
      ImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout welcomeLayout = (ConstraintLayout) rootView;

      return new AWelcomeActivityBinding((ConstraintLayout) rootView, adLoadingDescription,
          adLoadingLottie, companyName, developerOptionIcon, loadingTextView, welcomeIcon,
          welcomeLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing companyName would give a
    // message ending in id/companyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
