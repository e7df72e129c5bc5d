/*
 * Builds an eight-row drawer menu whose first row is a vote entry and turns a tap on a row into an
 * action. The constructor fills data once from getData, pairing each localized title with the icon
 * at the same index. A separate descriptions array supplies optional text under each row by the
 * same position. onBindViewHolder hides the description view for empty strings and shows it
 * otherwise. Each MenuViewHolder switches on its adapter position to open a web page, a screen, a
 * feedback mail or a toast, and the Context must be an Activity because onClick casts it for
 * transitions.
 */
package pellevel.ha.particulateforecaster.pages.n_navigation_drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.object.NavigationDrawerMenuItem;
import pellevel.ha.particulateforecaster.pages.o_other.a_recommend_to_friend.RecommendActivity;
import pellevel.ha.particulateforecaster.pages.o_other.b_misemise_uses_who_standard.MiseMiseUsesWhoStandard;
import pellevel.ha.particulateforecaster.pages.o_other.c_misemise_uses_eight_level.MiseMiseUsesEightLevel;
import pellevel.ha.particulateforecaster.pages.o_other.g_forecast_image.ForecastImageActivity;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Base;
import pellevel.ha.particulateforecaster.pages.o_other.i_settings.SettingActivity;
import pellevel.ha.particulateforecaster.shared_preference.EightLevel_SharedPreference;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationDrawerListAdapter_ForGoogleVote extends RecyclerView.Adapter<NavigationDrawerListAdapter_ForGoogleVote.MenuViewHolder> {
    /**
     * Uses a fixed name string instead of this class's simple name, so the tag comes out the same
     * as the regular drawer adapter's.
     */
    public String LOG_TAG = Constant.APP_NAME + "NavigationDrawerListAdapter";

    private Context mContext;

    /**
     * Starts as an empty immutable list so the field is never null before the constructor replaces
     * it; getItemCount reports its size.
     */
    List<NavigationDrawerMenuItem> data = Collections.emptyList();
    /**
     * Indexed by row position in onBindViewHolder, so it must have at least as many entries as
     * titles; only the first row carries text, and the empty strings hide the description view for
     * the other seven.
     */
    String[] descriptions = {"미세미세가 후보로 선정되었습니다! 감사합니다! ", "", "", "", "", "", "", ""};
    private LayoutInflater inflater;

    /**
     * No fragment is kept here because no row in this menu shows a fragment dialog; the list is
     * built once from this context's resources.
     */
    public NavigationDrawerListAdapter_ForGoogleVote(Context context){
        mContext = context;
        inflater = LayoutInflater.from(context);
        data = getData();
    }

    /**
     * Same index pairing as the regular adapter but with eight rows: position 0 is the vote entry,
     * the entries from recommend to feedback sit one position later than in the regular menu,
     * there is no information row, and map, alarm and settings keep positions 5, 6 and 7.
     */
    public List<NavigationDrawerMenuItem> getData(){
        List<NavigationDrawerMenuItem> data = new ArrayList<>();

        String[] titles = {
                mContext.getString(R.string.navigation_drawer_menu_google_vote),
                mContext.getString(R.string.navigation_drawer_menu_tell_someone_you_care_about),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_WHO_standard),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_8_step_mode),
                mContext.getString(R.string.navigation_drawer_menu_send_feedback),
                mContext.getString(R.string.navigation_drawer_menu_national_map),
                mContext.getString(R.string.navigation_drawer_menu_fine_dust_alarm),
                mContext.getString(R.string.navigation_drawer_menu_settings)};
        int[] iconId = {R.drawable.image_google_play_best_app_vote,
                R.drawable.navigation_icon_a_recommend_to_lovers,
                R.drawable.navigation_icon_b_who_standard,
                R.drawable.navigation_icon_c_eight_level,
                R.drawable.navigation_icon_feedback,
                R.drawable.navigation_icon_forecast,
                R.drawable.navigation_icon_alarm,
                R.drawable.navigation_icon_setting};

        // The loop bound comes from titles, so a shorter iconId array would throw
        // ArrayIndexOutOfBoundsException.
        for(int i=0; i<titles.length; i++){
            NavigationDrawerMenuItem current = new NavigationDrawerMenuItem();
            current.iconId = iconId[i];
            current.title = titles[i];
            data.add(current);
        }

        return data;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout variant that contains the extra description view looked up in
        // MenuViewHolder.
        View view = inflater.inflate(R.layout.n_navigation_drawer_row_google_vote, parent, false);

        MenuViewHolder viewHolder = new MenuViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        NavigationDrawerMenuItem current =  data.get(position);

        // Sets the drawable directly on the view instead of loading it through Glide as the
        // regular adapter does.
        holder.image.setImageResource(current.iconId);
        holder.title.setText(current.title);
        // Both branches set visibility because rows are recycled: a holder that showed the first
        // row's text would otherwise keep it visible when rebound to a row with an empty
        // description.
        if(descriptions[position].equals("")){
            holder.description.setVisibility(View.GONE);
        }else{
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(descriptions[position]);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static so it can reach mContext and the adapter position; each holder acts
     * as the click listener for its whole row.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView title;
        TextView description;

        public MenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this); // bind the listener
            image = (ImageView) itemView.findViewById(R.id.f_list_icon);
            title = (TextView) itemView.findViewById(R.id.f_list_text);
            // Must exist in the vote row layout, since onBindViewHolder calls setVisibility on it
            // for every row.
            description = (TextView) itemView.findViewById(R.id.f_list_description);
        }

        @Override
        public void onClick(View v) {
            Intent intent;

            // Cases match the index in getData; if the holder is no longer bound,
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1), no case matches and the
            // tap does nothing.
            switch (getAdapterPosition()){
                case 0:
                    // The vote row opens the hard-coded web address with ACTION_VIEW so a browser
                    // or other handler app shows it; unlike the other rows it logs no analytics
                    // event and uses no slide transition.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://goo.gl/2z2mKB"));
                    mContext.startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(mContext, RecommendActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    // Each event here gets its own new empty Bundle, so no event parameters are
                    // attached.
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__share_to_lover", new Bundle());
                    break;
                case 2:
                    intent = new Intent(mContext, MiseMiseUsesWhoStandard.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__read_who_standard_doc", new Bundle());
                    break;
                case 3:
                    intent = new Intent(mContext, MiseMiseUsesEightLevel.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__read_eight_level_doc", new Bundle());
                    break;
                case 4:
                    // This row opens no screen; it hands the localized subject and the "Menu"
                    // source label to the shared feedback mail helper.
                    FeedbackByEmailAPI.Companion.sendFeedback(mContext,
                            mContext.getString(R.string.feedback_navigation_drawer_menu_send_feedback_subject),
                            "Menu");
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__send_feedback", new Bundle());
                    break;
                case 5:
                    // The row whose title is the national map opens ForecastImageActivity in this
                    // adapter, with the slide transition and its own analytics event name.
                    intent = new Intent(mContext, ForecastImageActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__forecast_image", new Bundle());
                    break;
                case 6:
                    // Without eight-level mode the user only gets a long toast, and the return
                    // skips both the alarm screen and the nav__alarm event, which in this adapter
                    // is logged only after a successful launch.
                    if(EightLevel_SharedPreference.isEnabled() == false) {
                        ToastAPI.showLongToast(mContext, "죄송합니다. 현재는 WHO 기준 이용자만 알람을 사용할 수 있습니다. " +
                                "설정에서 미세미세 8단계 모드 (WHO 기준)로 바꿔주세요.");
                        return;
                    }
                    intent = new Intent(mContext, AlarmActivity_Base.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__alarm", new Bundle());
                    break;
                case 7:
                    intent = new Intent(mContext, SettingActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.transition_slide_in_from_left,
                            R.anim.transition_slide_out_to_right);
                    FirebaseAnalytics.getInstance(mContext).logEvent("nav__settings", new Bundle());
                    break;
            }
        }
    }
}
