/*
 * Maps level numbers to widget background drawables and detail-screen color resources through
 * index-based tables: four-level tables take 0 to 4 and eight-level tables take 0 to 8. The two
 * widget getters index directly and throw on an out-of-range level. The two fine-dust color
 * getters catch that failure and return R.color.eight_level_0_main.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import pellevel.ha.particulateforecaster.R;

public class BackgroundColorAPI {

    /*
    각각의 레벨에 따른 상황을 의미하는 리소스들을 저장한 배열들이다.
     */
    public static int generalWidgetBackground[] = {R.drawable.widget_background_four_level_0,
            R.drawable.widget_background_four_level_1,
            R.drawable.widget_background_four_level_2,
            R.drawable.widget_background_four_level_3,
            R.drawable.widget_background_four_level_4};
    /**
     * Nine entries for levels 0 to 8; entry 0 reuses the four-level level-0 drawable.
     */
    public static int overallWidgetBackground[] = {R.drawable.widget_background_four_level_0,
            R.drawable.widget_background_eight_level_1,
            R.drawable.widget_background_eight_level_2,
            R.drawable.widget_background_eight_level_3,
            R.drawable.widget_background_eight_level_4,
            R.drawable.widget_background_eight_level_5,
            R.drawable.widget_background_eight_level_6,
            R.drawable.widget_background_eight_level_7,
            R.drawable.widget_background_eight_level_8};
    public static int[] fineDustEightLevelBackgroundColor = {R.color.detail_information_eight_level_0,
            R.color.detail_information_eight_level_1,
            R.color.detail_information_eight_level_2,
            R.color.detail_information_eight_level_3,
            R.color.detail_information_eight_level_4,
            R.color.detail_information_eight_level_5,
            R.color.detail_information_eight_level_6,
            R.color.detail_information_eight_level_7,
            R.color.detail_information_eight_level_8};
    public static int[] fineDustFourLevelBackgroundColor = {R.color.detail_information_four_level_0,
            R.color.detail_information_four_level_1,
            R.color.detail_information_four_level_2,
            R.color.detail_information_four_level_3,
            R.color.detail_information_four_level_4};

    /**
     * No bounds check: level 5 or -1 throws ArrayIndexOutOfBoundsException to the caller. The
     * overall getter below does the same for anything outside 0 to 8.
     */
    public static int getGeneralWidgetBackgroundColor(int level){
        return generalWidgetBackground[level];
    }

    public static int getOverallWidgetBackgroundColor(int overallLevel) {
        return overallWidgetBackground[overallLevel];
    }

    /**
     * Example: level 3 returns detail_information_eight_level_3, while 9 or -1 fails the lookup
     * and yields the fallback color.
     */
    public static int getFineDustEightLevelBackgroundColor(int mEightLevelNumber) {
        int backgroundColor;

        try {
            backgroundColor = fineDustEightLevelBackgroundColor[mEightLevelNumber];
        } catch (Exception e) {
            backgroundColor = R.color.eight_level_0_main;
        }

        return backgroundColor;
    }

    /**
     * The fallback is the same eight-level color as above, so level 5 returns
     * R.color.eight_level_0_main rather than a four-level color.
     */
    public static int getFineDustFourLevelBackgroundColor(int mFourLevelNumber) {
        int backgroundColor;

        try {
            backgroundColor = fineDustFourLevelBackgroundColor[mFourLevelNumber];
        } catch (Exception e) {
            backgroundColor = R.color.eight_level_0_main;
        }

        return backgroundColor;
    }

}
