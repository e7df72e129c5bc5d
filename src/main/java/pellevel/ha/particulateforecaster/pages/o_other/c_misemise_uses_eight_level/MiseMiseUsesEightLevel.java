/*
 * Static page: onCreate sets its layout, binds statusBar, makes the status bar transparent and
 * then sizes statusBar to the status bar height.
 */
package pellevel.ha.particulateforecaster.pages.o_other.c_misemise_uses_eight_level;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;

public class MiseMiseUsesEightLevel extends MiseMiseActivity {
  @BindView(R.id.statusBar) View statusBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.n_c_eight_level_mode);
    // Binding must come after setContentView, because it searches the inflated layout, and before
    // setStatusBarHeight, which uses statusBar.
    ButterKnife.bind(this);
    makeStatusBarTransparent();
    setStatusBarHeight(statusBar);
  }
}
