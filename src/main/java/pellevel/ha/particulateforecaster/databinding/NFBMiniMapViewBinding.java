/*
 * Binds the mini map view layout, whose root is a NewMiniMapContainer holding an expand button
 * image and a WebView, to typed references. inflate creates the tree and passes its root to bind,
 * which looks up the two children by id and throws a NullPointerException naming the first missing
 * one. The root is exposed both through getRoot and as miniMapWebViewContainer, so both refer to
 * one object.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.custom.NewMiniMapContainer;

public final class NFBMiniMapViewBinding implements ViewBinding {
  @NonNull
  private final NewMiniMapContainer rootView;

  @NonNull
  public final ImageView miniMapExpandButton;

  @NonNull
  public final WebView miniMapWebView;

  @NonNull
  public final NewMiniMapContainer miniMapWebViewContainer;

  private NFBMiniMapViewBinding(@NonNull NewMiniMapContainer rootView,
      @NonNull ImageView miniMapExpandButton, @NonNull WebView miniMapWebView,
      @NonNull NewMiniMapContainer miniMapWebViewContainer) {
    this.rootView = rootView;
    this.miniMapExpandButton = miniMapExpandButton;
    this.miniMapWebView = miniMapWebView;
    this.miniMapWebViewContainer = miniMapWebViewContainer;
  }

  @Override
  @NonNull
  public NewMiniMapContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static NFBMiniMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFBMiniMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the NewMiniMapContainer root that bind casts.
    View root = inflater.inflate(R.layout.n_f__b_mini_map_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFBMiniMapViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id holds the current search target so the exception can name it; a missing button stops
      // the search before the WebView is checked.
      id = R.id.miniMapExpandButton;
      ImageView miniMapExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (miniMapExpandButton == null) {
        break missingId;
      }

      id = R.id.miniMapWebView;
      WebView miniMapWebView = ViewBindings.findChildViewById(rootView, id);
      if (miniMapWebView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and is taken only after both
      // children are found.
      NewMiniMapContainer miniMapWebViewContainer = (NewMiniMapContainer) rootView;

      return new NFBMiniMapViewBinding((NewMiniMapContainer) rootView, miniMapExpandButton,
          miniMapWebView, miniMapWebViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
