/*
 * Connects CustomShareActivity's screenShotImageView field to the view with that id and clears the
 * field again on unbind. It follows ButterKnife's naming pattern for binding classes, which
 * ButterKnife.bind uses to find it.
 */
package pellevel.ha.particulateforecaster.common_api.custom_share_api;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class CustomShareActivity_ViewBinding implements Unbinder {
    private CustomShareActivity target;

    public CustomShareActivity_ViewBinding(CustomShareActivity target) {
        // With no explicit root, the activity window's decor view is searched, which covers the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public CustomShareActivity_ViewBinding(CustomShareActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not an ImageView, and the error
        // message names the field.
        target.screenShotImageView = Utils.findRequiredViewAsType(source, R.id.screenShotImageView, "field 'screenShotImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomShareActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenShotImageView = null;
    }
}
