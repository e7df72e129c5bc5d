/*
 * Page that only sets its layout and makes the status bar transparent; unlike its sibling pages,
 * it binds no statusBar view and sizes none.
 */
package pellevel.ha.particulateforecaster.pages.o_other.d_become_premium_user;

import android.os.Bundle;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;

public class BecomePremiumUser extends MiseMiseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.n_d_become_premium_user);
    makeStatusBarTransparent();
  }
}
