/*
 * Attaches D_NullSchoolFragment's two WebViews, two arrow buttons and two date and time labels to
 * the views in its inflated layout, and later detaches them. The constructor finds each view by
 * resource id and casts it to its field's type, and unbind clears the same six fields. Each
 * binding can be unbound only once, because the target reference is dropped on the first call.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class D_NullSchoolFragment_ViewBinding implements Unbinder {
  private D_NullSchoolFragment target;

  @UiThread
  public D_NullSchoolFragment_ViewBinding(D_NullSchoolFragment target, View source) {
    this.target = target;

    // The quoted field name labels the error raised if a view is missing or has another type; each
    // lookup stands alone, so their order does not matter.
    target.mPm25WebView = Utils.findRequiredViewAsType(source, R.id.pm25_webview, "field 'mPm25WebView'", WebView.class);
    target.mPm10WebView = Utils.findRequiredViewAsType(source, R.id.pm10_webview, "field 'mPm10WebView'", WebView.class);
    target.nullSchoolNextButton = Utils.findRequiredViewAsType(source, R.id.nullSchoolNextButton, "field 'nullSchoolNextButton'", ImageView.class);
    target.nullSchoolPrevButton = Utils.findRequiredViewAsType(source, R.id.nullSchoolPrevButton, "field 'nullSchoolPrevButton'", ImageView.class);
    target.nullSchoolMapDate = Utils.findRequiredViewAsType(source, R.id.nullSchoolMapDate, "field 'nullSchoolMapDate'", TextView.class);
    target.nullSchoolMapTime = Utils.findRequiredViewAsType(source, R.id.nullSchoolMapTime, "field 'nullSchoolMapTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_NullSchoolFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views, both WebViews included,
    // once the layout is no longer used.
    target.mPm25WebView = null;
    target.mPm10WebView = null;
    target.nullSchoolNextButton = null;
    target.nullSchoolPrevButton = null;
    target.nullSchoolMapDate = null;
    target.nullSchoolMapTime = null;
  }
}
