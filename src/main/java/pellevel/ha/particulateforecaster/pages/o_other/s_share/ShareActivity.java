/*
 * Screen for sharing the cached screenshot at cache/images/image.png. It turns the file into a
 * FileProvider content URI and shows the image in two views. It asks the PackageManager which
 * activities accept an ACTION_SEND of that image, and splits them into ranked "popular" apps and
 * "other" apps. Both groups go into one RecyclerView through ShareListAdapter, with popular apps
 * first. A row tap opens that app directly. The more button opens the system chooser instead.
 */
package pellevel.ha.particulateforecaster.pages.o_other.s_share;

import static pellevel.ha.particulateforecaster.pages.o_other.s_share.ShareConstant.*;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.object.share.Share;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareActivity extends MiseMiseActivity {

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this exact
     * authority is declared for the app.
     */
    private final String dataLocationUri = "pellevel.ha.particulateforecaster.fileprovider";
    /**
     * Sent as EXTRA_TEXT by the text and image-plus-text intents.
     */
    private final String misemiseUrl = "https://www.airforecast.example";
    private PackageManager mPackageManager;
    private Uri contentUri;
    /**
     * Filled by sortShareList. The adapter is given this same list and appends the other apps to
     * it.
     */
    private ArrayList<Share> popularShareResolveInfo = new ArrayList<>();
    /**
     * Entries all get rank 20 and keep the order the PackageManager returned them in.
     */
    private ArrayList<Share> otherShareResolveInfo = new ArrayList<>();

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.toolBar)
    Toolbar toolbar;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.backgroundLayout)
    ImageView backgroundLayout;

    @BindView(R.id.screenShotImageView)
    ImageView screenShotImageView;

    @BindView(R.id.shareList)
    RecyclerView shareList;

    @BindView(R.id.share_more_button)
    FrameLayout share_more_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_share_activity);
        ButterKnife.bind(this);

        // Must run before initShareList, since every share intent and the app query use
        // contentUri.
        setScreenShotImageContentUri();
        initShareList();

        setStatusBar();
        setToolBar();
        setImageView__screenShotImage();
        setTitleColor__collapsingToolbarLayout();
        setChangeListener__collapsingToolbarLayout();
        setClickListener__moreButton();
    }

    private void setScreenShotImageContentUri() {
        //screenShotImage 의 contentUri 를 구하는 과정
        File imagePath = new File(getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");// 로케이션 , 파이로 이루어진 경로 -> content://
        contentUri = FileProvider.getUriForFile(this, dataLocationUri, newFile);
    }

    private void initShareList() {
        // Assigned before sortShareList, which queries through this field.
        mPackageManager = getPackageManager();

        sortShareList();
        setShareList();

    }

    private void setShareList() {
        //1. 나열된 인텐트를 리스트에 담는다.
        ShareListAdapter adapter = new ShareListAdapter(this, popularShareResolveInfo, mPackageManager, getShareScreenShotIntent());
        shareList.setAdapter(adapter);
        //RecyclerView 의 모양만들기
        //세로 모양 리스트뷰
        shareList.setLayoutManager(new LinearLayoutManager(this));
        // Appends the other apps after the already sorted popular ones, so they appear below them
        // in the list.
        adapter.updateOtherShareType(otherShareResolveInfo);
    }

    private void sortShareList() {
        // Lists only the activities that can receive this exact intent, with the image MIME type
        // and stream extra included.
        List<ResolveInfo> resolveInfos = mPackageManager.queryIntentActivities(getShareScreenShotIntent(), 0);
        // With no matches, both lists stay empty and setShareList still attaches an adapter that
        // shows no rows.
        if (resolveInfos.isEmpty()) {
            //공유 채널이 하나도 없을 경우
            //TODO 알리기, 반응하지 않는지 테스트하기
            return;
        } else {
            //자주 이용하는 어플리케이션은 우선 목록에, 나머지는 기타 목록에 나누어 담는다.
            for (ResolveInfo resolveInfo : resolveInfos) {
                // Matching uses substring tests on the package name. The clipboard entry also
                // needs an activity name containing "clipboard", so other activities from the same
                // package fall through to the other group.
                if (resolveInfo.activityInfo.packageName.contains(CLIP_BOARD) && resolveInfo.activityInfo.name.contains("clipboard")
                        || resolveInfo.activityInfo.packageName.contains(KAKAO_TALK)
                        || resolveInfo.activityInfo.packageName.contains(KAKAO_STORY)
                        || resolveInfo.activityInfo.packageName.contains(NAVER_LINE)
                        || resolveInfo.activityInfo.packageName.contains(NAVER_BAND)
                        || resolveInfo.activityInfo.packageName.contains(FACE_BOOK)
                        || resolveInfo.activityInfo.packageName.contains(FACE_BOOK_MESSAGE)
                        || resolveInfo.activityInfo.packageName.contains(INSTAGRAM)
                        || resolveInfo.activityInfo.packageName.contains(TWITTER)
                        || resolveInfo.activityInfo.packageName.contains(GMAIL)
                        || resolveInfo.activityInfo.packageName.contains(MESSAGE)
                        || resolveInfo.activityInfo.packageName.contains(EMAIL)
                        || resolveInfo.activityInfo.packageName.contains(SLACK)
                ) {
                    // The first matching branch decides the rank. For example, a package
                    // containing "kakao.talk" gets rank 1 even if it also contains a later
                    // substring, so branch order matters for overlapping names.
                    if (resolveInfo.activityInfo.packageName.contains(CLIP_BOARD) && resolveInfo.activityInfo.name.contains("clipboard")) {
                        popularShareResolveInfo.add(new Share(0, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(KAKAO_TALK)) {
                        popularShareResolveInfo.add(new Share(1, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(KAKAO_STORY)) {
                        popularShareResolveInfo.add(new Share(2, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(NAVER_LINE)) {
                        popularShareResolveInfo.add(new Share(3, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(NAVER_BAND)) {
                        popularShareResolveInfo.add(new Share(4, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(FACE_BOOK)) {
                        popularShareResolveInfo.add(new Share(5, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(FACE_BOOK_MESSAGE)) {
                        popularShareResolveInfo.add(new Share(6, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(INSTAGRAM)) {
                        popularShareResolveInfo.add(new Share(7, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(TWITTER)) {
                        popularShareResolveInfo.add(new Share(8, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(GMAIL)) {
                        popularShareResolveInfo.add(new Share(9, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(MESSAGE)) {
                        popularShareResolveInfo.add(new Share(10, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(EMAIL)) {
                        popularShareResolveInfo.add(new Share(11, resolveInfo));
                    } else if (resolveInfo.activityInfo.packageName.contains(SLACK)) {
                        popularShareResolveInfo.add(new Share(12, resolveInfo));
                    }
                } else {
                    // All apps without a popular match share rank 20 and are never sorted.
                    otherShareResolveInfo.add(new Share(20, resolveInfo));
                }
            }
            //정렬시킴
            Collections.sort(popularShareResolveInfo);
        }

    }

    /**
     * Text-only share of the URL, typed text/plain, with no stream attached.
     */
    private Intent getShareIntent() {
        //TODO 이미지파일과 텍스트를 같은 datatype 으로 공유가 가능할것이고, 다른 datatype 이라면 나열된 어플을 따로함으로 가능하지만, 공유할 어플마다 제대로할 경우 heap 에 부하가 걸릴 수 도 있으니, #이미지만공유할때, #텍스트파일만공유할때 , #이미지텍스트동시에 이런식으로 정리해놓으면 좋을 듯 하다.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // NEW_TASK is needed because the adapter starts these intents from a Context that may not
        // be an Activity.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Add content to share intent
        share.putExtra(Intent.EXTRA_TEXT, misemiseUrl);
        share.setType("text/plain");

        return share;
    }

    private Intent getShareScreenShotIntent() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Without this grant, the target app could not open the content URI to read the image.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider derives the MIME type from the file extension, which here is .png.
        share.setDataAndType(contentUri, getContentResolver().getType(contentUri));
        share.putExtra(Intent.EXTRA_STREAM, contentUri);

        return share;
    }

    private Intent getShareImageAndTextIntent() {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setDataAndType(contentUri, getContentResolver().getType(contentUri));
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        // Carries both the image stream and the URL text in one ACTION_SEND.
        share.putExtra(Intent.EXTRA_TEXT, misemiseUrl);

        return share;
    }

    private void setStatusBar() {
        setStatusBarColor(Color.parseColor("#3C3F41"));
    }

    private void setToolBar() {
        setSupportActionBar(toolbar);
    }

    /**
     * Both the blurred-style background and the preview show the same cached screenshot through
     * the content URI.
     */
    public void setImageView__screenShotImage() {
        backgroundLayout.setImageURI(contentUri);
        screenShotImageView.setImageURI(contentUri);
    }

    private void setTitleColor__collapsingToolbarLayout() {
        //setting title colors on expanded and collapsed toolbar
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        // The title is white over the expanded image and dark gray once the toolbar collapses.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#333333"));
    }

    private void setChangeListener__collapsingToolbarLayout() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }
        });
    }

    private void setClickListener__moreButton() {
        // Unlike the list rows, this intent has no component set, so the chooser lists every
        // matching app. It also leaves out the task flags, because it starts from this Activity.
        share_more_button.setOnClickListener(view -> {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(share, mContext.getString(R.string.share_please_select_the_app_you_want_to_share)));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actionbar_menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close action in the toolbar menu behaves the same as the back button.
        if (item.getItemId() == R.id.action_close) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
