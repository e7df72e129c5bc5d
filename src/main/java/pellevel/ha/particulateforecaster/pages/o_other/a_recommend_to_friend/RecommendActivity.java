/*
 * Full-screen page from which the user can share the app. onCreate sets the layout, binds the
 * statusBar spacer view, makes the status bar transparent and then sizes the spacer to it. A click
 * on the share button starts a share and records analytics for it.
 */
package pellevel.ha.particulateforecaster.pages.o_other.a_recommend_to_friend;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.common_api.ShareIntentAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;

public class RecommendActivity extends MiseMiseActivity {

  @BindView(R.id.statusBar) View statusBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.o_a_recommend_activity);
    ButterKnife.bind(this);
    makeStatusBarTransparent();
    // setStatusBarHeight receives the field filled by ButterKnife.bind, so it must run after
    // binding or it would get null.
    setStatusBarHeight(statusBar);
  }

  /**
   * The public signature with a View parameter matches a layout click handler; v itself is not
   * read.
   */
  public void onClick_KakaoLink(View v) {
    ShareIntentAPI.share(this);

    //Analytics
    WeatherAnalyticsAPI.Companion.trackEvent(this, "share_to_lover_begin", new Bundle());
    WeatherAnalyticsAPI.Companion.trackEvent(this, "share_to_lover_complete", new Bundle());
    // The property is stored as the string "true", marking that the share button was clicked at
    // least once.
    WeatherAnalyticsAPI.Companion.setUserProperty(this, "has_clicked_share_button", "true");
  }
  /** Override methods regarding Toolbar */
  @Override
  public void onClickNavigateBack(View v) {
    super.onClickNavigateBack(v);
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
