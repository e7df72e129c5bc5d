/*
 * Holds typed references to the paging pop-up layout: a ConstraintLayout root with a ViewPager,
 * previous and next page controls, a tab strip, an open button in its own frame, and a row of
 * close and do-not-show-again buttons. inflate builds the tree from
 * R.layout.d_dialog_weather_app_view_paging_pop_up and passes it to bind. bind looks up thirteen
 * children by id and takes the root itself as mainDialogView, so it stores fourteen views besides
 * rootView. Any missing child stops construction with a NullPointerException naming it.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pellevel.ha.particulateforecaster.R;

public final class DDialogWeatherAppViewPagingPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so only View methods such as setBackgroundColor are available on it
   * without a cast.
   */
  @NonNull
  public final View backgroundColor;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView closeButtonInButtonLayout;

  /**
   * This is the androidx.viewpager ViewPager, so its adapter must be a PagerAdapter, unlike the
   * ViewPager2 used in the new-release dialog.
   */
  @NonNull
  public final ViewPager dialogViewPager;

  @NonNull
  public final TextView doNotShowAgainDialogButton;

  /**
   * Not a separate child: bind assigns the root here, so this field and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainDialogView;

  @NonNull
  public final Button openWeatherApp;

  @NonNull
  public final FrameLayout openWeatherAppLayout;

  /**
   * The next and previous controls each come as a frame plus the image inside it, so a handler can
   * enable or hide the frame and change the image on its own.
   */
  @NonNull
  public final FrameLayout popUpPageNextButton;

  @NonNull
  public final ImageView popUpPageNextButtonImage;

  @NonNull
  public final FrameLayout popUpPagePrevButton;

  @NonNull
  public final ImageView popUpPagePrevButtonImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout viewPagerContainer;

  private DDialogWeatherAppViewPagingPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundColor, @NonNull LinearLayout buttonLayout,
      @NonNull TextView closeButtonInButtonLayout, @NonNull ViewPager dialogViewPager,
      @NonNull TextView doNotShowAgainDialogButton, @NonNull ConstraintLayout mainDialogView,
      @NonNull Button openWeatherApp, @NonNull FrameLayout openWeatherAppLayout,
      @NonNull FrameLayout popUpPageNextButton, @NonNull ImageView popUpPageNextButtonImage,
      @NonNull FrameLayout popUpPagePrevButton, @NonNull ImageView popUpPagePrevButtonImage,
      @NonNull LinearLayout tabLayout, @NonNull FrameLayout viewPagerContainer) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.buttonLayout = buttonLayout;
    this.closeButtonInButtonLayout = closeButtonInButtonLayout;
    this.dialogViewPager = dialogViewPager;
    this.doNotShowAgainDialogButton = doNotShowAgainDialogButton;
    this.mainDialogView = mainDialogView;
    this.openWeatherApp = openWeatherApp;
    this.openWeatherAppLayout = openWeatherAppLayout;
    this.popUpPageNextButton = popUpPageNextButton;
    this.popUpPageNextButtonImage = popUpPageNextButtonImage;
    this.popUpPagePrevButton = popUpPagePrevButton;
    this.popUpPagePrevButtonImage = popUpPagePrevButtonImage;
    this.tabLayout = tabLayout;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWeatherAppViewPagingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWeatherAppViewPagingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only supplies layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.d_dialog_weather_app_view_paging_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWeatherAppViewPagingPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that child. Because checks run in the
    // order written, if backgroundColor and tabLayout are both missing, only backgroundColor is
    // reported.
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeButtonInButtonLayout;
      TextView closeButtonInButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonInButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialogViewPager;
      ViewPager dialogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewPager == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainDialogButton;
      TextView doNotShowAgainDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainDialogButton == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks among
      // the root's children and would not return the root itself. No id is set here, since this
      // step cannot fail.
      ConstraintLayout mainDialogView = (ConstraintLayout) rootView;

      id = R.id.openWeatherApp;
      Button openWeatherApp = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherApp == null) {
        break missingId;
      }

      id = R.id.openWeatherAppLayout;
      FrameLayout openWeatherAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherAppLayout == null) {
        break missingId;
      }

      id = R.id.popUpPageNextButton;
      FrameLayout popUpPageNextButton = ViewBindings.findChildViewById(rootView, id);
      if (popUpPageNextButton == null) {
        break missingId;
      }

      id = R.id.popUpPageNextButtonImage;
      ImageView popUpPageNextButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (popUpPageNextButtonImage == null) {
        break missingId;
      }

      id = R.id.popUpPagePrevButton;
      FrameLayout popUpPagePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (popUpPagePrevButton == null) {
        break missingId;
      }

      id = R.id.popUpPagePrevButtonImage;
      ImageView popUpPagePrevButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (popUpPagePrevButtonImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      FrameLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once above for mainDialogView. Both casts
      // yield the same object and require a ConstraintLayout root.
      return new DDialogWeatherAppViewPagingPopUpBinding((ConstraintLayout) rootView,
          backgroundColor, buttonLayout, closeButtonInButtonLayout, dialogViewPager,
          doNotShowAgainDialogButton, mainDialogView, openWeatherApp, openWeatherAppLayout,
          popUpPageNextButton, popUpPageNextButtonImage, popUpPagePrevButton,
          popUpPagePrevButtonImage, tabLayout, viewPagerContainer);
    }
    // Turns the recorded id into its package:id/name form, so the message points to the exact view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
