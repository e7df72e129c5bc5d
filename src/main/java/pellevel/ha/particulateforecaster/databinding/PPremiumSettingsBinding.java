/*
 * Binds the views of the p_premium_settings layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods inflate that layout and hand the result to bind, and bind
 * can also take a root that was inflated elsewhere. bind looks up ten required views under the
 * root in a fixed order and wraps the nested subscribePage view in its own
 * PPremiumSubscribePageBinding. The first view that is not found stops the lookups with a
 * NullPointerException naming its id. Once built, every field is final and points into the same
 * tree that getRoot returns.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class PPremiumSettingsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns the same view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView membershipButton;

  @NonNull
  public final ImageView membershipImage;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView removeAdsDayText;

  @NonNull
  public final CardView rewardedButton;

  @NonNull
  public final LinearLayout subscribeOrRewardButtonContainer;

  /**
   * A nested holder rather than a view: its fields reach the views of the included subscribe page,
   * and its getRoot returns that page's ConstraintLayout.
   */
  @NonNull
  public final PPremiumSubscribePageBinding subscribePage;

  private PPremiumSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull CardView membershipButton, @NonNull ImageView membershipImage,
      @NonNull TextView pageTitle, @NonNull ImageView playImage, @NonNull ProgressBar progressBar,
      @NonNull TextView removeAdsDayText, @NonNull CardView rewardedButton,
      @NonNull LinearLayout subscribeOrRewardButtonContainer,
      @NonNull PPremiumSubscribePageBinding subscribePage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.membershipButton = membershipButton;
    this.membershipImage = membershipImage;
    this.pageTitle = pageTitle;
    this.playImage = playImage;
    this.progressBar = progressBar;
    this.removeAdsDayText = removeAdsDayText;
    this.rewardedButton = rewardedButton;
    this.subscribeOrRewardButtonContainer = subscribeOrRewardButtonContainer;
    this.subscribePage = subscribePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive the root's layout parameters from, and
    // nothing is attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root and not the parent;
    // parent only supplies layout parameters, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.p_premium_settings, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPremiumSettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that was not found;
      // because lookups run in this order, only the first missing view is reported.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.membershipButton;
      CardView membershipButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipButton == null) {
        break missingId;
      }

      id = R.id.membershipImage;
      ImageView membershipImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipImage == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeAdsDayText;
      TextView removeAdsDayText = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsDayText == null) {
        break missingId;
      }

      id = R.id.rewardedButton;
      CardView rewardedButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardedButton == null) {
        break missingId;
      }

      id = R.id.subscribeOrRewardButtonContainer;
      LinearLayout subscribeOrRewardButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOrRewardButtonContainer == null) {
        break missingId;
      }

      id = R.id.subscribePage;
      View subscribePage = ViewBindings.findChildViewById(rootView, id);
      if (subscribePage == null) {
        break missingId;
      }
      // The nested bind runs its own thirty-one lookups under subscribePage and may itself throw,
      // with one of that page's ids in the message.
      PPremiumSubscribePageBinding binding_subscribePage = PPremiumSubscribePageBinding.bind(subscribePage);

      // Reached only when all ten lookups returned non-null, so no holder is ever built partly
      // filled.
      return new PPremiumSettingsBinding((ConstraintLayout) rootView, backButton, membershipButton,
          membershipImage, pageTitle, playImage, progressBar, removeAdsDayText, rewardedButton,
          subscribeOrRewardButtonContainer, binding_subscribePage);
    }
    // Example: if rewardedButton is absent, the seven lookups before it succeed, id keeps
    // R.id.rewardedButton, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
