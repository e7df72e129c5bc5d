/*
 * Static page: onCreate sets the layout, binds statusBar, makes the status bar transparent and
 * sizes statusBar to the status bar height.
 */
package pellevel.ha.particulateforecaster.pages.o_other.f_information;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;

public class InformationActivity extends MiseMiseActivity {
  @BindView(R.id.statusBar) View statusBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.v_information_activity);
    // Must follow setContentView, because it looks up R.id.statusBar in the inflated layout.
    ButterKnife.bind(this);
    makeStatusBarTransparent();
    setStatusBarHeight(statusBar);
  }
}
