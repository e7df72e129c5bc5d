/*
 * Holds typed references to the n_navigation_drawer_row_google_vote layout, a LinearLayout root
 * carrying a description text, an icon and a title text. Both inflate overloads lead to bind,
 * which resolves the three children in order and only then builds the binding, so every field is
 * non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NNavigationDrawerRowGoogleVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fListDescription;

  @NonNull
  public final ImageView fListIcon;

  @NonNull
  public final TextView fListText;

  private NNavigationDrawerRowGoogleVoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fListDescription, @NonNull ImageView fListIcon,
      @NonNull TextView fListText) {
    this.rootView = rootView;
    this.fListDescription = fListDescription;
    this.fListIcon = fListIcon;
    this.fListText = fListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NNavigationDrawerRowGoogleVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NNavigationDrawerRowGoogleVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the flag check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.n_navigation_drawer_row_google_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NNavigationDrawerRowGoogleVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, icon, text; the first null breaks out with id still naming it, so
    // if description and text are both absent only f_list_description is reported.
    missingId: {
      id = R.id.f_list_description;
      TextView fListDescription = ViewBindings.findChildViewById(rootView, id);
      if (fListDescription == null) {
        break missingId;
      }

      id = R.id.f_list_icon;
      ImageView fListIcon = ViewBindings.findChildViewById(rootView, id);
      if (fListIcon == null) {
        break missingId;
      }

      id = R.id.f_list_text;
      TextView fListText = ViewBindings.findChildViewById(rootView, id);
      if (fListText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all three children were found.
      return new NNavigationDrawerRowGoogleVoteBinding((LinearLayout) rootView, fListDescription,
          fListIcon, fListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
