/*
 * Converts a station grade from 0 to 8 into display assets: an emoticon name, a tooltip arrow
 * name, a color resource id and a Korean status label. It can also draw a drawable resource into a
 * bitmap. Every table has nine entries, so a grade outside 0..8 throws
 * ArrayIndexOutOfBoundsException. Grade 0 maps to the "점검중" label, while grades 1 to 8 run from
 * "최고 좋음" to "최악".
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import pellevel.ha.particulateforecaster.R;

public class MiseMiseMapApi {

    public static String getDustIcon(int gradeNum)
    {
        String[] icons = {
                "emoticon_eight_level_small_0",
                "emoticon_eight_level_small_1",
                "emoticon_eight_level_small_2",
                "emoticon_eight_level_small_3",
                "emoticon_eight_level_small_4",
                "emoticon_eight_level_small_5",
                "emoticon_eight_level_small_6",
                "emoticon_eight_level_small_7",
                "emoticon_eight_level_small_8",
        };

        // Returns a resource name, not an id, so the caller must resolve it.
        return icons[gradeNum];
    }

    public static String getTooltipArrowIcon(int gradeNum)
    {
        String[] icons = {
                "tooltip_arrow_0",
                "tooltip_arrow_1",
                "tooltip_arrow_2",
                "tooltip_arrow_3",
                "tooltip_arrow_4",
                "tooltip_arrow_5",
                "tooltip_arrow_6",
                "tooltip_arrow_7",
                "tooltip_arrow_8",
        };

        return icons[gradeNum];
    }

    public static int getBackgroundColors(int gradeNum)
    {
        int[] colors = {
                R.color.map_station_level_0,
                R.color.map_station_level_1,
                R.color.map_station_level_2,
                R.color.map_station_level_3,
                R.color.map_station_level_4,
                R.color.map_station_level_5,
                R.color.map_station_level_6,
                R.color.map_station_level_7,
                R.color.map_station_level_8,
        };

        // Returns a color resource id, which still has to be resolved through Resources before
        // use.
        return colors[gradeNum];
    }


    public static String getStatus(int gradeNum)
    {
        String[] status = {
                "점검중",
                "최고 좋음",
                "좋음",
                "양호",
                "보통",
                "나쁨",
                "상당히 나쁨",
                "매우 나쁨",
                "최악",
        };

        return status[gradeNum];
    }

    public static Bitmap getIconForBitmap(Context context, int asset) {

        Drawable drawable = null;
        try {
            // If loading the given id throws, a fixed station icon is used instead, so a drawable
            // is available for drawing.
            drawable = context.getResources().getDrawable(asset);
        } catch (Exception e) {
            drawable = context.getResources().getDrawable(R.drawable.icon__map_station__zoom1__eight_level_0);
        }
        // The bitmap takes the drawable's intrinsic pixel size and ARGB_8888, which keeps
        // transparency.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a drawable's default bounds are empty and
        // nothing would be painted.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}
