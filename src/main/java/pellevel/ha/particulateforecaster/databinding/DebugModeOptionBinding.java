/*
 * Wraps the debug_mode_option layout in a binding object. inflate creates the view tree and hands
 * its root to bind. bind finds each required child by id, in a fixed order, and passes them all to
 * the private constructor, so a binding exists only when every view was found. Callers reach the
 * views through the public fields and the whole tree through getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to the views of the debug_mode_option layout. Every field is set by bind, which
 * throws rather than leave one null, so callers need no null checks on them.
 */
public final class DebugModeOptionBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. bind casts it to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView customHttpButton;

  @NonNull
  public final LinearLayout customHttpButtonContainer;

  @NonNull
  public final MaterialCardView customHttpsButton;

  @NonNull
  public final EditText customIpEditText;

  @NonNull
  public final EditText customPortEditText;

  @NonNull
  public final RadioGroup developerOptionsList;

  @NonNull
  public final View statusBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DebugModeOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialCardView customHttpButton, @NonNull LinearLayout customHttpButtonContainer,
      @NonNull MaterialCardView customHttpsButton, @NonNull EditText customIpEditText,
      @NonNull EditText customPortEditText, @NonNull RadioGroup developerOptionsList,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customHttpButton = customHttpButton;
    this.customHttpButtonContainer = customHttpButtonContainer;
    this.customHttpsButton = customHttpsButton;
    this.customIpEditText = customIpEditText;
    this.customPortEditText = customPortEditText;
    this.developerOptionsList = developerOptionsList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DebugModeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DebugModeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false. This lets the root's layout_ attributes
    // resolve against the parent, and the add is then done by hand only when it was asked for.
    View root = inflater.inflate(R.layout.debug_mode_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugModeOptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, it still names that view for the error
    // message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. A lookup succeeds
    // only when the block reaches its return.
    missingId: {
      // Lookups run in field order, so if several views are missing, the error names the first one
      // in this order.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customHttpButton;
      MaterialCardView customHttpButton = ViewBindings.findChildViewById(rootView, id);
      if (customHttpButton == null) {
        break missingId;
      }

      id = R.id.customHttpButtonContainer;
      LinearLayout customHttpButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customHttpButtonContainer == null) {
        break missingId;
      }

      id = R.id.customHttpsButton;
      MaterialCardView customHttpsButton = ViewBindings.findChildViewById(rootView, id);
      if (customHttpsButton == null) {
        break missingId;
      }

      id = R.id.customIpEditText;
      EditText customIpEditText = ViewBindings.findChildViewById(rootView, id);
      if (customIpEditText == null) {
        break missingId;
      }

      id = R.id.customPortEditText;
      EditText customPortEditText = ViewBindings.findChildViewById(rootView, id);
      if (customPortEditText == null) {
        break missingId;
      }

      id = R.id.developerOptionsList;
      RadioGroup developerOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionsList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DebugModeOptionBinding((LinearLayout) rootView, backButton, customHttpButton,
          customHttpButtonContainer, customHttpsButton, customIpEditText, customPortEditText,
          developerOptionsList, statusBar);
    }
    // Turns the failed id into its full resource name for the message. An example is the
    // package:id/backButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
