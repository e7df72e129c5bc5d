/*
 * Binds each view field of MapsActivity to the view with the matching resource id and clears those
 * fields again on unbind. The constructor looks up every view once and writes it straight into the
 * activity's fields, so the activity's layout must already be set when it runs. unbind nulls the
 * same fields and may be called only once for each binding object.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

public class MapsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private MapsActivity target;

  /**
   * Searches the window's decor view, so every id below must exist somewhere in the activity's
   * current content view.
   */
  public MapsActivity_ViewBinding(MapsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the view found has another class; the
   * quoted field text only feeds that error message. A failure stops the constructor, leaving
   * earlier fields assigned and later ones untouched.
   */
  public MapsActivity_ViewBinding(MapsActivity target, View source) {
    this.target = target;

    target.mapsFragmentContainer = Utils.findRequiredViewAsType(source, R.id.mapsFragmentContainer, "field 'mapsFragmentContainer'", CustomDisabledSwipeViewPager.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", ImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
    // Fetched as a plain View with no class check, unlike the text views that pair with it.
    target.misemiseMapLine = Utils.findRequiredView(source, R.id.misemiseMapLine, "field 'misemiseMapLine'");
    target.misemiseMapText = Utils.findRequiredViewAsType(source, R.id.misemiseMapText, "field 'misemiseMapText'", TextView.class);
    target.anyangMapLine = Utils.findRequiredView(source, R.id.anyangMapLine, "field 'anyangMapLine'");
    target.anyangMapText = Utils.findRequiredViewAsType(source, R.id.anyangMapText, "field 'anyangMapText'", TextView.class);
    target.nullSchollMapButton = Utils.findRequiredView(source, R.id.nullSchollMapButton, "field 'nullSchollMapButton'");
    target.nullSchollMapLine = Utils.findRequiredView(source, R.id.nullSchollMapLine, "field 'nullSchollMapLine'");
    target.nullSchollMapText = Utils.findRequiredViewAsType(source, R.id.nullSchollMapText, "field 'nullSchollMapText'", TextView.class);
    target.anyangMapSubTitleLayout = Utils.findRequiredViewAsType(source, R.id.anyangMapSubTitleLayout, "field 'anyangMapSubTitleLayout'", LinearLayout.class);
    target.koreanAirButton = Utils.findRequiredViewAsType(source, R.id.koreanAirButton, "field 'koreanAirButton'", MaterialCardView.class);
    target.eastAsiaAirButton = Utils.findRequiredViewAsType(source, R.id.eastAsiaAirButton, "field 'eastAsiaAirButton'", MaterialCardView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", ConstraintLayout.class);
    target.searchBackButton = Utils.findRequiredViewAsType(source, R.id.searchBackButton, "field 'searchBackButton'", ImageView.class);
    target.searchResult = Utils.findRequiredViewAsType(source, R.id.searchResult, "field 'searchResult'", EditText.class);
    target.startSearchButton = Utils.findRequiredViewAsType(source, R.id.startSearchButton, "field 'startSearchButton'", ImageView.class);
    target.searchResultList = Utils.findRequiredViewAsType(source, R.id.searchResultList, "field 'searchResultList'", RecyclerView.class);
    target.searchResultListContainer = Utils.findRequiredViewAsType(source, R.id.searchResultListContainer, "field 'searchResultListContainer'", FrameLayout.class);
    target.tabLineLayout = Utils.findRequiredViewAsType(source, R.id.tabLineLayout, "field 'tabLineLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MapsActivity target = this.target;
    // A second call throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its activity reference and any later call hits the
    // guard above.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so this list must stay in step with that
    // one when views are added or removed.
    target.mapsFragmentContainer = null;
    target.menuTitle = null;
    target.searchButton = null;
    target.shareButton = null;
    target.closeButton = null;
    target.misemiseMapLine = null;
    target.misemiseMapText = null;
    target.anyangMapLine = null;
    target.anyangMapText = null;
    target.nullSchollMapButton = null;
    target.nullSchollMapLine = null;
    target.nullSchollMapText = null;
    target.anyangMapSubTitleLayout = null;
    target.koreanAirButton = null;
    target.eastAsiaAirButton = null;
    target.searchLayout = null;
    target.searchBackButton = null;
    target.searchResult = null;
    target.startSearchButton = null;
    target.searchResultList = null;
    target.searchResultListContainer = null;
    target.tabLineLayout = null;
  }
}
