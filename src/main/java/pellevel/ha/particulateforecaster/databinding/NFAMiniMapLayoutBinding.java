/*
 * Binds the mini map layout, a LinearLayout root holding a title text and a card container, to
 * typed references. inflate creates the tree from its layout resource and hands the root to bind,
 * which requires both children to exist and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NFAMiniMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView miniMapContainer;

  @NonNull
  public final TextView miniMapTitle;

  private NFAMiniMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView miniMapContainer, @NonNull TextView miniMapTitle) {
    this.rootView = rootView;
    this.miniMapContainer = miniMapContainer;
    this.miniMapTitle = miniMapTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFAMiniMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFAMiniMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned and bound; the parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.n_f__a_mini_map_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFAMiniMapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If the container is missing the title is never searched, and the message names
      // miniMapContainer.
      id = R.id.miniMapContainer;
      CardView miniMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapContainer == null) {
        break missingId;
      }

      id = R.id.miniMapTitle;
      TextView miniMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniMapTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NFAMiniMapLayoutBinding((LinearLayout) rootView, miniMapContainer, miniMapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
