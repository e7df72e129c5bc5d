/*
 * Holds typed references to the n_navigation_drawer_row layout: a LinearLayout root with an icon
 * child and a text child. Both inflate overloads end in bind, which looks up each child and then
 * either returns a binding whose fields are all non-null or throws, so callers never hold a
 * half-filled row.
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

public final class NNavigationDrawerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fListIcon;

  @NonNull
  public final TextView fListText;

  private NNavigationDrawerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView fListIcon,
      @NonNull TextView fListText) {
    this.rootView = rootView;
    this.fListIcon = fListIcon;
    this.fListText = fListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NNavigationDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NNavigationDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_navigation_drawer_row, parent, false);
    // The inflater is told never to attach, and the root is added here instead; passing true with
    // a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NNavigationDrawerRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the absent child;
    // with the icon found but f_list_text absent, the message ends in the f_list_text resource
    // name.
    missingId: {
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

      return new NNavigationDrawerRowBinding((LinearLayout) rootView, fListIcon, fListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
