/*
 * Binds the thirty-one required views of the p_premium_subscribe_page layout, two of them Lottie
 * animation views, to typed public fields over a ConstraintLayout root. Both inflate methods
 * inflate that layout and pass it to bind, and PPremiumSettingsBinding.bind also calls bind
 * directly on its nested subscribePage view. bind finds each view in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming that id. The holder is built
 * only after every lookup succeeds, and from then on every field is final and points into the tree
 * that getRoot returns.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.airbnb.lottie.LottieAnimationView;

public final class PPremiumSubscribePageBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns the very view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout congratulationsContainer;

  /**
   * Both LottieAnimationView fields are classes from the Lottie library, so the layout must place
   * that library's view at these ids for bind to assign them.
   */
  @NonNull
  public final LottieAnimationView congratulationsHeartLottie;

  @NonNull
  public final LottieAnimationView congratulationsLottie;

  @NonNull
  public final CardView congratulationsPopUp;

  @NonNull
  public final TextView description;

  /**
   * Nine monthly and nine yearly fields pair up by name ending and type: for example,
   * monthlyCheckMark and yearlyCheckMark are ImageView, monthlySubButton and yearlySubButton are
   * CardView, and monthlySubLayout and yearlySubLayout are ConstraintLayout.
   */
  @NonNull
  public final ImageView monthlyCheckMark;

  @NonNull
  public final TextView monthlyFreeTrial;

  @NonNull
  public final TextView monthlyOfYearly;

  @NonNull
  public final TextView monthlyPeriod;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyPriceOfYearly;

  @NonNull
  public final CardView monthlySubButton;

  @NonNull
  public final ConstraintLayout monthlySubLayout;

  @NonNull
  public final TextView monthlyTitle;

  /**
   * A CardView like the other button fields, so any click listener goes on the card itself rather
   * than on a Button widget.
   */
  @NonNull
  public final CardView okButton;

  @NonNull
  public final ImageView removeAdsIcon;

  @NonNull
  public final TextView savedPricePercent;

  @NonNull
  public final CardView startFreeTrialButton;

  /**
   * Kept apart from startFreeTrialButton because a CardView has no text of its own; the button's
   * label is set through this TextView.
   */
  @NonNull
  public final TextView startFreeTrialButtonText;

  @NonNull
  public final CardView startPremiumManageButton;

  @NonNull
  public final LinearLayout subButtonContainer;

  /**
   * Short ids such as title and description are resolved only below this page's root, and if an id
   * occurs more than once there, the first match found is bound.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView yearlyCheckMark;

  @NonNull
  public final TextView yearlyFreeTrial;

  @NonNull
  public final TextView yearlyOfMonthly;

  @NonNull
  public final TextView yearlyPeriod;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yearlyPriceOfMonthly;

  @NonNull
  public final CardView yearlySubButton;

  @NonNull
  public final ConstraintLayout yearlySubLayout;

  @NonNull
  public final TextView yearlyTitle;

  /**
   * Every argument is positional and many share the type TextView, so swapping two of them, such
   * as monthlyPeriod and monthlyPrice, still compiles but binds the wrong views. A new view needs
   * a field, a parameter, an assignment and a lookup that all line up.
   */
  private PPremiumSubscribePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout congratulationsContainer,
      @NonNull LottieAnimationView congratulationsHeartLottie,
      @NonNull LottieAnimationView congratulationsLottie, @NonNull CardView congratulationsPopUp,
      @NonNull TextView description, @NonNull ImageView monthlyCheckMark,
      @NonNull TextView monthlyFreeTrial, @NonNull TextView monthlyOfYearly,
      @NonNull TextView monthlyPeriod, @NonNull TextView monthlyPrice,
      @NonNull TextView monthlyPriceOfYearly, @NonNull CardView monthlySubButton,
      @NonNull ConstraintLayout monthlySubLayout, @NonNull TextView monthlyTitle,
      @NonNull CardView okButton, @NonNull ImageView removeAdsIcon,
      @NonNull TextView savedPricePercent, @NonNull CardView startFreeTrialButton,
      @NonNull TextView startFreeTrialButtonText, @NonNull CardView startPremiumManageButton,
      @NonNull LinearLayout subButtonContainer, @NonNull TextView title,
      @NonNull ImageView yearlyCheckMark, @NonNull TextView yearlyFreeTrial,
      @NonNull TextView yearlyOfMonthly, @NonNull TextView yearlyPeriod,
      @NonNull TextView yearlyPrice, @NonNull TextView yearlyPriceOfMonthly,
      @NonNull CardView yearlySubButton, @NonNull ConstraintLayout yearlySubLayout,
      @NonNull TextView yearlyTitle) {
    this.rootView = rootView;
    this.congratulationsContainer = congratulationsContainer;
    this.congratulationsHeartLottie = congratulationsHeartLottie;
    this.congratulationsLottie = congratulationsLottie;
    this.congratulationsPopUp = congratulationsPopUp;
    this.description = description;
    this.monthlyCheckMark = monthlyCheckMark;
    this.monthlyFreeTrial = monthlyFreeTrial;
    this.monthlyOfYearly = monthlyOfYearly;
    this.monthlyPeriod = monthlyPeriod;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPriceOfYearly = monthlyPriceOfYearly;
    this.monthlySubButton = monthlySubButton;
    this.monthlySubLayout = monthlySubLayout;
    this.monthlyTitle = monthlyTitle;
    this.okButton = okButton;
    this.removeAdsIcon = removeAdsIcon;
    this.savedPricePercent = savedPricePercent;
    this.startFreeTrialButton = startFreeTrialButton;
    this.startFreeTrialButtonText = startFreeTrialButtonText;
    this.startPremiumManageButton = startPremiumManageButton;
    this.subButtonContainer = subButtonContainer;
    this.title = title;
    this.yearlyCheckMark = yearlyCheckMark;
    this.yearlyFreeTrial = yearlyFreeTrial;
    this.yearlyOfMonthly = yearlyOfMonthly;
    this.yearlyPeriod = yearlyPeriod;
    this.yearlyPrice = yearlyPrice;
    this.yearlyPriceOfMonthly = yearlyPriceOfMonthly;
    this.yearlySubButton = yearlySubButton;
    this.yearlySubLayout = yearlySubLayout;
    this.yearlyTitle = yearlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPremiumSubscribePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive the root's layout parameters from, and
    // nothing is attached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPremiumSubscribePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's own root; the parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.p_premium_subscribe_page, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPremiumSubscribePageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds exactly the id that was not
      // found, and only the first missing view in this order is reported.
      id = R.id.congratulationsContainer;
      // findChildViewById looks only below rootView, not at rootView itself, and its result goes
      // into a typed local, so a view of another class at this id fails here with
      // ClassCastException instead of yielding null.
      ConstraintLayout congratulationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsContainer == null) {
        break missingId;
      }

      id = R.id.congratulationsHeartLottie;
      LottieAnimationView congratulationsHeartLottie = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsHeartLottie == null) {
        break missingId;
      }

      id = R.id.congratulationsLottie;
      LottieAnimationView congratulationsLottie = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsLottie == null) {
        break missingId;
      }

      id = R.id.congratulationsPopUp;
      CardView congratulationsPopUp = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsPopUp == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.monthlyCheckMark;
      ImageView monthlyCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckMark == null) {
        break missingId;
      }

      id = R.id.monthlyFreeTrial;
      TextView monthlyFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFreeTrial == null) {
        break missingId;
      }

      id = R.id.monthlyOfYearly;
      TextView monthlyOfYearly = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOfYearly == null) {
        break missingId;
      }

      id = R.id.monthlyPeriod;
      TextView monthlyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPeriod == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPriceOfYearly;
      TextView monthlyPriceOfYearly = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceOfYearly == null) {
        break missingId;
      }

      id = R.id.monthlySubButton;
      CardView monthlySubButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubButton == null) {
        break missingId;
      }

      id = R.id.monthlySubLayout;
      ConstraintLayout monthlySubLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubLayout == null) {
        break missingId;
      }

      id = R.id.monthlyTitle;
      TextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }

      // Example: if okButton is absent, the fourteen lookups before it succeed, the break leaves
      // id as R.id.okButton, and the message names that id's resource name.
      id = R.id.okButton;
      CardView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.removeAdsIcon;
      ImageView removeAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIcon == null) {
        break missingId;
      }

      id = R.id.savedPricePercent;
      TextView savedPricePercent = ViewBindings.findChildViewById(rootView, id);
      if (savedPricePercent == null) {
        break missingId;
      }

      id = R.id.startFreeTrialButton;
      CardView startFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.startFreeTrialButtonText;
      TextView startFreeTrialButtonText = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialButtonText == null) {
        break missingId;
      }

      id = R.id.startPremiumManageButton;
      CardView startPremiumManageButton = ViewBindings.findChildViewById(rootView, id);
      if (startPremiumManageButton == null) {
        break missingId;
      }

      id = R.id.subButtonContainer;
      LinearLayout subButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (subButtonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearlyCheckMark;
      ImageView yearlyCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCheckMark == null) {
        break missingId;
      }

      id = R.id.yearlyFreeTrial;
      TextView yearlyFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (yearlyFreeTrial == null) {
        break missingId;
      }

      id = R.id.yearlyOfMonthly;
      TextView yearlyOfMonthly = ViewBindings.findChildViewById(rootView, id);
      if (yearlyOfMonthly == null) {
        break missingId;
      }

      id = R.id.yearlyPeriod;
      TextView yearlyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPeriod == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearlyPriceOfMonthly;
      TextView yearlyPriceOfMonthly = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceOfMonthly == null) {
        break missingId;
      }

      id = R.id.yearlySubButton;
      CardView yearlySubButton = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubButton == null) {
        break missingId;
      }

      id = R.id.yearlySubLayout;
      ConstraintLayout yearlySubLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubLayout == null) {
        break missingId;
      }

      id = R.id.yearlyTitle;
      TextView yearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so callers never see a holder with a
      // missing field; a root that is not a ConstraintLayout fails this cast.
      return new PPremiumSubscribePageBinding((ConstraintLayout) rootView, congratulationsContainer,
          congratulationsHeartLottie, congratulationsLottie, congratulationsPopUp, description,
          monthlyCheckMark, monthlyFreeTrial, monthlyOfYearly, monthlyPeriod, monthlyPrice,
          monthlyPriceOfYearly, monthlySubButton, monthlySubLayout, monthlyTitle, okButton,
          removeAdsIcon, savedPricePercent, startFreeTrialButton, startFreeTrialButtonText,
          startPremiumManageButton, subButtonContainer, title, yearlyCheckMark, yearlyFreeTrial,
          yearlyOfMonthly, yearlyPeriod, yearlyPrice, yearlyPriceOfMonthly, yearlySubButton,
          yearlySubLayout, yearlyTitle);
    }
    // getResourceName gives the package:type/entry form of the id left by the last lookup, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
