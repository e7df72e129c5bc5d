/*
 * Binds the views of the weather-app pop-up for ButterKnife, which builds this class when
 * ButterKnife.bind is called. The constructor looks up each view by id in the inflated layout and
 * assigns it to the matching package-private field of the fragment. Utils.findRequiredViewAsType
 * fails with the quoted field name if an id is missing or has the wrong view type. unbind clears
 * all those fields again and can run only once per binding.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class Dialog_WeatherApp_ViewPaging_PopUp_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Dialog_WeatherApp_ViewPaging_PopUp target;

  @UiThread
  public Dialog_WeatherApp_ViewPaging_PopUp_ViewBinding(Dialog_WeatherApp_ViewPaging_PopUp target,
                                                        View source) {
    this.target = target;

    // Each lookup searches the source view, so every id must exist in the layout inflated in
    // onCreateView.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dialogViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.openWeatherAppLayout = Utils.findRequiredViewAsType(source, R.id.openWeatherAppLayout, "field 'openWeatherAppLayout'", FrameLayout.class);
    target.popUpPageNextButton = Utils.findRequiredViewAsType(source, R.id.popUpPageNextButton, "field 'popUpPageNextButton'", FrameLayout.class);
    target.popUpPagePrevButton = Utils.findRequiredViewAsType(source, R.id.popUpPagePrevButton, "field 'popUpPagePrevButton'", FrameLayout.class);
    target.popUpPageNextButtonImage = Utils.findRequiredViewAsType(source, R.id.popUpPageNextButtonImage, "field 'popUpPageNextButtonImage'", ImageView.class);
    target.popUpPagePrevButtonImage = Utils.findRequiredViewAsType(source, R.id.popUpPagePrevButtonImage, "field 'popUpPagePrevButtonImage'", ImageView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.openWeatherApp = Utils.findRequiredViewAsType(source, R.id.openWeatherApp, "field 'openWeatherApp'", Button.class);
    target.doNotShowAgainDialogButton = Utils.findRequiredViewAsType(source, R.id.doNotShowAgainDialogButton, "field 'doNotShowAgainDialogButton'", TextView.class);
    target.closeButtonInButtonLayout = Utils.findRequiredViewAsType(source, R.id.closeButtonInButtonLayout, "field 'closeButtonInButtonLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog_WeatherApp_ViewPaging_PopUp target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its destroyed views after
    // onDestroyView.
    target.viewPager = null;
    target.tabLayout = null;
    target.openWeatherAppLayout = null;
    target.popUpPageNextButton = null;
    target.popUpPagePrevButton = null;
    target.popUpPageNextButtonImage = null;
    target.popUpPagePrevButtonImage = null;
    target.buttonLayout = null;
    target.openWeatherApp = null;
    target.doNotShowAgainDialogButton = null;
    target.closeButtonInButtonLayout = null;
  }
}
