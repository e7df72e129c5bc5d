package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

/**
 * Holds direct references to the views of n_z__tutorial_category_element_guide. The layout's root
 * is the guide container itself.
 */
public final class NZTutorialCategoryElementGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryElementGuideContainer;

  private NZTutorialCategoryElementGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryElementGuideContainer) {
    this.rootView = rootView;
    this.categoryElementGuideContainer = categoryElementGuideContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NZTutorialCategoryElementGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NZTutorialCategoryElementGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_z__tutorial_category_element_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NZTutorialCategoryElementGuideBinding bind(@NonNull View rootView) {
    // categoryElementGuideContainer is the root itself, with no lookup. The layout's root must be
    // a LinearLayout, or this cast throws ClassCastException.
    LinearLayout categoryElementGuideContainer = (LinearLayout) rootView;

    return new NZTutorialCategoryElementGuideBinding((LinearLayout) rootView,
        categoryElementGuideContainer);
  }
}
