/*
 * Connects a RecommendActivity to its layout. The constructor looks up the statusBar view, stores
 * it in the activity's field and keeps the activity. unbind clears both, and it can be used only
 * once.
 */
package pellevel.ha.particulateforecaster.pages.o_other.a_recommend_to_friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // With no explicit source, the search starts at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
  }

  @Override public void unbind() {
    RecommendActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
  }
}
