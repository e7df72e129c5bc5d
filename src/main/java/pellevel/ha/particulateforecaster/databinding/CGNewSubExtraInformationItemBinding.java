/*
 * Gives callers the c_g_new_sub_extra_information_item layout's three TextViews under a
 * LinearLayout root, as final fields, so title, value and subValue are set without id lookups.
 * inflate builds the view tree and hands it to bind. bind resolves each child by id and either
 * returns a complete binding or throws, naming the first id it could not find.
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

public final class CGNewSubExtraInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private CGNewSubExtraInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subValue, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.subValue = subValue;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CGNewSubExtraInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CGNewSubExtraInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_g_new_sub_extra_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CGNewSubExtraInformationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the lookup that failed, so the message after the block names it.
    // The lookups run subValue, title, value, so with title absent the error reports title even if
    // value is also absent.
    missingId: {
      id = R.id.subValue;
      TextView subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new CGNewSubExtraInformationItemBinding((LinearLayout) rootView, subValue, title,
          value);
    }
    // Gives the id's full resource name for the message, for example
    // "pellevel.ha.particulateforecaster:id/title" rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
