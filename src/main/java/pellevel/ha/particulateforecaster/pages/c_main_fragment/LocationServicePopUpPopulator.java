/*
 * Runs the pop-up that appears when location service is denied. populate binds the views first,
 * because every helper reads the bound fields. It then plays the pop-out animation after the given
 * delay, underlines the three button labels and decides whether "do not show again" appears. Last,
 * it wires the click handlers. Every button plays the disappear animation. "Do not show again"
 * also records that choice in shared preferences, and "turn on GPS" also opens the location
 * settings using the stored context.
 */
package pellevel.ha.particulateforecaster.pages.c_main_fragment;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.location_api.GpsAPI;
import pellevel.ha.particulateforecaster.shared_preference.location_service_denied.LocationServiceDenied_SharedPreference;

public class LocationServicePopUpPopulator {
  @BindView(R.id.locationServiceDeniedDialogLayout)
  ConstraintLayout locationServiceDeniedDialogLayout;
  @BindView(R.id.doNotShowAgainButton)
  TextView doNotShowAgainButton;
  @BindView(R.id.closeButton)
  TextView closeButton;
  @BindView(R.id.turnOnGpsButton)
  TextView turnOnGpsButton;

  private Context mContext;
  /**
   * Passed unchanged to the pop-out animation; the listeners keep using the stored context after
   * populate returns.
   */
  private long mDelayTime;

  public void populate(
      Context context,
      View rootView,
      long delayTime) {
    ButterKnife.bind(this, rootView);
    mContext = context;
    mDelayTime = delayTime;

    startAnimation_locationServiceDeniedPopUp();
    setTextViewUnderLine();
    setDoNotShowButtonVisibility();
    setButtonListener();
  }

  /**
   * The count is read before it is incremented, so stored counts 0 and 1 keep the button as the
   * layout set it, and a stored 2 shows it. The code only ever makes it visible, never hides it.
   */
  private void setDoNotShowButtonVisibility() {
    if (LocationServiceDenied_SharedPreference.getLocationServiceDeniedPopUp_appearCount() > 1) {
      doNotShowAgainButton.setVisibility(View.VISIBLE);
    }
    LocationServiceDenied_SharedPreference.increment_locationServiceDeniedPopUp_appearCount();
  }

  private void startAnimation_locationServiceDeniedPopUp() {
    AnimationAPI.startAnimation_popOutAnimation_for_LocationServiceDeniedPopUp(
        mContext, locationServiceDeniedDialogLayout, mDelayTime);
  }

  /**
   * Each label is turned into a plain string first, so any earlier styling is replaced by one
   * underline span covering the whole text.
   */
  private void setTextViewUnderLine() {
    SpannableString doNotShowAgainText = new SpannableString(doNotShowAgainButton.getText().toString());
    doNotShowAgainText.setSpan(new UnderlineSpan(), 0, doNotShowAgainText.length(), 0);
    doNotShowAgainButton.setText(doNotShowAgainText);

    SpannableString closeText = new SpannableString(closeButton.getText().toString());
    closeText.setSpan(new UnderlineSpan(), 0, closeText.length(), 0);
    closeButton.setText(closeText);

    SpannableString turnOnGpsText = new SpannableString(turnOnGpsButton.getText().toString());
    turnOnGpsText.setSpan(new UnderlineSpan(), 0, turnOnGpsText.length(), 0);
    turnOnGpsButton.setText(turnOnGpsText);
  }

  private void setButtonListener() {
    doNotShowAgainButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        LocationServiceDenied_SharedPreference.doNotShowAgainLocationServicePopUp();
        startClosePopUpAnimation();
      }
    });

    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startClosePopUpAnimation();
      }
    });

    turnOnGpsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The close animation starts before the settings screen opens.
        startClosePopUpAnimation();
        GpsAPI.startLocationServiceSettingView(mContext);
      }
    });
  }

  private void startClosePopUpAnimation() {
    AnimationAPI.startAnimation_DisAppearAnimation_for_LocationServiceDeniedPopUp(
        mContext, locationServiceDeniedDialogLayout);
  }
}
