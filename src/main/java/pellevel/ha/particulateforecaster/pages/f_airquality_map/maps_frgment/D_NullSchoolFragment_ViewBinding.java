/*
 * Connects the two WebViews, the two buttons and the two labels of D_NullSchoolFragment to views
 * found in an inflated layout, and clears them when the fragment's onDestroyView calls unbind.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class D_NullSchoolFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and that null is what later calls check to detect a second unbind.
   */
  private D_NullSchoolFragment target;

  public D_NullSchoolFragment_ViewBinding(D_NullSchoolFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so binding either sets all
    // six fields or fails.
    target.mPm25WebView = Utils.findRequiredViewAsType(source, R.id.pm25_webview, "field 'mPm25WebView'", WebView.class);
    target.mPm10WebView = Utils.findRequiredViewAsType(source, R.id.pm10_webview, "field 'mPm10WebView'", WebView.class);
    target.nullSchoolNextButton = Utils.findRequiredViewAsType(source, R.id.nullSchoolNextButton, "field 'nullSchoolNextButton'", ImageView.class);
    target.nullSchoolPrevButton = Utils.findRequiredViewAsType(source, R.id.nullSchoolPrevButton, "field 'nullSchoolPrevButton'", ImageView.class);
    target.nullSchoolMapDate = Utils.findRequiredViewAsType(source, R.id.nullSchoolMapDate, "field 'nullSchoolMapDate'", TextView.class);
    target.nullSchoolMapTime = Utils.findRequiredViewAsType(source, R.id.nullSchoolMapTime, "field 'nullSchoolMapTime'", TextView.class);
  }

  @Override
  public void unbind() {
    D_NullSchoolFragment target = this.target;
    // Called from onDestroyView, so a repeated destroy without a new bind would throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not touch these fields after unbind; onDestroyView stops the handler and
    // destroys both WebViews before calling it.
    target.mPm25WebView = null;
    target.mPm10WebView = null;
    target.nullSchoolNextButton = null;
    target.nullSchoolPrevButton = null;
    target.nullSchoolMapDate = null;
    target.nullSchoolMapTime = null;
  }
}
