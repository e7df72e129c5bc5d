/*
 * Binds the c_g_sub_extra_information_layout_not_korean layout, a LinearLayout root with one
 * TextView, dataSourceDescription, exposed as a final field. inflate creates the view and passes
 * it to bind. bind looks the TextView up by id and throws a NullPointerException naming it if the
 * layout lacks it.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CGSubExtraInformationLayoutNotKoreanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataSourceDescription;

  private CGSubExtraInformationLayoutNotKoreanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataSourceDescription) {
    this.rootView = rootView;
    this.dataSourceDescription = dataSourceDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CGSubExtraInformationLayoutNotKoreanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CGSubExtraInformationLayoutNotKoreanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's own root because attachToRoot is false. parent is used only for layout
    // params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.c_g_sub_extra_information_layout_not_korean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CGSubExtraInformationLayoutNotKoreanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id the error can report is dataSourceDescription.
    missingId: {
      id = R.id.dataSourceDescription;
      TextView dataSourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot promises.
      return new CGSubExtraInformationLayoutNotKoreanBinding((LinearLayout) rootView,
          dataSourceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
