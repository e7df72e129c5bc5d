/*
 * Gives typed access to the n_x_a_navigation_drawer_fragment layout, a ConstraintLayout root with
 * top and bottom containers, a scroll view, three menu containers, a close button, a card button,
 * a status bar view and three text views for ad inquiry, privacy policy and app version. Inflation
 * and binding follow one path: inflate builds the view tree, bind finds the 12 children in a fixed
 * order, and the private constructor stores them in final fields. A missing child stops binding
 * with a NullPointerException that names it, so no binding exists for a partial layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NXANavigationDrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adInquiryButton;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * firstMenuContainer, secondMenuContainer and thirdMenuContainer are kept as three separate
   * LinearLayout fields rather than a list, so each one is reached by name.
   */
  @NonNull
  public final LinearLayout firstMenuContainer;

  @NonNull
  public final CardView navCardItemButton;

  @NonNull
  public final ScrollView navScrollView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout secondMenuContainer;

  /**
   * statusBar is typed as plain View, so a view of any class can carry this id without a cast
   * failure; the other fields require their stated classes.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout thirdMenuContainer;

  @NonNull
  public final LinearLayout topContainer;

  private NXANavigationDrawerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adInquiryButton, @NonNull TextView appVersion,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView closeButton,
      @NonNull LinearLayout firstMenuContainer, @NonNull CardView navCardItemButton,
      @NonNull ScrollView navScrollView, @NonNull TextView privacyPolicy,
      @NonNull LinearLayout secondMenuContainer, @NonNull View statusBar,
      @NonNull LinearLayout thirdMenuContainer, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.adInquiryButton = adInquiryButton;
    this.appVersion = appVersion;
    this.bottomContainer = bottomContainer;
    this.closeButton = closeButton;
    this.firstMenuContainer = firstMenuContainer;
    this.navCardItemButton = navCardItemButton;
    this.navScrollView = navScrollView;
    this.privacyPolicy = privacyPolicy;
    this.secondMenuContainer = secondMenuContainer;
    this.statusBar = statusBar;
    this.thirdMenuContainer = thirdMenuContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NXANavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NXANavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; with attachToParent true the root is added to parent next, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.n_x_a_navigation_drawer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NXANavigationDrawerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so leaving the block by break keeps the failed id;
    // e.g. if only privacyPolicy is absent, the seven earlier lookups succeed and the message
    // names privacyPolicy.
    missingId: {
      id = R.id.adInquiryButton;
      TextView adInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (adInquiryButton == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.firstMenuContainer;
      LinearLayout firstMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstMenuContainer == null) {
        break missingId;
      }

      id = R.id.navCardItemButton;
      // The view under this id must be a CardView or a subclass of it, or the generic assignment
      // throws ClassCastException.
      CardView navCardItemButton = ViewBindings.findChildViewById(rootView, id);
      if (navCardItemButton == null) {
        break missingId;
      }

      id = R.id.navScrollView;
      ScrollView navScrollView = ViewBindings.findChildViewById(rootView, id);
      if (navScrollView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.secondMenuContainer;
      LinearLayout secondMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondMenuContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.thirdMenuContainer;
      LinearLayout thirdMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdMenuContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all children were found.
      return new NXANavigationDrawerFragmentBinding((ConstraintLayout) rootView, adInquiryButton,
          appVersion, bottomContainer, closeButton, firstMenuContainer, navCardItemButton,
          navScrollView, privacyPolicy, secondMenuContainer, statusBar, thirdMenuContainer,
          topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
