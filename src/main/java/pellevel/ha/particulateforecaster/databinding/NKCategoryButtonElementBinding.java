/*
 * Binds the category button element, a CardView root that is itself the button and holds one text
 * view, to typed references. inflate creates the tree from its layout and passes the root to bind,
 * which requires the text child and otherwise throws a NullPointerException naming its id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NKCategoryButtonElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryButton;

  @NonNull
  public final TextView categoryText;

  private NKCategoryButtonElementBinding(@NonNull CardView rootView,
      @NonNull CardView categoryButton, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NKCategoryButtonElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NKCategoryButtonElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the CardView root, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.n_k__category_button_element, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NKCategoryButtonElementBinding bind(@NonNull View rootView) {
    // The button is the root itself, cast to CardView; with a single lookup there is no labelled
    // block, and the error is raised inline.
    CardView categoryButton = (CardView) rootView;

    int id = R.id.categoryText;
    TextView categoryText = ViewBindings.findChildViewById(rootView, id);
    if (categoryText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NKCategoryButtonElementBinding((CardView) rootView, categoryButton, categoryText);
  }
}
