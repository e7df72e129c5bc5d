/*
 * Fills ForecastImageActivity's four WebView fields from a view tree and keeps the activity until
 * unbind. unbind nulls the fields and the reference, and a second call throws. Each field is
 * non-private, so this same-package class assigns it directly.
 */
package pellevel.ha.particulateforecaster.pages.o_other.g_forecast_image;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class ForecastImageActivity_ViewBinding implements Unbinder {
  private ForecastImageActivity target;

  public ForecastImageActivity_ViewBinding(ForecastImageActivity target) {
    // Without an explicit source, the decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForecastImageActivity_ViewBinding(ForecastImageActivity target, View source) {
    this.target = target;

    // Besides checking that the id exists, this casts the view to WebView and throws with the
    // quoted field name if the view is missing or of another type.
    target.mPm10WebView = Utils.findRequiredViewAsType(source, R.id.pm10_webview, "field 'mPm10WebView'", WebView.class);
    target.mPm25WebView = Utils.findRequiredViewAsType(source, R.id.pm25_webview, "field 'mPm25WebView'", WebView.class);
    target.mO3WebView = Utils.findRequiredViewAsType(source, R.id.o3_webview, "field 'mO3WebView'", WebView.class);
    target.mTempWebView = Utils.findRequiredViewAsType(source, R.id.temp_webview, "field 'mTempWebView'", WebView.class);
  }

  @Override public void unbind() {
    ForecastImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are cleared so the activity no longer refers to the views after unbinding.
    target.mPm10WebView = null;
    target.mPm25WebView = null;
    target.mO3WebView = null;
    target.mTempWebView = null;
  }
}
