/*
 * Binds the views of layout R.layout.d_dialog_google_play_best_app to typed fields: a LinearLayout
 * root holding two Buttons and a TextView. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and either returns a filled binding or throws.
 * Callers then read the public fields and use getRoot() to place the tree.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogGooglePlayBestAppBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts whatever view it gets to LinearLayout, so a
   * root of another type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view.
   */
  private DDialogGooglePlayBestAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogGooglePlayBestAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogGooglePlayBestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned View is the layout's own root
    // rather than parent, which is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.d_dialog_google_play_best_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogGooglePlayBestAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Lookups run in a fixed order and stop at the first miss: with negativeButton found and
    // positiveButton absent, id still holds R.id.positiveButton at the break.
    missingId: {
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new DDialogGooglePlayBestAppBinding((LinearLayout) rootView, negativeButton,
          positiveButton, textView4);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
