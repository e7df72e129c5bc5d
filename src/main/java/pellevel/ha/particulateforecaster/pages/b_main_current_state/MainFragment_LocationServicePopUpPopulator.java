/*
 * Shows the location-service-denied pop-up inside an already inflated view. populate binds the
 * three text buttons, stores the context, view and delay, starts the pop-out animation, underlines
 * the button labels, decides whether the do-not-show-again button appears and wires the clicks.
 * Every button closes the pop-up through the same disappear animation on the stored view; one also
 * records a preference and another also opens the location settings screen. populate must run
 * before any click, since the listeners and the close animation read the stored context and view.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.location_api.GpsAPI;
import pellevel.ha.particulateforecaster.shared_preference.location_service_denied.LocationServiceDenied_SharedPreference;

public class MainFragment_LocationServicePopUpPopulator {

    @BindView(R.id.doNotShowAgainButton) TextView doNotShowAgainButton;
    @BindView(R.id.closeButton) TextView closeButton;
    @BindView(R.id.turnOnGpsButton) TextView turnOnGpsButton;

    private View mView;
    private Context mContext;
    private long mDelayTime;

    public MainFragment_LocationServicePopUpPopulator(){
    }

    public void populate(Context context, View view, long delayTime){
        // Binding comes first because every later step reads the bound TextViews.
        ButterKnife.bind(this,view);
        this.mView = view;
        this.mContext = context;
        this.mDelayTime = delayTime;
        startAnimation_locationServiceDeniedPopUp();
        setTextViewUnderLine();
        setDoNotShowButtonVisibility();
        setButtonListener();
    }

    private void setDoNotShowButtonVisibility(){
        // The count is read before this showing is added to it, so the button appears only when
        // more than one earlier showing was recorded; for example, a stored 2 shows it and then
        // becomes 3. This method only ever switches the button to visible.
        if(LocationServiceDenied_SharedPreference.getLocationServiceDeniedPopUp_appearCount() >1){
            doNotShowAgainButton.setVisibility(View.VISIBLE);
        }
        LocationServiceDenied_SharedPreference.increment_locationServiceDeniedPopUp_appearCount();
    }

    private void startAnimation_locationServiceDeniedPopUp(){
        AnimationAPI.startAnimation_popOutAnimation_for_LocationServiceDeniedPopUp(this.mContext, this.mView, this.mDelayTime);
    }

    private void setTextViewUnderLine(){
        SpannableString content = new SpannableString(doNotShowAgainButton.getText().toString());
        // One UnderlineSpan covering index 0 to the full length underlines the whole label; the
        // same is repeated for each button.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        doNotShowAgainButton.setText(content);

        content = new SpannableString(closeButton.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        closeButton.setText(content);

        content = new SpannableString(turnOnGpsButton.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        turnOnGpsButton.setText(content);
    }

    private void setButtonListener(){
        doNotShowAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationServiceDenied_SharedPreference.doNotShowAgainLocationServicePopUp();
                startClosePopUpAnimation();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startClosePopUpAnimation();
            }
        });
        turnOnGpsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close animation starts before the settings screen is launched.
                startClosePopUpAnimation();
                GpsAPI.startLocationServiceSettingView(mContext);
            }
        });
    }

    private void startClosePopUpAnimation(){
        AnimationAPI.startAnimation_DisAppearAnimation_for_LocationServiceDeniedPopUp(mContext,mView);
    }

}
