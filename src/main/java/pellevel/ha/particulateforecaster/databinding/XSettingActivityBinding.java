/*
 * Wraps the view tree of the x_setting_activity layout in an object whose fields hold its required
 * child views, so callers can reach them without their own lookups. Both inflate overloads end in
 * bind. bind finds each child by id under the root and calls the private constructor only when all
 * ten are present; otherwise it throws, naming the first id it could not find. The fields are
 * final and set once, so an instance stays tied to the one tree it was bound from.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class XSettingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type depends on the cast in bind,
   * so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favoriteSettingManualTextView;

  @NonNull
  public final TextView favoriteSettingTextView;

  @NonNull
  public final TextView misemiseMode;

  @NonNull
  public final TextView misemiseModeDescription;

  @NonNull
  public final RelativeLayout misemiseModeLayout;

  @NonNull
  public final Switch misemiseModeSwitch;

  /**
   * Typed as plain View, so any view class under the statusBar id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView widgetManualTextView;

  @NonNull
  public final TextView widgetTextView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private XSettingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favoriteSettingManualTextView, @NonNull TextView favoriteSettingTextView,
      @NonNull TextView misemiseMode, @NonNull TextView misemiseModeDescription,
      @NonNull RelativeLayout misemiseModeLayout, @NonNull Switch misemiseModeSwitch,
      @NonNull View statusBar, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView widgetManualTextView, @NonNull TextView widgetTextView) {
    this.rootView = rootView;
    this.favoriteSettingManualTextView = favoriteSettingManualTextView;
    this.favoriteSettingTextView = favoriteSettingTextView;
    this.misemiseMode = misemiseMode;
    this.misemiseModeDescription = misemiseModeDescription;
    this.misemiseModeLayout = misemiseModeLayout;
    this.misemiseModeSwitch = misemiseModeSwitch;
    this.statusBar = statusBar;
    this.toolBarLayout = toolBarLayout;
    this.widgetManualTextView = widgetManualTextView;
    this.widgetTextView = widgetTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only shapes
    // the root's layout params, and the attach is done by hand below, so the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.x_setting_activity, parent, false);
    // A true flag dereferences parent, so callers pair it with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static XSettingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return inside the block
    // is reached only when every lookup succeeds.
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.favorite_setting_manual_text_view;
      TextView favoriteSettingManualTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSettingManualTextView == null) {
        break missingId;
      }

      id = R.id.favorite_setting_text_view;
      TextView favoriteSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSettingTextView == null) {
        break missingId;
      }

      id = R.id.misemise_mode;
      TextView misemiseMode = ViewBindings.findChildViewById(rootView, id);
      if (misemiseMode == null) {
        break missingId;
      }

      id = R.id.misemise_mode_description;
      TextView misemiseModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (misemiseModeDescription == null) {
        break missingId;
      }

      id = R.id.misemise_mode_layout;
      RelativeLayout misemiseModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (misemiseModeLayout == null) {
        break missingId;
      }

      id = R.id.misemise_mode_switch;
      Switch misemiseModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (misemiseModeSwitch == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.widget_manual_text_view;
      TextView widgetManualTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetManualTextView == null) {
        break missingId;
      }

      id = R.id.widget_text_view;
      TextView widgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new XSettingActivityBinding((RelativeLayout) rootView, favoriteSettingManualTextView,
          favoriteSettingTextView, misemiseMode, misemiseModeDescription, misemiseModeLayout,
          misemiseModeSwitch, statusBar, toolBarLayout, widgetManualTextView, widgetTextView);
    }
    // getResourceName turns the numeric id into its name, for example
    // <package>:id/widget_text_view when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
