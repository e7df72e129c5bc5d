/*
 * Binds one inflated copy of the c_f_minimap_layout_not_korean layout to typed fields: a
 * ConstraintLayout root and fourteen child views. Those children form separate pm10 and pm25 title
 * and map areas, a more button with arrow and detail container, and a progress bar. Unlike
 * CFMinimapLayoutBinding, it has no backgroundDim. Both inflate overloads inflate the tree and
 * defer to bind. bind resolves the fourteen ids in field order and builds the binding only when
 * every one is present. Otherwise it throws, reporting the first missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CFMinimapLayoutNotKoreanBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field below is set once from bind's lookup and is non-null for the life of the
   * binding.
   */
  @NonNull
  public final TextView category;

  @NonNull
  public final CardView miniMapContainer;

  @NonNull
  public final TextView miniMapDetailText;

  @NonNull
  public final FrameLayout miniMapMoreButton;

  @NonNull
  public final ImageView miniMapMoreButtonArrow;

  @NonNull
  public final LinearLayout miniMapMoreButtonDetailContainer;

  /**
   * The pm10 map view and its container are both declared as FrameLayout, while the matching pm25
   * container is a CardView. Each declared type must match the view class in the layout or bind's
   * lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout pm10MiniMapView;

  @NonNull
  public final FrameLayout pm10MiniMapViewContainer;

  @NonNull
  public final TextView pm10TitleText;

  @NonNull
  public final FrameLayout pm25MiniMapView;

  @NonNull
  public final CardView pm25MiniMapViewContainer;

  @NonNull
  public final TextView pm25TitleText;

  @NonNull
  public final CardView pmMiniMapViewContainer;

  @NonNull
  public final ProgressBar rowProgressBar;

  /**
   * Private; bind is the only path in, so all fourteen arguments have passed their null checks
   * before this runs.
   */
  private CFMinimapLayoutNotKoreanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull CardView miniMapContainer,
      @NonNull TextView miniMapDetailText, @NonNull FrameLayout miniMapMoreButton,
      @NonNull ImageView miniMapMoreButtonArrow,
      @NonNull LinearLayout miniMapMoreButtonDetailContainer,
      @NonNull FrameLayout pm10MiniMapView, @NonNull FrameLayout pm10MiniMapViewContainer,
      @NonNull TextView pm10TitleText, @NonNull FrameLayout pm25MiniMapView,
      @NonNull CardView pm25MiniMapViewContainer, @NonNull TextView pm25TitleText,
      @NonNull CardView pmMiniMapViewContainer, @NonNull ProgressBar rowProgressBar) {
    this.rootView = rootView;
    this.category = category;
    this.miniMapContainer = miniMapContainer;
    this.miniMapDetailText = miniMapDetailText;
    this.miniMapMoreButton = miniMapMoreButton;
    this.miniMapMoreButtonArrow = miniMapMoreButtonArrow;
    this.miniMapMoreButtonDetailContainer = miniMapMoreButtonDetailContainer;
    this.pm10MiniMapView = pm10MiniMapView;
    this.pm10MiniMapViewContainer = pm10MiniMapViewContainer;
    this.pm10TitleText = pm10TitleText;
    this.pm25MiniMapView = pm25MiniMapView;
    this.pm25MiniMapViewContainer = pm25MiniMapViewContainer;
    this.pm25TitleText = pm25TitleText;
    this.pmMiniMapViewContainer = pmMiniMapViewContainer;
    this.rowProgressBar = rowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CFMinimapLayoutNotKoreanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CFMinimapLayoutNotKoreanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root and not the parent, which is what
    // LayoutInflater would return with attach set to true. Attaching happens separately below.
    View root = inflater.inflate(R.layout.c_f_minimap_layout_not_korean, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CFMinimapLayoutNotKoreanBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, the resource name built after
      // the block belongs to the view that was missing.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.miniMapContainer;
      CardView miniMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapContainer == null) {
        break missingId;
      }

      id = R.id.miniMapDetailText;
      TextView miniMapDetailText = ViewBindings.findChildViewById(rootView, id);
      if (miniMapDetailText == null) {
        break missingId;
      }

      id = R.id.miniMapMoreButton;
      FrameLayout miniMapMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (miniMapMoreButton == null) {
        break missingId;
      }

      id = R.id.miniMapMoreButtonArrow;
      ImageView miniMapMoreButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (miniMapMoreButtonArrow == null) {
        break missingId;
      }

      id = R.id.miniMapMoreButtonDetailContainer;
      LinearLayout miniMapMoreButtonDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapMoreButtonDetailContainer == null) {
        break missingId;
      }

      id = R.id.pm10MiniMapView;
      FrameLayout pm10MiniMapView = ViewBindings.findChildViewById(rootView, id);
      if (pm10MiniMapView == null) {
        break missingId;
      }

      id = R.id.pm10MiniMapViewContainer;
      FrameLayout pm10MiniMapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pm10MiniMapViewContainer == null) {
        break missingId;
      }

      id = R.id.pm10TitleText;
      TextView pm10TitleText = ViewBindings.findChildViewById(rootView, id);
      if (pm10TitleText == null) {
        break missingId;
      }

      id = R.id.pm25MiniMapView;
      FrameLayout pm25MiniMapView = ViewBindings.findChildViewById(rootView, id);
      if (pm25MiniMapView == null) {
        break missingId;
      }

      id = R.id.pm25MiniMapViewContainer;
      CardView pm25MiniMapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pm25MiniMapViewContainer == null) {
        break missingId;
      }

      id = R.id.pm25TitleText;
      TextView pm25TitleText = ViewBindings.findChildViewById(rootView, id);
      if (pm25TitleText == null) {
        break missingId;
      }

      // pmMiniMapViewContainer is a CardView distinct from both the pm10 and pm25 containers, so
      // all three must exist under separate ids.
      id = R.id.pmMiniMapViewContainer;
      CardView pmMiniMapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmMiniMapViewContainer == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new CFMinimapLayoutNotKoreanBinding((ConstraintLayout) rootView, category,
          miniMapContainer, miniMapDetailText, miniMapMoreButton, miniMapMoreButtonArrow,
          miniMapMoreButtonDetailContainer, pm10MiniMapView, pm10MiniMapViewContainer,
          pm10TitleText, pm25MiniMapView, pm25MiniMapViewContainer, pm25TitleText,
          pmMiniMapViewContainer, rowProgressBar);
    }
    // Example: if only pm25TitleText is absent, the thirteen other checks before and after it do
    // not matter. The break occurs at pm25TitleText, and the message ends with a name such as
    // package:id/pm25TitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
