/*
 * Holds typed references to the views of the z_test_firebase_auth layout: a RelativeLayout root
 * with two status text views, three buttons, email and password fields, an icon and two titles.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every child by ID and only then
 * calls the private constructor. The resulting object is immutable, so each field keeps pointing
 * at the view that was found at bind time. If the layout lacks any listed ID, bind throws instead
 * of returning a partial binding.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ZTestFirebaseAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anonymousStatusEmail;

  @NonNull
  public final TextView anonymousStatusId;

  @NonNull
  public final Button buttonAnonymousSignIn;

  @NonNull
  public final Button buttonAnonymousSignOut;

  @NonNull
  public final Button buttonLinkAccount;

  @NonNull
  public final EditText fieldEmail;

  @NonNull
  public final EditText fieldPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleAnonymous;

  @NonNull
  public final TextView titleLinking;

  private ZTestFirebaseAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anonymousStatusEmail, @NonNull TextView anonymousStatusId,
      @NonNull Button buttonAnonymousSignIn, @NonNull Button buttonAnonymousSignOut,
      @NonNull Button buttonLinkAccount, @NonNull EditText fieldEmail,
      @NonNull EditText fieldPassword, @NonNull ImageView icon, @NonNull TextView titleAnonymous,
      @NonNull TextView titleLinking) {
    this.rootView = rootView;
    this.anonymousStatusEmail = anonymousStatusEmail;
    this.anonymousStatusId = anonymousStatusId;
    this.buttonAnonymousSignIn = buttonAnonymousSignIn;
    this.buttonAnonymousSignOut = buttonAnonymousSignOut;
    this.buttonLinkAccount = buttonLinkAccount;
    this.fieldEmail = fieldEmail;
    this.fieldPassword = fieldPassword;
    this.icon = icon;
    this.titleAnonymous = titleAnonymous;
    this.titleLinking = titleLinking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTestFirebaseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTestFirebaseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches itself. Passing parent still lets the
    // root's layout params be built for that parent. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.z_test_firebase_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTestFirebaseAuthBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. That skips
    // the constructor call and falls through to the error path, with id naming the first absent
    // view. For example, if anonymous_status_id is absent, the first check passes, the second
    // breaks, and the exception names anonymous_status_id even if later views are also missing.
    missingId: {
      id = R.id.anonymous_status_email;
      TextView anonymousStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (anonymousStatusEmail == null) {
        break missingId;
      }

      id = R.id.anonymous_status_id;
      TextView anonymousStatusId = ViewBindings.findChildViewById(rootView, id);
      if (anonymousStatusId == null) {
        break missingId;
      }

      id = R.id.button_anonymous_sign_in;
      Button buttonAnonymousSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnonymousSignIn == null) {
        break missingId;
      }

      id = R.id.button_anonymous_sign_out;
      Button buttonAnonymousSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnonymousSignOut == null) {
        break missingId;
      }

      id = R.id.button_link_account;
      Button buttonLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkAccount == null) {
        break missingId;
      }

      id = R.id.field_email;
      EditText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.field_password;
      EditText fieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_anonymous;
      TextView titleAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (titleAnonymous == null) {
        break missingId;
      }

      id = R.id.title_linking;
      TextView titleLinking = ViewBindings.findChildViewById(rootView, id);
      if (titleLinking == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ZTestFirebaseAuthBinding((RelativeLayout) rootView, anonymousStatusEmail,
          anonymousStatusId, buttonAnonymousSignIn, buttonAnonymousSignOut, buttonLinkAccount,
          fieldEmail, fieldPassword, icon, titleAnonymous, titleLinking);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
