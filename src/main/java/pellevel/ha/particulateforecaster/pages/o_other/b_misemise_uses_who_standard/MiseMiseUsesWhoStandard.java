/*
 * Static page: onCreate sets its layout, binds the statusBar field, makes the status bar
 * transparent and sizes statusBar to it. The order matters, since each step uses what the one
 * before it set up.
 */
package pellevel.ha.particulateforecaster.pages.o_other.b_misemise_uses_who_standard;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;

public class MiseMiseUsesWhoStandard extends MiseMiseActivity {
    @BindView(R.id.statusBar) View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_b_misemise_uses_who_standard);
        ButterKnife.bind(this);
        makeStatusBarTransparent();
        setStatusBarHeight(statusBar);
    }
}
