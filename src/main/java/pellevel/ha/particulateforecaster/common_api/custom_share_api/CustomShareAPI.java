package pellevel.ha.particulateforecaster.common_api.custom_share_api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import pellevel.ha.particulateforecaster.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots for sharing. The picture is always written to cacheDir/images/image.png, the file
 * CustomShareActivity shows and shares and FeedbackByEmailAPI attaches.
 */
public class CustomShareAPI {
    private static final String LOG_TAG = "CustomShareAPI";
    private static final String IMAGE_FOLDER = "images";
    private static final String IMAGE_FILE = "image.png";

    /**
     * Draws rootView as it is on screen into the image file and opens CustomShareActivity.
     */
    public static void execute(Context context, View rootView) {
        Bitmap bitmap = drawView(rootView, rootView.getWidth(), rootView.getHeight());
        if (bitmap == null) return;
        if (saveImage(context, bitmap)) {
            Intent intent = new Intent(context, CustomShareActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Offers text (a link) to the apps that take plain text.
     */
    public static void shareText(Activity activity, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_please_select_the_app_you_want_to_share)));
    }

    /**
     * Draws the whole content of the scroll view, including the part scrolled out of sight, into
     * the image file. Nothing is started; the caller reads the file.
     */
    public static void justAttachedMainViewWhenSendingFeedback(Context context, ScrollView scrollView) {
        if (scrollView.getChildCount() == 0) return;
        View content = scrollView.getChildAt(0);
        Bitmap bitmap = drawView(content, content.getWidth(), content.getHeight());
        if (bitmap == null) return;
        saveImage(context, bitmap);
    }

    /**
     * Returns null for a view that has not been laid out (no size to draw).
     */
    private static Bitmap drawView(View view, int width, int height) {
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A view without its own background would come out transparent, so the window's
        // background (or white) is painted first.
        Drawable background = view.getRootView().getBackground();
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        } else {
            canvas.drawColor(android.graphics.Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    private static boolean saveImage(Context context, Bitmap bitmap) {
        File folder = new File(context.getCacheDir(), IMAGE_FOLDER);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.d(LOG_TAG, "saveImage: cannot create " + folder);
            return false;
        }
        try (FileOutputStream stream = new FileOutputStream(new File(folder, IMAGE_FILE))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return true;
        } catch (IOException e) {
            Log.d(LOG_TAG, "saveImage: " + e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
