/*
 * RecyclerView adapter that shows one row per share app, with its label and icon loaded through
 * the PackageManager. On a tap, a row logs an analytics event with the package name. It then
 * points the single shared screenshot intent at the tapped app's activity and starts it. The row
 * list is the caller's list itself, and updateOtherShareType appends the other apps to it.
 */
package pellevel.ha.particulateforecaster.pages.o_other.s_share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.object.share.Share;

import java.util.ArrayList;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareListViewHolder> {

    private PackageManager pm;
    private Context mContext;
    /**
     * This is the list passed in from ShareActivity, so appending here also changes the activity's
     * popular list.
     */
    private ArrayList<Share> resInfo;
    /**
     * One instance is reused by all rows, and its component is overwritten on every click.
     */
    private Intent shareIntent;

    ShareListAdapter(Context mContext, ArrayList<Share> resInfo, PackageManager pm, Intent shareIntent) {
        this.mContext = mContext;
        this.resInfo = resInfo;
        this.pm = pm;
        this.shareIntent = shareIntent;
    }

    @Override
    public ShareListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_share, parent, false);
        ShareListViewHolder vh = new ShareListViewHolder(inflater);
        return vh;
    }

    @Override
    public void onBindViewHolder(ShareListViewHolder holder, int position) {
        holder.onBind(resInfo.get(position));
    }

    @Override
    public int getItemCount() {
        return resInfo.size();
    }

    /**
     * Appends after the existing rows, then refreshes the whole list.
     */
    public void updateOtherShareType(ArrayList<Share> resolveInfo) {
        resInfo.addAll(resolveInfo);
        notifyDataSetChanged();
    }

    class ShareListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sharePackageName)
        TextView sharePackageName;

        @BindView(R.id.sharePackageIcon)
        ImageView sharePackageIcon;

        ShareListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder handles its own clicks and reads its current position at click time.
            view.setOnClickListener(this);
        }

        void onBind(Share resolveInfoHolder) {
            sharePackageName.setText(resolveInfoHolder.getResolveInfo().loadLabel(pm));
            sharePackageIcon.setImageDrawable(resolveInfoHolder.getResolveInfo().loadIcon(pm));
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the row is being removed or has not been laid out yet, and
            // indexing resInfo with it would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ActivityInfo activity = resInfo.get(position).getResolveInfo().activityInfo;
            DLog.i("sharedebug packageName : " + activity.packageName + " / Name : " + activity.name);
            //공유 완료 이벤트 기록
            Bundle bundle = new Bundle();
            bundle.putString("type", activity.packageName);
            // Sent before the share activity starts, so it records the tap even if the user then
            // cancels in the target app.
            WeatherAnalyticsAPI.Companion.trackEvent(mContext.getApplicationContext(), "share_screenshot_complete", bundle);

            // Same activity-name test ShareActivity uses to rank the clipboard entry first. The
            // toast text says it was copied to the clipboard.
            if (activity.name.contains("clipboard")) {
                //화면에 알리기
                ToastAPI.showToast(mContext, "클립보드에 복사되었습니다.");
            }

            ComponentName comp = new ComponentName(activity.packageName, activity.name);
            // An explicit component makes the intent open the tapped app directly, with no
            // chooser.
            shareIntent.setComponent(comp); //설정해줘야 어떠한 클릭한 목록으로 바로가기가 가능
            shareIntent.setPackage(activity.packageName);
            // The intent already carries FLAG_ACTIVITY_NEW_TASK, so mContext does not need to be
            // an Activity.
            mContext.startActivity(shareIntent);

        }
    }
}
