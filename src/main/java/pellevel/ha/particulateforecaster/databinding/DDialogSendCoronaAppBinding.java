/*
 * Binds the views of the d_dialog_send_corona_app layout to typed final fields, so callers reach
 * them without their own id lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root already
 * inflated from that layout. bind looks up each required child by id in a fixed order. It either
 * fills every field or throws a NullPointerException naming the first id it could not find. The
 * root ConstraintLayout is held twice: privately as rootView for getRoot, and publicly as
 * coronaDialogMainDialogView.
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

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of the single tree it was bound from.
 */
public final class DDialogSendCoronaAppBinding implements ViewBinding {
  /**
   * The same object as coronaDialogMainDialogView; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout coronaDialogButtonLayout;

  @NonNull
  public final TextView coronaDialogCloseButtonInButtonLayout;

  @NonNull
  public final ViewPager coronaDialogDialogViewPager;

  @NonNull
  public final TextView coronaDialogDoNotShowAgainDialogButton;

  /**
   * Not found by id: bind takes the root view itself and casts it, so this field and rootView
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coronaDialogMainDialogView;

  @NonNull
  public final FrameLayout coronaDialogOpenCoronaAppLayout;

  @NonNull
  public final FrameLayout coronaDialogPopUpPageNextButton;

  @NonNull
  public final ImageView coronaDialogPopUpPageNextButtonImage;

  @NonNull
  public final FrameLayout coronaDialogPopUpPagePrevButton;

  @NonNull
  public final ImageView coronaDialogPopUpPagePrevButtonImage;

  @NonNull
  public final LinearLayout coronaDialogTabLayout;

  @NonNull
  public final FrameLayout coronaDialogViewPagerContainer;

  @NonNull
  public final Button openCoronaApp;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DDialogSendCoronaAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coronaDialogButtonLayout,
      @NonNull TextView coronaDialogCloseButtonInButtonLayout,
      @NonNull ViewPager coronaDialogDialogViewPager,
      @NonNull TextView coronaDialogDoNotShowAgainDialogButton,
      @NonNull ConstraintLayout coronaDialogMainDialogView,
      @NonNull FrameLayout coronaDialogOpenCoronaAppLayout,
      @NonNull FrameLayout coronaDialogPopUpPageNextButton,
      @NonNull ImageView coronaDialogPopUpPageNextButtonImage,
      @NonNull FrameLayout coronaDialogPopUpPagePrevButton,
      @NonNull ImageView coronaDialogPopUpPagePrevButtonImage,
      @NonNull LinearLayout coronaDialogTabLayout,
      @NonNull FrameLayout coronaDialogViewPagerContainer, @NonNull Button openCoronaApp) {
    this.rootView = rootView;
    this.coronaDialogButtonLayout = coronaDialogButtonLayout;
    this.coronaDialogCloseButtonInButtonLayout = coronaDialogCloseButtonInButtonLayout;
    this.coronaDialogDialogViewPager = coronaDialogDialogViewPager;
    this.coronaDialogDoNotShowAgainDialogButton = coronaDialogDoNotShowAgainDialogButton;
    this.coronaDialogMainDialogView = coronaDialogMainDialogView;
    this.coronaDialogOpenCoronaAppLayout = coronaDialogOpenCoronaAppLayout;
    this.coronaDialogPopUpPageNextButton = coronaDialogPopUpPageNextButton;
    this.coronaDialogPopUpPageNextButtonImage = coronaDialogPopUpPageNextButtonImage;
    this.coronaDialogPopUpPagePrevButton = coronaDialogPopUpPagePrevButton;
    this.coronaDialogPopUpPagePrevButtonImage = coronaDialogPopUpPagePrevButtonImage;
    this.coronaDialogTabLayout = coronaDialogTabLayout;
    this.coronaDialogViewPagerContainer = coronaDialogViewPagerContainer;
    this.openCoronaApp = openCoronaApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root have no container to
   * build layout parameters from.
   */
  @NonNull
  public static DDialogSendCoronaAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogSendCoronaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's layout parameters
    // and returns the layout root itself, which is what bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.d_dialog_send_corona_app, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, because
    // parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogSendCoronaAppBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. Example: if the tab layout is absent, every earlier lookup has succeeded, id
    // equals R.id.coronaDialog_tabLayout, the exception names that resource, and the later ids are
    // never checked.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below it; the block can't
    // complete normally because it ends in a return.
    missingId: {
      id = R.id.coronaDialog_buttonLayout;
      // findChildViewById is generic over the view type, so if the view with this id is not a
      // LinearLayout, the assignment throws ClassCastException instead of producing the
      // missing-view error.
      LinearLayout coronaDialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.coronaDialog_closeButtonInButtonLayout;
      TextView coronaDialogCloseButtonInButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogCloseButtonInButtonLayout == null) {
        break missingId;
      }

      id = R.id.coronaDialog_dialogViewPager;
      ViewPager coronaDialogDialogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogDialogViewPager == null) {
        break missingId;
      }

      id = R.id.coronaDialog_doNotShowAgainDialogButton;
      TextView coronaDialogDoNotShowAgainDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogDoNotShowAgainDialogButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout coronaDialogMainDialogView = (ConstraintLayout) rootView;

      id = R.id.coronaDialog_openCoronaAppLayout;
      FrameLayout coronaDialogOpenCoronaAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogOpenCoronaAppLayout == null) {
        break missingId;
      }

      id = R.id.coronaDialog_popUpPageNextButton;
      FrameLayout coronaDialogPopUpPageNextButton = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogPopUpPageNextButton == null) {
        break missingId;
      }

      id = R.id.coronaDialog_popUpPageNextButtonImage;
      ImageView coronaDialogPopUpPageNextButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogPopUpPageNextButtonImage == null) {
        break missingId;
      }

      id = R.id.coronaDialog_popUpPagePrevButton;
      FrameLayout coronaDialogPopUpPagePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogPopUpPagePrevButton == null) {
        break missingId;
      }

      id = R.id.coronaDialog_popUpPagePrevButtonImage;
      ImageView coronaDialogPopUpPagePrevButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogPopUpPagePrevButtonImage == null) {
        break missingId;
      }

      id = R.id.coronaDialog_tabLayout;
      LinearLayout coronaDialogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogTabLayout == null) {
        break missingId;
      }

      id = R.id.coronaDialog_viewPagerContainer;
      FrameLayout coronaDialogViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (coronaDialogViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.openCoronaApp;
      Button openCoronaApp = ViewBindings.findChildViewById(rootView, id);
      if (openCoronaApp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast again to fill
      // rootView.
      return new DDialogSendCoronaAppBinding((ConstraintLayout) rootView, coronaDialogButtonLayout,
          coronaDialogCloseButtonInButtonLayout, coronaDialogDialogViewPager,
          coronaDialogDoNotShowAgainDialogButton, coronaDialogMainDialogView,
          coronaDialogOpenCoronaAppLayout, coronaDialogPopUpPageNextButton,
          coronaDialogPopUpPageNextButtonImage, coronaDialogPopUpPagePrevButton,
          coronaDialogPopUpPagePrevButtonImage, coronaDialogTabLayout,
          coronaDialogViewPagerContainer, openCoronaApp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
