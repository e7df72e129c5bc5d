/*
 * Holds typed references to the n_c_air_quality_information_activity layout: a ConstraintLayout
 * root with an action bar container, a progress bar, a share image and a WebView. Inflation goes
 * through either inflate overload into bind. bind resolves the four children by id and throws at
 * the first one absent.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NCAirQualityInformationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareButton;

  /**
   * The page-showing view; it is bound like the other children, so it too must be present in the
   * layout, or bind throws.
   */
  @NonNull
  public final WebView webView;

  private NCAirQualityInformationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ProgressBar progressBar,
      @NonNull ImageView shareButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NCAirQualityInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NCAirQualityInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.n_c_air_quality_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NCAirQualityInformationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The order here fixes which id the error reports when more than one child is absent.
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new NCAirQualityInformationActivityBinding((ConstraintLayout) rootView, actionBar,
          progressBar, shareButton, webView);
    }
    // For example, a missing webView gives "Missing required view with ID:
    // pellevel.ha.particulateforecaster:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
