/*
 * Builds the fixed list of nine drawer menu rows and turns a tap on a row into an action. The
 * constructor fills data once from getData, which pairs each localized title with the icon at the
 * same index. onCreateViewHolder inflates a row and onBindViewHolder draws the icon and title for
 * a position. Each MenuViewHolder listens for taps and switches on its adapter position, so the
 * order of titles in getData decides which screen, dialog or feedback mail a row opens. The
 * Context passed in is cast to Activity for transitions and dialogs, so it must be an Activity.
 */
package pellevel.ha.particulateforecaster.pages.n_navigation_drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.FeedbackByEmailAPI;
import pellevel.ha.particulateforecaster.dialog.n__navigation_drawer.Dialog_PleaseActivateMiseMiseEightLevelMode;
import pellevel.ha.particulateforecaster.dialog.weather_app_dialog.Dialog_WeatherApp_ViewPaging_PopUp;
import pellevel.ha.particulateforecaster.object.NavigationDrawerMenuItem;
import pellevel.ha.particulateforecaster.pages.d_airquality_map.MapsActivity;
import pellevel.ha.particulateforecaster.pages.o_other.a_recommend_to_friend.RecommendActivity;
import pellevel.ha.particulateforecaster.pages.o_other.b_misemise_uses_who_standard.MiseMiseUsesWhoStandard;
import pellevel.ha.particulateforecaster.pages.o_other.c_misemise_uses_eight_level.MiseMiseUsesEightLevel;
import pellevel.ha.particulateforecaster.pages.o_other.f_information.InformationActivity;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full;
import pellevel.ha.particulateforecaster.pages.o_other.i_settings.SettingActivity;
import pellevel.ha.particulateforecaster.shared_preference.EightLevel_SharedPreference;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationDrawerListAdapter extends RecyclerView.Adapter<NavigationDrawerListAdapter.MenuViewHolder> {
    public String LOG_TAG = Constant.APP_NAME + NavigationDrawerListAdapter.class.getSimpleName();

    /**
     * Kept only so the weather-app row can show its popup on this fragment's child fragment
     * manager.
     */
    private NavigationDrawerFragment navigationDrawerFragment;

    /**
     * Starts as an empty immutable list so the field is never null before the constructor replaces
     * it; getItemCount reports its size.
     */
    List<NavigationDrawerMenuItem> data = Collections.emptyList();
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Requires context to be an Activity, since onClick casts it for transitions and dialogs. The
     * list is built here once, so titles are resolved from the resources of this context at
     * construction time.
     */
    public NavigationDrawerListAdapter(Context context, NavigationDrawerFragment
            navigationDrawerFragment) {
        mContext = context;
        this.navigationDrawerFragment = navigationDrawerFragment;
        inflater = LayoutInflater.from(context);
        data = getData();
    }

    /**
     * Builds a fresh list on each call by walking titles and taking iconId at the same index, so
     * the two arrays must stay the same length and in the same order; with nine of each, row 0
     * gets the recommend title and icon and row 8 the weather-app download entry. Adding a row
     * here also needs a matching case in MenuViewHolder.onClick, which switches on these
     * positions.
     */
    public List<NavigationDrawerMenuItem> getData() {
        List<NavigationDrawerMenuItem> data = new ArrayList<>();

        String[] titles = {
                mContext.getString(R.string.navigation_drawer_menu_tell_someone_you_care_about),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_WHO_standard),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_8_step_mode),
                mContext.getString(R.string.navigation_drawer_menu_send_feedback),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_information),
                mContext.getString(R.string.navigation_drawer_menu_national_map),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_alarm),
                mContext.getString(R.string.navigation_drawer_menu_settings),
                mContext.getString(R.string.navigation_drawer_menu_weather_app_download)};
        int[] iconId = {R.drawable.navigation_icon_a_recommend_to_lovers,
                R.drawable.navigation_icon_b_who_standard,
                R.drawable.navigation_icon_c_eight_level,
                R.drawable.navigation_icon_feedback,
                R.drawable.navigation_icon_information,
                R.drawable.navigation_icon_forecast,
                R.drawable.navigation_icon_alarm,
                R.drawable.navigation_icon_setting,
                R.drawable.logo_popup_weather
        };

        // The loop bound comes from titles, so a shorter iconId array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            NavigationDrawerMenuItem current = new NavigationDrawerMenuItem();
            current.iconId = iconId[i];
            current.title = titles[i];
            data.add(current);
        }

        return data;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params be resolved.
        View view = inflater.inflate(R.layout.n_navigation_drawer_row, parent, false);

        MenuViewHolder viewHolder = new MenuViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        NavigationDrawerMenuItem current = data.get(position);

        // Glide loads the drawable resource id into the row's icon view.
        Glide.with(mContext).load(current.iconId).into(holder.image);
        holder.title.setText(current.title);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static so it can reach mContext, navigationDrawerFragment and the adapter
     * position; each holder acts as the click listener for its whole row.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView title;

        public MenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this); // bind the listener

            image = (ImageView) itemView.findViewById(R.id.f_list_icon);
            title = (TextView) itemView.findViewById(R.id.f_list_text);
        }

        @Override
        public void onClick(View v) {
            // One empty Bundle is shared by whichever analytics event this tap logs, so no event
            // parameters are attached.
            Bundle bundleFA = new Bundle();
            Intent intent;

            // Cases match the index in getData; if the holder is no longer bound,
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1), no case matches and the
            // tap does nothing.
            switch (getAdapterPosition()) {
                case 0:
                    // Most menu screens open with a slide-in-from-left transition, applied right
                    // after startActivity so it replaces the default animation for that launch.
                    intent = new Intent(mContext, RecommendActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__share_to_lover", bundleFA);
                    break;
                case 1:
                    intent = new Intent(mContext, MiseMiseUsesWhoStandard.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__read_who_standard_doc", bundleFA);
                    break;
                case 2:
                    intent = new Intent(mContext, MiseMiseUsesEightLevel.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__read_eight_level_doc", bundleFA);
                    break;
                case 3:
                    // This row opens no screen; it hands the localized subject and the "Menu"
                    // source label to the shared feedback mail helper.
                    FeedbackByEmailAPI.Companion.sendFeedback(mContext,
                            mContext.getString(R.string.feedback_navigation_drawer_menu_send_feedback_subject),
                            "Menu");
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__send_feedback", bundleFA);
                    break;
                case 4:
                    intent = new Intent(mContext, InformationActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__read_fine_dust_info_doc", bundleFA);
                    break;
                case 5:
                    intent = new Intent(mContext, MapsActivity.class);
                    // The map is started with FLAG_ACTIVITY_NEW_TASK and without the slide
                    // transition used by the other screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__map_open", bundleFA);
                    break;
                case 6:
                    // The alarm event is logged before the eight-level check, so it is recorded
                    // even when the alarm screen is blocked.
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__alarm", bundleFA);
                    // When the eight-level mode preference is off, a dialog asking to turn it on
                    // is shown with zero delay on the activity's fragment manager, and the return
                    // skips opening the alarm screen.
                    if (EightLevel_SharedPreference.isEnabled() == false) {
                        new Dialog_PleaseActivateMiseMiseEightLevelMode().showWithDelay((Activity) mContext,
                                ((Activity) mContext).getFragmentManager(),
                                "Dialog_PleaseActivateMiseMiseEightLevelMode", 0);
                        return;
                    }
                    intent = new Intent(mContext, AlarmActivity_Full.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    break;
                case 7:
                    intent = new Intent(mContext, SettingActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__settings", bundleFA);
                    break;
                case 8:
                    // The weather-app popup goes on the drawer fragment's child fragment manager
                    // rather than the activity's, with the tag "FromDrawerListMenu" and no delay.
                    Dialog_WeatherApp_ViewPaging_PopUp.newInstanceWithDelay((Activity) mContext, navigationDrawerFragment.getChildFragmentManager(),
                            "FromDrawerListMenu", 0);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__send_weather_app_dialog", bundleFA);
                    break;
            }
        }
    }
}
