/*
 * Binds one inflated copy of the c_f_minimap_layout layout to typed fields: a ConstraintLayout
 * root plus eleven child views. Those children include a custom MiniMapFrameLayout, cards, text,
 * an arrow image and a progress bar. Either inflate overload builds the tree and hands its root to
 * bind. bind looks up the eleven ids in the same order as the fields and returns a binding only
 * when all are found. Otherwise it throws an exception naming the first missing id, so callers
 * either get a complete binding or none at all.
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
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row.MiniMapFrameLayout;

public final class CFMinimapLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is found under the root by id in bind and is guaranteed non-null once
   * the binding exists.
   */
  @NonNull
  public final View backgroundDim;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView miniMapDetailText;

  @NonNull
  public final FrameLayout miniMapMoreButton;

  @NonNull
  public final ImageView miniMapMoreButtonArrow;

  @NonNull
  public final LinearLayout miniMapMoreButtonDetailContainer;

  @NonNull
  public final CardView miniMapViewContainer;

  @NonNull
  public final CardView miniMapViewOfCardView;

  /**
   * Declared as the custom MiniMapFrameLayout, so the view under this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final MiniMapFrameLayout miseMiniMapContainer;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final ProgressBar rowProgressBar;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null, in field
   * order.
   */
  private CFMinimapLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundDim,
      @NonNull TextView category, @NonNull TextView miniMapDetailText,
      @NonNull FrameLayout miniMapMoreButton, @NonNull ImageView miniMapMoreButtonArrow,
      @NonNull LinearLayout miniMapMoreButtonDetailContainer, @NonNull CardView miniMapViewContainer,
      @NonNull CardView miniMapViewOfCardView, @NonNull MiniMapFrameLayout miseMiniMapContainer,
      @NonNull TextView noticeTextView, @NonNull ProgressBar rowProgressBar) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.category = category;
    this.miniMapDetailText = miniMapDetailText;
    this.miniMapMoreButton = miniMapMoreButton;
    this.miniMapMoreButtonArrow = miniMapMoreButtonArrow;
    this.miniMapMoreButtonDetailContainer = miniMapMoreButtonDetailContainer;
    this.miniMapViewContainer = miniMapViewContainer;
    this.miniMapViewOfCardView = miniMapViewOfCardView;
    this.miseMiniMapContainer = miseMiniMapContainer;
    this.noticeTextView = noticeTextView;
    this.rowProgressBar = rowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CFMinimapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CFMinimapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here because LayoutInflater returns the parent, not the new root,
    // when attaching; the root is added to parent by hand below instead.
    View root = inflater.inflate(R.layout.c_f_minimap_layout, parent, false);
    // attachToParent true with a null parent throws on addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CFMinimapLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so the break below reports
      // the id that failed.
      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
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

      id = R.id.miniMapViewContainer;
      CardView miniMapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapViewContainer == null) {
        break missingId;
      }

      id = R.id.miniMapViewOfCardView;
      CardView miniMapViewOfCardView = ViewBindings.findChildViewById(rootView, id);
      if (miniMapViewOfCardView == null) {
        break missingId;
      }

      id = R.id.miseMiniMapContainer;
      // findChildViewById casts its result to the declared type, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      MiniMapFrameLayout miseMiniMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (miseMiniMapContainer == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new CFMinimapLayoutBinding((ConstraintLayout) rootView, backgroundDim, category,
          miniMapDetailText, miniMapMoreButton, miniMapMoreButtonArrow,
          miniMapMoreButtonDetailContainer, miniMapViewContainer, miniMapViewOfCardView,
          miseMiniMapContainer, noticeTextView, rowProgressBar);
    }
    // Example: with noticeTextView and rowProgressBar both absent, the noticeTextView check comes
    // first, so the NullPointerException message names that id as a resource name such as
    // package:id/noticeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
