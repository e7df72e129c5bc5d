/*
 * Binds one inflated copy of the c_f_minimap_view_nor_korean layout. Its root is a custom
 * NewMiniMapContainer holding a WebView. The container is exposed twice: as the root returned by
 * getRoot and as the public miniMapWebViewContainer field. bind looks up only the WebView by id,
 * takes the container from the root by cast, and throws naming miniMapWebView if that lookup
 * fails.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.custom.NewMiniMapContainer;

public final class CFMinimapViewNorKoreanBinding implements ViewBinding {
  @NonNull
  private final NewMiniMapContainer rootView;

  @NonNull
  public final WebView miniMapWebView;

  /**
   * Holds the same object as rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final NewMiniMapContainer miniMapWebViewContainer;

  private CFMinimapViewNorKoreanBinding(@NonNull NewMiniMapContainer rootView,
      @NonNull WebView miniMapWebView, @NonNull NewMiniMapContainer miniMapWebViewContainer) {
    this.rootView = rootView;
    this.miniMapWebView = miniMapWebView;
    this.miniMapWebViewContainer = miniMapWebViewContainer;
  }

  @Override
  @NonNull
  public NewMiniMapContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static CFMinimapViewNorKoreanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CFMinimapViewNorKoreanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the new root rather than parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.c_f_minimap_view_nor_korean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CFMinimapViewNorKoreanBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.miniMapWebView;
      // findChildViewById searches below rootView only, so the WebView must be a descendant, not
      // the root itself.
      WebView miniMapWebView = ViewBindings.findChildViewById(rootView, id);
      if (miniMapWebView == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast from rootView instead of being looked up,
      // and it can never be reported as missing.
      NewMiniMapContainer miniMapWebViewContainer = (NewMiniMapContainer) rootView;

      return new CFMinimapViewNorKoreanBinding((NewMiniMapContainer) rootView, miniMapWebView,
          miniMapWebViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
