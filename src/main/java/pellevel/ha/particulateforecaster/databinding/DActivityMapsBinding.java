/*
 * Holds typed references to the views of the d_activity_maps layout, whose root is a
 * ConstraintLayout, so callers can reach each child without doing their own lookups. Both inflate
 * overloads inflate the layout and hand the new root to bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up 28 required child ids in a fixed order, stops at
 * the first one it cannot find and throws with that id's resource name. Only when every id is
 * found does it build an instance, whose references are final and set once through the private
 * constructor.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.CustomDisabledSwipeViewPager;

import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets code that holds only the interface get the root through getRoot
 * without knowing this concrete layout.
 */
public final class DActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The anyangMap, misemiseMap and nullSchollMap fields form three groups, each with a
   * LinearLayout button, a plain View line and a TextView; only the anyang group adds a subtitle
   * layout.
   */
  @NonNull
  public final LinearLayout anyangMapButton;

  @NonNull
  public final View anyangMapLine;

  @NonNull
  public final LinearLayout anyangMapSubTitleLayout;

  @NonNull
  public final TextView anyangMapText;

  @NonNull
  public final ImageView closeButton;

  /**
   * The view under this id must be a MaterialCardView or a subclass. Its TextView is held in a
   * separate field and found by its own id.
   */
  @NonNull
  public final MaterialCardView eastAsiaAirButton;

  @NonNull
  public final TextView eastAsiaAirButtonText;

  @NonNull
  public final MaterialCardView koreanAirButton;

  @NonNull
  public final TextView koreanAirButtonText;

  /**
   * The view under this id must be a CustomDisabledSwipeViewPager or a subclass, otherwise
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CustomDisabledSwipeViewPager mapsFragmentContainer;

  @NonNull
  public final ConstraintLayout mapsToolbarLayout;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final LinearLayout misemiseMapButton;

  @NonNull
  public final View misemiseMapLine;

  @NonNull
  public final TextView misemiseMapText;

  @NonNull
  public final LinearLayout nullSchollMapButton;

  @NonNull
  public final View nullSchollMapLine;

  @NonNull
  public final TextView nullSchollMapText;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as EditText despite its name; the list-like views are searchResultList and
   * searchResultListContainer, each found by its own id.
   */
  @NonNull
  public final EditText searchResult;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final FrameLayout searchResultListContainer;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView startSearchButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout tabLineLayout;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. Many parameters share a type, so swapping two arguments at the call in bind would
   * compile and quietly point fields at the wrong views.
   */
  private DActivityMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anyangMapButton, @NonNull View anyangMapLine,
      @NonNull LinearLayout anyangMapSubTitleLayout, @NonNull TextView anyangMapText,
      @NonNull ImageView closeButton, @NonNull MaterialCardView eastAsiaAirButton,
      @NonNull TextView eastAsiaAirButtonText, @NonNull MaterialCardView koreanAirButton,
      @NonNull TextView koreanAirButtonText,
      @NonNull CustomDisabledSwipeViewPager mapsFragmentContainer,
      @NonNull ConstraintLayout mapsToolbarLayout, @NonNull TextView menuTitle,
      @NonNull LinearLayout misemiseMapButton, @NonNull View misemiseMapLine,
      @NonNull TextView misemiseMapText, @NonNull LinearLayout nullSchollMapButton,
      @NonNull View nullSchollMapLine, @NonNull TextView nullSchollMapText,
      @NonNull ImageView searchBackButton, @NonNull ImageView searchButton,
      @NonNull ConstraintLayout searchLayout, @NonNull EditText searchResult,
      @NonNull RecyclerView searchResultList,
      @NonNull FrameLayout searchResultListContainer, @NonNull ImageView shareButton,
      @NonNull ImageView startSearchButton, @NonNull LinearLayout tabLayout,
      @NonNull FrameLayout tabLineLayout) {
    this.rootView = rootView;
    this.anyangMapButton = anyangMapButton;
    this.anyangMapLine = anyangMapLine;
    this.anyangMapSubTitleLayout = anyangMapSubTitleLayout;
    this.anyangMapText = anyangMapText;
    this.closeButton = closeButton;
    this.eastAsiaAirButton = eastAsiaAirButton;
    this.eastAsiaAirButtonText = eastAsiaAirButtonText;
    this.koreanAirButton = koreanAirButton;
    this.koreanAirButtonText = koreanAirButtonText;
    this.mapsFragmentContainer = mapsFragmentContainer;
    this.mapsToolbarLayout = mapsToolbarLayout;
    this.menuTitle = menuTitle;
    this.misemiseMapButton = misemiseMapButton;
    this.misemiseMapLine = misemiseMapLine;
    this.misemiseMapText = misemiseMapText;
    this.nullSchollMapButton = nullSchollMapButton;
    this.nullSchollMapLine = nullSchollMapLine;
    this.nullSchollMapText = nullSchollMapText;
    this.searchBackButton = searchBackButton;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.searchResult = searchResult;
    this.searchResultList = searchResultList;
    this.searchResultListContainer = searchResultListContainer;
    this.shareButton = shareButton;
    this.startSearchButton = startSearchButton;
    this.tabLayout = tabLayout;
    this.tabLineLayout = tabLineLayout;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind on every call; it does not inflate or
   * build anything.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent, the root's layout_ attributes do not
   * become LayoutParams, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static DActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. Here parent only supplies LayoutParams for
    // the root, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.d_activity_maps, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The view is added before bind runs, so if bind then throws for a missing id, the view stays
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DActivityMapsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Each step assigns id first and then looks it up, and a null result breaks out of the block
    // past the return. ViewBindings.findChildViewById searches the root's children and their
    // descendants but not the root itself, and it yields null for every id if the root is not a
    // ViewGroup.
    missingId: {
      id = R.id.anyangMapButton;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of the missing-id
      // error.
      LinearLayout anyangMapButton = ViewBindings.findChildViewById(rootView, id);
      if (anyangMapButton == null) {
        break missingId;
      }

      id = R.id.anyangMapLine;
      View anyangMapLine = ViewBindings.findChildViewById(rootView, id);
      if (anyangMapLine == null) {
        break missingId;
      }

      id = R.id.anyangMapSubTitleLayout;
      LinearLayout anyangMapSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (anyangMapSubTitleLayout == null) {
        break missingId;
      }

      id = R.id.anyangMapText;
      TextView anyangMapText = ViewBindings.findChildViewById(rootView, id);
      if (anyangMapText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.eastAsiaAirButton;
      MaterialCardView eastAsiaAirButton = ViewBindings.findChildViewById(rootView, id);
      if (eastAsiaAirButton == null) {
        break missingId;
      }

      id = R.id.eastAsiaAirButtonText;
      TextView eastAsiaAirButtonText = ViewBindings.findChildViewById(rootView, id);
      if (eastAsiaAirButtonText == null) {
        break missingId;
      }

      id = R.id.koreanAirButton;
      MaterialCardView koreanAirButton = ViewBindings.findChildViewById(rootView, id);
      if (koreanAirButton == null) {
        break missingId;
      }

      id = R.id.koreanAirButtonText;
      TextView koreanAirButtonText = ViewBindings.findChildViewById(rootView, id);
      if (koreanAirButtonText == null) {
        break missingId;
      }

      id = R.id.mapsFragmentContainer;
      CustomDisabledSwipeViewPager mapsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mapsToolbarLayout;
      ConstraintLayout mapsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapsToolbarLayout == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.misemiseMapButton;
      LinearLayout misemiseMapButton = ViewBindings.findChildViewById(rootView, id);
      if (misemiseMapButton == null) {
        break missingId;
      }

      id = R.id.misemiseMapLine;
      View misemiseMapLine = ViewBindings.findChildViewById(rootView, id);
      if (misemiseMapLine == null) {
        break missingId;
      }

      id = R.id.misemiseMapText;
      TextView misemiseMapText = ViewBindings.findChildViewById(rootView, id);
      if (misemiseMapText == null) {
        break missingId;
      }

      id = R.id.nullSchollMapButton;
      LinearLayout nullSchollMapButton = ViewBindings.findChildViewById(rootView, id);
      if (nullSchollMapButton == null) {
        break missingId;
      }

      id = R.id.nullSchollMapLine;
      View nullSchollMapLine = ViewBindings.findChildViewById(rootView, id);
      if (nullSchollMapLine == null) {
        break missingId;
      }

      id = R.id.nullSchollMapText;
      TextView nullSchollMapText = ViewBindings.findChildViewById(rootView, id);
      if (nullSchollMapText == null) {
        break missingId;
      }

      id = R.id.searchBackButton;
      ImageView searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchResult;
      EditText searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.searchResultListContainer;
      FrameLayout searchResultListContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListContainer == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.startSearchButton;
      ImageView startSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (startSearchButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last of the 28 lookups, and the order of the lookups decides which id gets reported. If
      // anyangMapLine and tabLineLayout were both absent, the break at anyangMapLine fires first
      // and tabLineLayout is never checked.
      id = R.id.tabLineLayout;
      FrameLayout tabLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLineLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. No lookup checks the root's type, so a root
      // that is not a ConstraintLayout throws ClassCastException here even when all children are
      // present.
      return new DActivityMapsBinding((ConstraintLayout) rootView, anyangMapButton, anyangMapLine,
          anyangMapSubTitleLayout, anyangMapText, closeButton, eastAsiaAirButton,
          eastAsiaAirButtonText, koreanAirButton, koreanAirButtonText, mapsFragmentContainer,
          mapsToolbarLayout, menuTitle, misemiseMapButton, misemiseMapLine, misemiseMapText,
          nullSchollMapButton, nullSchollMapLine, nullSchollMapText, searchBackButton, searchButton,
          searchLayout, searchResult, searchResultList, searchResultListContainer, shareButton,
          startSearchButton, tabLayout, tabLineLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, and it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, a caller never receives a binding with an
    // absent view. The message names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
