/*
 * Implements ButterKnife's Unbinder for ShareListViewHolder. The constructor finds the name
 * TextView and icon ImageView by id and assigns them to the holder. unbind clears both fields and
 * can succeed only once.
 */
package pellevel.ha.particulateforecaster.pages.o_other.s_share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class ShareListAdapter$ShareListViewHolder_ViewBinding implements Unbinder {
  private ShareListAdapter.ShareListViewHolder target;

  public ShareListAdapter$ShareListViewHolder_ViewBinding(ShareListAdapter.ShareListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing from item_layout_share or has a
    // different type.
    target.sharePackageName = Utils.findRequiredViewAsType(source, R.id.sharePackageName, "field 'sharePackageName'", TextView.class);
    target.sharePackageIcon = Utils.findRequiredViewAsType(source, R.id.sharePackageIcon, "field 'sharePackageIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareListAdapter.ShareListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePackageName = null;
    target.sharePackageIcon = null;
  }
}
