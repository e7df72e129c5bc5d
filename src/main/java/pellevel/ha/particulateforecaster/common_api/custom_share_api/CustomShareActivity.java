/*
 * Shows a screenshot PNG stored at images/image.png under the app cache directory and lets the
 * user send it to another app through the system chooser. onCreate sets the layout, binds the
 * ImageView, builds a content URI for the file through a FileProvider authority and displays it.
 * onClick_ShareScreenShot rebuilds the same URI from the authority that onCreate stored in
 * mDataLocationUri, so it relies on onCreate having run first.
 */
package pellevel.ha.particulateforecaster.common_api.custom_share_api;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;

import java.io.File;

public class CustomShareActivity extends MiseMiseActivity {
    /**
     * FileProvider authority, set in onCreate and read again by the click handler; it stays null
     * until onCreate runs.
     */
    String mDataLocationUri;

    @BindView(R.id.screenShotImageView)
    ImageView screenShotImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_custom_share_activity);
        ButterKnife.bind(this);

        makeStatusBarTransparent();

        mDataLocationUri = "pellevel.ha.particulateforecaster.fileprovider";
        File savedPicturePath = new File(this.getCacheDir(), "images");
        File images = new File(savedPicturePath, "image.png");
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority, so the cache subfolder must match that configuration.
        Uri contentUri = FileProvider.getUriForFile(this, mDataLocationUri, images);

        screenShotImageView.setImageURI(contentUri);
    }

    public void onClick_ShareScreenShot(View view) {
        File savedPicturePath = new File(this.getCacheDir(), "images");

        File images = new File(savedPicturePath, "image.png");
        Uri contentUri = FileProvider.getUriForFile(this, mDataLocationUri, images);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND); //Action to perform
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The receiving app gets no storage access of its own, so it needs this temporary read
            // grant to open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the provider for this URI rather than being hard-coded, so
            // the chooser lists apps that accept that type.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri); //Extra data to include in the Intent
            startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.share_please_select_the_app_you_want_to_share)));
        }
    }
}
