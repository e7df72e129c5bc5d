/*
 * Binds the daily forecast section: the title, category labels, element container and divider, the
 * more and 15-day buttons, and a nested yesterday element. inflate loads the layout and passes its
 * root to bind. bind looks up every required child in a fixed order and treats the root itself as
 * dailyForecastContainer. It converts the yesterday container into its own binding through that
 * class's bind. Only when all steps succeed does it build the binding; otherwise it throws with
 * the failing view's resource name.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDADailyForecastLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout categoryContainer;

    @NonNull
    public final LinearLayout dailyElementContainer;

    @NonNull
    public final View dailyElementDivider;

    @NonNull
    public final ConstraintLayout dailyForecastContainer;

    @NonNull
    public final LinearLayout dailyForecastMoreButtonContainer;

    @NonNull
    public final TextView dailyForecastTitle;

    @NonNull
    public final ConstraintLayout dailyListTypeContainer;

    @NonNull
    public final TextView day15ButtonText;

    @NonNull
    public final ImageView days15Arrow;

    @NonNull
    public final LinearLayout days15Button;

    @NonNull
    public final TextView maxCategory;

    @NonNull
    public final TextView minCategory;

    @NonNull
    public final TextView yesterdayWeatherButton;

    /**
     * Holds a binding for the included yesterday element, not a raw view. Its children are reached
     * through this object's own fields.
     */
    @NonNull
    public final NEDBDailyForecastElementZYesterdayBinding yesterdayWeatherContainer;

    private NEDADailyForecastLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout categoryContainer,
            @NonNull LinearLayout dailyElementContainer, @NonNull View dailyElementDivider,
            @NonNull ConstraintLayout dailyForecastContainer,
            @NonNull LinearLayout dailyForecastMoreButtonContainer,
            @NonNull TextView dailyForecastTitle, @NonNull ConstraintLayout dailyListTypeContainer,
            @NonNull TextView day15ButtonText, @NonNull ImageView days15Arrow,
            @NonNull LinearLayout days15Button, @NonNull TextView maxCategory,
            @NonNull TextView minCategory, @NonNull TextView yesterdayWeatherButton,
            @NonNull NEDBDailyForecastElementZYesterdayBinding yesterdayWeatherContainer) {
        this.rootView = rootView;
        this.categoryContainer = categoryContainer;
        this.dailyElementContainer = dailyElementContainer;
        this.dailyElementDivider = dailyElementDivider;
        this.dailyForecastContainer = dailyForecastContainer;
        this.dailyForecastMoreButtonContainer = dailyForecastMoreButtonContainer;
        this.dailyForecastTitle = dailyForecastTitle;
        this.dailyListTypeContainer = dailyListTypeContainer;
        this.day15ButtonText = day15ButtonText;
        this.days15Arrow = days15Arrow;
        this.days15Button = days15Button;
        this.maxCategory = maxCategory;
        this.minCategory = minCategory;
        this.yesterdayWeatherButton = yesterdayWeatherButton;
        this.yesterdayWeatherContainer = yesterdayWeatherContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NEDADailyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form with a null parent and no attaching. The caller must add getRoot() to
        // a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NEDADailyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps attaching under this method's
        // control. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.n_e__d_a_daily_forecast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NEDADailyForecastLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw, skipping the return. Earlier
        // lookups are discarded, so no partial binding escapes.
        missingId: {
            id = R.id.categoryContainer;
            ConstraintLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }

            id = R.id.dailyElementContainer;
            LinearLayout dailyElementContainer = ViewBindings.findChildViewById(rootView, id);
            if (dailyElementContainer == null) {
                break missingId;
            }

            id = R.id.dailyElementDivider;
            View dailyElementDivider = ViewBindings.findChildViewById(rootView, id);
            if (dailyElementDivider == null) {
                break missingId;
            }

            // The root itself, so no id is assigned here. id still holds R.id.dailyElementDivider,
            // but no break can happen before the next assignment. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout dailyForecastContainer = (ConstraintLayout) rootView;

            id = R.id.dailyForecastMoreButtonContainer;
            LinearLayout dailyForecastMoreButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (dailyForecastMoreButtonContainer == null) {
                break missingId;
            }

            id = R.id.dailyForecastTitle;
            TextView dailyForecastTitle = ViewBindings.findChildViewById(rootView, id);
            if (dailyForecastTitle == null) {
                break missingId;
            }

            id = R.id.dailyListTypeContainer;
            ConstraintLayout dailyListTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (dailyListTypeContainer == null) {
                break missingId;
            }

            // Note the differing prefixes of day15ButtonText and days15Arrow. Each must match its
            // id in the layout exactly, or the lookup returns null and bind throws.
            id = R.id.day15ButtonText;
            TextView day15ButtonText = ViewBindings.findChildViewById(rootView, id);
            if (day15ButtonText == null) {
                break missingId;
            }

            id = R.id.days15Arrow;
            ImageView days15Arrow = ViewBindings.findChildViewById(rootView, id);
            if (days15Arrow == null) {
                break missingId;
            }

            id = R.id.days15Button;
            LinearLayout days15Button = ViewBindings.findChildViewById(rootView, id);
            if (days15Button == null) {
                break missingId;
            }

            id = R.id.maxCategory;
            TextView maxCategory = ViewBindings.findChildViewById(rootView, id);
            if (maxCategory == null) {
                break missingId;
            }

            id = R.id.minCategory;
            TextView minCategory = ViewBindings.findChildViewById(rootView, id);
            if (minCategory == null) {
                break missingId;
            }

            id = R.id.yesterdayWeatherButton;
            TextView yesterdayWeatherButton = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayWeatherButton == null) {
                break missingId;
            }

            id = R.id.yesterdayWeatherContainer;
            // Fetched as a plain View because it is the root of an included layout. Only its
            // presence is checked here, and its contents are resolved in the next step.
            View yesterdayWeatherContainer = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayWeatherContainer == null) {
                break missingId;
            }
            // Delegates to the nested binding's bind. Whatever that call does with the included
            // view's own children happens before this binding is built.
            NEDBDailyForecastElementZYesterdayBinding binding__n_e_d_bdaily_forecast_element_zyesterday = NEDBDailyForecastElementZYesterdayBinding.bind(yesterdayWeatherContainer);

            // Reached only after all lookups and the nested bind have completed. The root is
            // passed twice, as rootView and as dailyForecastContainer.
            return new NEDADailyForecastLayoutBinding((ConstraintLayout) rootView,
                    categoryContainer, dailyElementContainer, dailyElementDivider,
                    dailyForecastContainer, dailyForecastMoreButtonContainer, dailyForecastTitle,
                    dailyListTypeContainer, day15ButtonText, days15Arrow, days15Button, maxCategory,
                    minCategory, yesterdayWeatherButton,
                    binding__n_e_d_bdaily_forecast_element_zyesterday);
        }
        // Example: if the layout lacks minCategory, lookups stop right after maxCategory succeeds.
        // id equals R.id.minCategory, and the message ends with its "id/minCategory" resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
