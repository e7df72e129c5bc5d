/*
 * Sizes the rows of the main screen to fit the device's usable height. initLayoutHeight must run
 * first: it sets heightRatio through setHeightRatio and converts the fixed rows' dimension
 * resources into pixels. setCorrectLayoutHeight_New then gives the main row the height those fixed
 * rows leave over, and rescales the text, image sizes and margins inside it by heightRatio. The
 * mini-map row is sized on its own, from the screen width alone. If setCorrectLayoutHeight_New
 * runs before initialization, the device height and ratio are still zero, so every scaled size
 * becomes zero.
 */
package pellevel.ha.particulateforecaster.design;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI;

public class LayoutSizeDesigner {
    private String LOG_TAG = "LayoutSizeDesigner";

    private float wholeLayoutSideMargin;
    private float currentMainNativeAdRowHeight;
    private float currentMainAdBottomMargin;
    private float realTimeRowHeight;
    private float realTimeRowBottomMargin;
    private float bigMiddleBannerRow_overViewHeight;
    private float weatherButton_collapsedRowHeight;

    /**
     * Starts at zero, so every size multiplied by it collapses to zero until setHeightRatio has
     * run.
     */
    private float heightRatio = 0.0f;
    private int totalNumberOfPixelsInDeviceHeight;
    private float standardHeight;
    private float dimen05dp;
    private float dimen1dp;
    private float dimen2dp;

    /**
     * getDimension returns pixels; dividing by density gives dp, and applying COMPLEX_UNIT_DIP
     * multiplies by density again. Where an (int) cast sits in between, the dp value is truncated
     * first. For example, 100px at density 2.625 gives 38.09dp, truncated to 38, which becomes
     * 99.75px. The context must be an Activity, because setHeightRatio casts it.
     */
    public void initLayoutHeight(Context context)
    {
        float displayDensity = context.getResources().getDisplayMetrics().density;

        setHeightRatio(context);
        // convert the dp dimensions of the fixed rows into pixels
        wholeLayoutSideMargin = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                context.getResources().getDimension(R.dimen.wholeLayoutSideMargin) / displayDensity,
                context.getResources().getDisplayMetrics());
        currentMainNativeAdRowHeight = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                context.getResources().getDimension(R.dimen.currentMain_nativeAd_rowHeight) / displayDensity,
                context.getResources().getDisplayMetrics());
        // The ad bottom margin and the real-time row bottom margin both read
        // wholeLayoutBottomMargin, so that margin is subtracted twice from the height budget.
        currentMainAdBottomMargin = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(context.getResources().getDimension(R.dimen.wholeLayoutBottomMargin) / displayDensity),
                context.getResources().getDisplayMetrics());
        realTimeRowHeight = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(context.getResources().getDimension(R.dimen.realTime_rowHeight) / displayDensity),
                context.getResources().getDisplayMetrics());
        realTimeRowBottomMargin = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(context.getResources().getDimension(R.dimen.wholeLayoutBottomMargin) / displayDensity),
                context.getResources().getDisplayMetrics());
        bigMiddleBannerRow_overViewHeight = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(context.getResources().getDimension(R.dimen.bigMiddleAd_overview_rowHeight)
                        / displayDensity),
                context.getResources().getDisplayMetrics());
        weatherButton_collapsedRowHeight = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(context.getResources().getDimension(R.dimen.weatherRow_collapsedRowHeight)
                        / displayDensity),
                context.getResources().getDisplayMetrics());
    }

    /**
     * heightRatio is the usable height over the reference height. Take 2220x1000 pixels with a
     * standardHeight of 1850: the aspect ratio is 2.22, which exceeds 2.0555556, so the ratio is
     * 1.2 * (2.0555556 / 2.22) ≈ 1.111. On such tall screens the height cancels out, and the
     * result equals width * 2.0555556 / standardHeight.
     */
    public void setHeightRatio(Context context)
    {
        // Casting to Activity throws ClassCastException for any other kind of Context.
        totalNumberOfPixelsInDeviceHeight = AndroidPixelAPI.Companion
                .getDeviceNumberOfPixel_withoutStatusBarAndNavigationBar((Activity)context);

        standardHeight = TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int) (context.getResources().getDimension(R.dimen.standardHeight_withoutStatusBar) / context.getResources().getDisplayMetrics().density),
                context.getResources().getDisplayMetrics());

        // Both operands are cast to float so that the aspect ratio is not truncated by integer
        // division.
        float heightWidthRatio = (float)totalNumberOfPixelsInDeviceHeight / (float) AndroidPixelAPI.Companion.getNumberOfPixelsInWidth((Activity) context);
        // screens taller than the reference aspect ratio are scaled down proportionally
        if (2.0555556f < heightWidthRatio)
        {
            heightRatio = (totalNumberOfPixelsInDeviceHeight / standardHeight) * (2.0555556f /heightWidthRatio);
        } else
        {
            heightRatio = totalNumberOfPixelsInDeviceHeight / standardHeight;
        }
    }

    public void setCorrectLayoutHeight_New(Context context,
                                                              View parentViewInflater)
    {
        // The fixed row heights are summed as floats and truncated once. For example, with a
        // device height of 2000 and rows totalling 1200.7, the main row receives 2000 - 1200 = 800
        // pixels.
        int remainingHeightValue = totalNumberOfPixelsInDeviceHeight -
                (int) (currentMainNativeAdRowHeight + realTimeRowHeight + realTimeRowBottomMargin +
                        bigMiddleBannerRow_overViewHeight + currentMainAdBottomMargin +
                        weatherButton_collapsedRowHeight);
        // Changes the existing LayoutParams object in place; the requestLayout call that follows
        // makes the new height take effect on the next layout pass.
        parentViewInflater.getLayoutParams().height = remainingHeightValue;

        parentViewInflater.requestLayout();

        setCorrectViewSizeForMainRowLayout(context, parentViewInflater, remainingHeightValue);
    }

    /**
     * Every size here is a dimension resource scaled by heightRatio. Text sizes go from pixels to
     * dp and are then scaled: 24px at density 2 is 12dp, and with a ratio of 1.1 it becomes
     * 13.2dp.
     */
    private void setCorrectViewSizeForMainRowLayout(Context context, View parentViewInflater,
                                                                       int calibratedViewHeight)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Each of these IDs must exist under parentViewInflater; a missing one comes back null and
        // fails at its first use below.
        TextView locationName = parentViewInflater.findViewById(R.id.locationName);
        TextView updateTime = parentViewInflater.findViewById(R.id.updateTime);
        TextView status = parentViewInflater.findViewById(R.id.status);
        TextView description = parentViewInflater.findViewById(R.id.description);

        ImageView emoticon = parentViewInflater.findViewById(R.id.emoticonImage);
        LinearLayout pageIndicator = parentViewInflater.findViewById(R.id.pageIndicator);

        ConstraintLayout emoticonImageLayout = parentViewInflater.findViewById(R.id.emoticonImageLayout);
        View clickEmoticonImageLayout =
                parentViewInflater.findViewById(R.id.emoticonImageClickLayout);


        // set corresponding text size to each view
        locationName.setTextSize(COMPLEX_UNIT_DIP,  resources.getDimension(R.dimen.mainRowLocationNameTextSize) / metrics.density * heightRatio);

        // set corresponding text size to each view
        updateTime.setTextSize(COMPLEX_UNIT_DIP, resources.getDimension(R.dimen.mainRowUpdateTimeTextSize) / metrics.density * heightRatio);

        // emoticon
        emoticon.getLayoutParams().width = (int)(resources.getDimension(R.dimen.emoticon_general_imageview_width) * heightRatio);
        // Image sizes stay in pixels, since getDimension already returns pixels, and the scaled
        // value is truncated to an int.
        emoticon.getLayoutParams().height = (int)(resources.getDimension(R.dimen.emoticon_general_imageview_height) * heightRatio);

        // click_emoticon_funny_icon
        clickEmoticonImageLayout.getLayoutParams().width = (int)(resources.getDimension(R.dimen.click_emoticon_funny_icon_width) * heightRatio);
        clickEmoticonImageLayout.getLayoutParams().height = (int)(resources.getDimension(R.dimen.click_emoticon_funny_icon_height) * heightRatio);

        status.setTextSize(COMPLEX_UNIT_DIP, resources.getDimension(R.dimen.mainRowStatusTextSize) / metrics.density * heightRatio);

        description.setTextSize(COMPLEX_UNIT_DIP, resources.getDimension(R.dimen.mainRowDescriptionTextSize) / metrics.density * heightRatio);

        // The cast requires each child's params to support margins;
        // ConstraintLayout.MarginLayoutParams is the inherited ViewGroup.MarginLayoutParams type.
        ConstraintLayout.MarginLayoutParams locationNameMarginLayoutParams = (ViewGroup.MarginLayoutParams) locationName.getLayoutParams();
        // Margins are converted to dp, scaled, truncated to whole dp, then turned back into
        // pixels. For example, 30px at density 3 is 10dp; at a ratio of 0.95 that is 9.5dp,
        // truncated to 9, giving 27px.
        locationNameMarginLayoutParams.bottomMargin =  ((int) TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(resources.getDimension(R.dimen.mainRowLocationNameBottomMargin) / metrics.density * heightRatio), metrics));

        ConstraintLayout.MarginLayoutParams updateTimeMarginLayoutParams = (ViewGroup.MarginLayoutParams) updateTime.getLayoutParams();
        updateTimeMarginLayoutParams.bottomMargin = ((int) TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(resources.getDimension(R.dimen.mainRowUpdateTimeBottomMargin) / metrics.density * heightRatio), metrics));

        // setPadding replaces all four sides, so any left, top or right padding from the layout
        // XML is reset to zero.
        emoticonImageLayout.setPadding(0, 0, 0,
                ((int) TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                        (int)(resources.getDimension(R.dimen.mainRowEmoticonImageLayoutBottomPadding) / metrics.density * heightRatio), metrics)));


        ConstraintLayout.MarginLayoutParams statusMarginLayoutParams = (ViewGroup.MarginLayoutParams) status.getLayoutParams();
        statusMarginLayoutParams.topMargin = ((int) TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(resources.getDimension(R.dimen.mainRowStatusTopMargin) / metrics.density * heightRatio), metrics));


        ConstraintLayout.MarginLayoutParams descriptionMarginLayoutParams = (ViewGroup.MarginLayoutParams) description.getLayoutParams();
        descriptionMarginLayoutParams.topMargin = ((int) TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(resources.getDimension(R.dimen.mainRowDescriptionTopMargin) / metrics.density * heightRatio), metrics));


        ConstraintLayout.MarginLayoutParams pageIndicatorMarginLayoutParams = (ViewGroup.MarginLayoutParams) pageIndicator.getLayoutParams();
        pageIndicatorMarginLayoutParams.topMargin = ((int) TypedValue.applyDimension(COMPLEX_UNIT_DIP,
                (int)(resources.getDimension(R.dimen.mainRowPageIndicatorTopMargin) / metrics.density * heightRatio), metrics));
    }

    /**
     * The height comes only from the display width and ignores heightRatio, so this method does
     * not depend on initLayoutHeight.
     */
    public void setCorrectViewHeightSizeForMiniMapRowLayout(Context context, View parentViewInflater)
    {
        // Casting to Activity throws ClassCastException for any other kind of Context.
        WindowManager wm = (WindowManager)
                ((Activity)context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // A width of 1080 pixels gives (int)(1080 * 0.651162790697674) = 703 pixels.
        int width = size.x;

        // the map row height is a fixed fraction of the screen width
        parentViewInflater.getLayoutParams().height = (int)(width * 0.651162790697674);
    }
}
