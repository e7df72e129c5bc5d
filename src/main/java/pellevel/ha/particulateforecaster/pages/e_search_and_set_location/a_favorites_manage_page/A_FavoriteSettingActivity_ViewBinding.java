/*
 * Sets the activity's view fields to views found by id under a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. Each lookup goes
 * through Utils, so a missing view, or a view of the wrong type, fails with a message that names
 * the field. unbind can run once: it clears the stored target and then nulls every bound field, so
 * the activity stops holding the views.
 */
package pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class A_FavoriteSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the bindings as cleared.
     */
    private A_FavoriteSettingActivity target;

    public A_FavoriteSettingActivity_ViewBinding(A_FavoriteSettingActivity target) {
        // Uses the decor view as the root, so binding must happen after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public A_FavoriteSettingActivity_ViewBinding(A_FavoriteSettingActivity target, View source) {
        this.target = target;

        // statusBar is looked up as a plain View with no type check; the other fields are checked
        // against their declared types, such as RecyclerView or Switch.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.favoriteRecyclerView = Utils.findRequiredViewAsType(source, R.id.favoriteRecyclerView, "field 'favoriteRecyclerView'", RecyclerView.class);
        target.gpsFavoriteOnOffSwitch = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteOnOffSwitch, "field 'gpsFavoriteOnOffSwitch'", Switch.class);
        target.editFavoritesListButton = Utils.findRequiredViewAsType(source, R.id.editFavoritesListButton, "field 'editFavoritesListButton'", RelativeLayout.class);
        target.editFavoritesText = Utils.findRequiredViewAsType(source, R.id.editFavoritesText, "field 'editFavoritesText'", TextView.class);
        target.deleteFavoriteListContainer = Utils.findRequiredViewAsType(source, R.id.deleteFavoriteListContainer, "field 'deleteFavoriteListContainer'", RelativeLayout.class);
        target.checkedFavoriteItemNumberText = Utils.findRequiredViewAsType(source, R.id.checkedFavoriteItemNumberText, "field 'checkedFavoriteItemNumberText'", TextView.class);
        target.deleteFavoritesButton = Utils.findRequiredViewAsType(source, R.id.deleteFavoritesButton, "field 'deleteFavoritesButton'", LinearLayout.class);
        target.gpsFavoriteLayout = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteLayout, "field 'gpsFavoriteLayout'", LinearLayout.class);
        target.gpsFavoriteIcon = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteIcon, "field 'gpsFavoriteIcon'", ImageView.class);
        target.gpsFavoriteLocationName = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteLocationName, "field 'gpsFavoriteLocationName'", TextView.class);
        target.gpsFavoriteDescription = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteDescription, "field 'gpsFavoriteDescription'", TextView.class);
        target.gpsFavoriteDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteDescriptionLayout, "field 'gpsFavoriteDescriptionLayout'", LinearLayout.class);
        target.addFavoriteButton = Utils.findRequiredViewAsType(source, R.id.addFavoriteButton, "field 'addFavoriteButton'", Button.class);
    }

    @Override
    public void unbind() {
        A_FavoriteSettingActivity target = this.target;
        // A second call fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This field list mirrors the constructor, so a field bound there must also be nulled
        // here.
        target.statusBar = null;
        target.favoriteRecyclerView = null;
        target.gpsFavoriteOnOffSwitch = null;
        target.editFavoritesListButton = null;
        target.editFavoritesText = null;
        target.deleteFavoriteListContainer = null;
        target.checkedFavoriteItemNumberText = null;
        target.deleteFavoritesButton = null;
        target.gpsFavoriteLayout = null;
        target.gpsFavoriteIcon = null;
        target.gpsFavoriteLocationName = null;
        target.gpsFavoriteDescription = null;
        target.gpsFavoriteDescriptionLayout = null;
        target.addFavoriteButton = null;
    }
}
