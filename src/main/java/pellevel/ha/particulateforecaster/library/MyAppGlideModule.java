/*
 * Empty AppGlideModule subclass that overrides nothing from its parent.
 */
package pellevel.ha.particulateforecaster.library;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {}
