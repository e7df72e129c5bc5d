/*
 * Looks up the four views that the dialog fragment annotates with BindView and writes them into
 * its fields, then clears them again in unbind. findRequiredViewAsType throws at the first view
 * that is missing or of another type, so the constructor stops there.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor_ViewBinding implements Unbinder {
  private Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor target;

  @UiThread
  public Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor_ViewBinding(Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor target,
      View source) {
    this.target = target;

    // source is the inflated dialog layout passed to ButterKnife.bind, and each description string
    // is used only in the failure message.
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.doNotShowAgainDialogButton = Utils.findRequiredViewAsType(source, R.id.doNotShowAgainDialogButton, "field 'doNotShowAgainDialogButton'", TextView.class);
    target.closeButtonInButtonLayout = Utils.findRequiredViewAsType(source, R.id.closeButtonInButtonLayout, "field 'closeButtonInButtonLayout'", TextView.class);
    target.openWeatherApp = Utils.findRequiredViewAsType(source, R.id.openWeatherApp, "field 'openWeatherApp'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if writing to the fragment
    // fails part way.
    this.target = null;

    target.buttonLayout = null;
    target.doNotShowAgainDialogButton = null;
    target.closeButtonInButtonLayout = null;
    target.openWeatherApp = null;
  }
}
