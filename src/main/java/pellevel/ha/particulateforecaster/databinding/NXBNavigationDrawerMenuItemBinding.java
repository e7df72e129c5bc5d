/*
 * Gives typed access to the n_x_b_navigation_drawer_menu_item layout, whose FrameLayout root
 * contains a LinearLayout named navMenuItemButton plus an icon and a title among its descendants.
 * inflate hands the new tree to bind, which resolves the three children in order and fails with a
 * NullPointerException naming the first one that is absent.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NXBNavigationDrawerMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * navMenuItemButton is a LinearLayout distinct from the FrameLayout root, so getRoot() and this
   * field are different views.
   */
  @NonNull
  public final LinearLayout navMenuItemButton;

  private NXBNavigationDrawerMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView menuIcon, @NonNull TextView menuTitle,
      @NonNull LinearLayout navMenuItemButton) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
    this.navMenuItemButton = navMenuItemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NXBNavigationDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NXBNavigationDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply to the root without
    // attaching it; attachment then depends only on attachToParent, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.n_x_b_navigation_drawer_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NXBNavigationDrawerMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run menuIcon, menuTitle, navMenuItemButton; if the icon is absent the block is left
    // at once and the title is never looked up.
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.navMenuItemButton;
      LinearLayout navMenuItemButton = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemButton == null) {
        break missingId;
      }

      return new NXBNavigationDrawerMenuItemBinding((FrameLayout) rootView, menuIcon, menuTitle,
          navMenuItemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
