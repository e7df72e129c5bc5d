/*
 * Binds a layout rooted at a DrawerLayout, holding references to a ViewPager and a RelativeLayout
 * found among its descendants plus a second reference to the drawer itself. The inflate overloads
 * pass the inflated root to bind, which throws naming the first missing id if either child is
 * absent.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pellevel.ha.particulateforecaster.R;

public final class BMainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final RelativeLayout mainViewPagerContainer;

  /**
   * Refers to the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  private BMainActivityBinding(@NonNull DrawerLayout rootView, @NonNull ViewPager mainViewPager,
      @NonNull RelativeLayout mainViewPagerContainer,
      @NonNull DrawerLayout navigationDrawerLayout) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.mainViewPagerContainer = mainViewPagerContainer;
    this.navigationDrawerLayout = navigationDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BMainActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // Only the two descendants are searched; because of the check order, a layout lacking both
    // reports mainViewPager.
    missingId: {
      id = R.id.mainViewPager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.mainViewPagerContainer;
      RelativeLayout mainViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPagerContainer == null) {
        break missingId;
      }

      // The drawer is the root, and the child lookup searches only below the root, so it is
      // obtained by casting rather than by id; a root of another type fails here with a
      // ClassCastException.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      return new BMainActivityBinding((DrawerLayout) rootView, mainViewPager, mainViewPagerContainer,
          navigationDrawerLayout);
    }
    // Example: if mainViewPager exists but mainViewPagerContainer does not, id still holds
    // R.id.mainViewPagerContainer and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
