/*
 * Supplies drawable resource ids for level-based emoticons and random novelty faces, and wires
 * click handlers that briefly swap an ImageView's picture. Level lookups index fixed tables;
 * several of them catch an out-of-range level and return a level-0 icon. The random pickers choose
 * from local arrays using Math.random, some of them weighted by repeated entries. Each click
 * helper calls one picker, disables the tapped view, shows the random face, then posts a 250 ms
 * Handler callback that restores the saved drawable and re-enables the view, so repeated taps
 * cannot stack swaps.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;

public class EmoticonAPI {
    /**
     * Nine entries indexed by eight-level state 0 to 8. Its getter does no bounds check, so state
     * 9 throws.
     */
    public static int smallEmoticonsForAllEnvironmentStates[] = {
            R.drawable.emoticon_eight_level_small_0,
            R.drawable.emoticon_eight_level_small_1,
            R.drawable.emoticon_eight_level_small_2,
            R.drawable.emoticon_eight_level_small_3,
            R.drawable.emoticon_eight_level_small_4,
            R.drawable.emoticon_eight_level_small_5,
            R.drawable.emoticon_eight_level_small_6,
            R.drawable.emoticon_eight_level_small_7,
            R.drawable.emoticon_eight_level_small_8};
    /**
     * Five entries for four-level states 0 to 4, read without a bounds check.
     */
    public static int smallEmoticonsForGeneralEnvironmentStates[] = {
            R.drawable.emoticon_four_level_small_0,
            R.drawable.emoticon_four_level_small_1,
            R.drawable.emoticon_four_level_small_2,
            R.drawable.emoticon_four_level_small_3,
            R.drawable.emoticon_four_level_small_4};
    /**
     * Nine entries read by getBigEmoticonsForEightLevelStates, which falls back to the level-0
     * icon when the index is bad.
     */
    public static int bigEmoticonsForEightLevelStates[] = {
            R.drawable.emoticon_eight_level_small_0,
            R.drawable.emoticon_eight_level_small_1,
            R.drawable.emoticon_eight_level_small_2,
            R.drawable.emoticon_eight_level_small_3,
            R.drawable.emoticon_eight_level_small_4,
            R.drawable.emoticon_eight_level_small_5,
            R.drawable.emoticon_eight_level_small_6,
            R.drawable.emoticon_eight_level_small_7,
            R.drawable.emoticon_eight_level_small_8};

    /**
     * 8단계 레벨에 해당하는 작은 이모티콘을 반환한다.
     * @param fineDustEightLevelState 8단계 레벨을 의미하는 int 변수
     * @return smallEmoticonsForAllEnvironmentStates 배열의 해당 레벨 값
     */
    public static int getSmallEmoticonsForAllEnvironmentStates(int fineDustEightLevelState){
        return smallEmoticonsForAllEnvironmentStates[fineDustEightLevelState];
    }

    /**
     * Out-of-range states such as 5 or -1 throw ArrayIndexOutOfBoundsException to the caller.
     */
    public static int getSmallEmoticonsForGeneralEnvironmentStates(int fineDustFourLevelState){
        return smallEmoticonsForGeneralEnvironmentStates[fineDustFourLevelState];
    }

    /**
     * Example: state 4 returns entry 4, while state 12 throws inside the try and returns
     * emoticon_eight_level_small_0 instead.
     */
    public static int getBigEmoticonsForEightLevelStates(int fineDustEightLevelState){

        int resource;

        try {
            resource = bigEmoticonsForEightLevelStates[fineDustEightLevelState];
        } catch (Exception e) {
            resource = R.drawable.emoticon_eight_level_small_0;
        }

        return resource;
    }

    /**
     * Weighted pick over 20 slots. Heart has 3 slots; android, cat, flower, thumb_up and tongue
     * have 2 each; every other face has 1. So heart appears 15% of the time and duck 5%.
     */
    public static int getFunnyBigDrawableByRandom_forMiseMise() {
        // 같은 이모티콘이 여러 번 들어가 있어 나오는 확률이 다르다.
        int[] funnyBigFaces_randomFaces = new int[]{
                R.drawable.emoticon_random_big_android,
                R.drawable.emoticon_random_big_android,
                R.drawable.emoticon_random_big_cat,
                R.drawable.emoticon_random_big_cat,
                R.drawable.emoticon_random_big_duck,
                R.drawable.emoticon_random_big_flower,
                R.drawable.emoticon_random_big_flower,
                R.drawable.emoticon_random_big_ghost,
                R.drawable.emoticon_random_big_heart,
                R.drawable.emoticon_random_big_heart,

                R.drawable.emoticon_random_big_heart,
                R.drawable.emoticon_random_big_misemise,
                R.drawable.emoticon_random_big_panda,
                R.drawable.emoticon_random_big_pig,
                R.drawable.emoticon_random_big_poop,
                R.drawable.emoticon_random_big_smile,
                R.drawable.emoticon_random_big_thumb_up,
                R.drawable.emoticon_random_big_thumb_up,
                R.drawable.emoticon_random_big_tongue,
                R.drawable.emoticon_random_big_tongue
        };

        // Math.random is in [0,1), so the index runs from 0 to 19. For example, 0.57 times 20
        // gives 11.4, truncated to 11, the misemise face. The literal 20 must match the array
        // length: extra entries would never be picked, and fewer entries would throw.
        return funnyBigFaces_randomFaces[(int)(Math.random() * 20)];
    }


    /**
     * 8레벨 미세먼지에서 사용할 때에 필요한 랜덤 이모티콘이다.
     * @return R.Drawable.xxx
     */
    public static int getFunnySmallDrawableByRandom_forMiseMise() {
        // Same 20-slot weighting and order as the big-face table, using the small drawables.
        int[] funnySmallFaces_randomFaces = new int[]{
                R.drawable.emoticon_random_small_android,
                R.drawable.emoticon_random_small_android,
                R.drawable.emoticon_random_small_cat,
                R.drawable.emoticon_random_small_cat,
                R.drawable.emoticon_random_small_duck,
                R.drawable.emoticon_random_small_flower,
                R.drawable.emoticon_random_small_flower,
                R.drawable.emoticon_random_small_ghost,
                R.drawable.emoticon_random_small_heart,
                R.drawable.emoticon_random_small_heart,

                R.drawable.emoticon_random_small_heart,
                R.drawable.emoticon_random_small_misemise,
                R.drawable.emoticon_random_small_panda,
                R.drawable.emoticon_random_small_pig,
                R.drawable.emoticon_random_small_poop,
                R.drawable.emoticon_random_small_smile,
                R.drawable.emoticon_random_small_thumb_up,
                R.drawable.emoticon_random_small_thumb_up,
                R.drawable.emoticon_random_small_tongue,
                R.drawable.emoticon_random_small_tongue
        };

        // Index 0 to 19 by the same truncation as the big picker; the 20 is tied to this array's
        // size.
        return funnySmallFaces_randomFaces[(int)(Math.random() * 20)];
    }

    /**
     * A tap on clickView changes imageView, which may be a different view. clickView is disabled
     * first so that a second tap cannot save the temporary face as the drawable to restore. The
     * Handler is created on the thread running onClick, so the restore runs there 250 ms later.
     */
    public static void makeImageViewClickableForBigFunnyFaces_forMiseMise
            (final Context context, final View clickView, final ImageView imageView) {
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView.setEnabled(false);

                // Saved before the swap so the callback can put back whatever the view showed,
                // whichever level icon that was.
                final Drawable origin = imageView.getDrawable();
                imageView.setImageDrawable(context.getResources().getDrawable
                        (getFunnyBigDrawableByRandom_forMiseMise()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(origin);
                        clickView.setEnabled(true);
                    }
                }, 250);

            }
        });
    }

    /**
     * The ImageView is both the target and the trigger, so it is the view disabled during the 250
     * ms swap.
     */
    public static void makeImageViewClickableForSmallFunnyFaces_forMiseMise
            (final Context context, final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setEnabled(false);

                final Drawable origin = imageView.getDrawable();
                imageView.setImageDrawable(context.getResources().getDrawable
                        (getFunnySmallDrawableByRandom_forMiseMise()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(origin);
                        imageView.setEnabled(true);
                    }
                }, 250);

            }
        });
    }

    /**
     * Small-face variant of the big-face helper: clickView receives the tap and is disabled, while
     * imageView shows the random small face.
     */
    public static void makeImageViewClickableForSmallFunnyFaces_toClickView_forMiseMise(
            final Context context, final View clickView, final ImageView imageView) {
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView.setEnabled(false);

                final Drawable origin = imageView.getDrawable();
                imageView.setImageDrawable(context.getResources().getDrawable
                        (getFunnySmallDrawableByRandom_forMiseMise()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(origin);
                        clickView.setEnabled(true);
                    }
                }, 250);

            }
        });
    }


    /**
     * Unweighted pick: each of the 34 large icons has one slot, so each is equally likely.
     */
    public static int getFunnyBigDrawableByRandom_forWeather() {
        int[] funnyWeatherDrawableByRandom = new int[]{
                R.drawable.random_icon_large_1,
                R.drawable.random_icon_large_2,
                R.drawable.random_icon_large_3,
                R.drawable.random_icon_large_4,
                R.drawable.random_icon_large_5,
                R.drawable.random_icon_large_6,
                R.drawable.random_icon_large_7,
                R.drawable.random_icon_large_8,
                R.drawable.random_icon_large_9,
                R.drawable.random_icon_large_10,

                R.drawable.random_icon_large_11,
                R.drawable.random_icon_large_12,
                R.drawable.random_icon_large_13,
                R.drawable.random_icon_large_14,
                R.drawable.random_icon_large_15,
                R.drawable.random_icon_large_16,
                R.drawable.random_icon_large_17,
                R.drawable.random_icon_large_18,
                R.drawable.random_icon_large_19,
                R.drawable.random_icon_large_20,

                R.drawable.random_icon_large_21,
                R.drawable.random_icon_large_22,
                R.drawable.random_icon_large_23,
                R.drawable.random_icon_large_24,
                R.drawable.random_icon_large_25,
                R.drawable.random_icon_large_26,
                R.drawable.random_icon_large_27,
                R.drawable.random_icon_large_28,
                R.drawable.random_icon_large_29,
                R.drawable.random_icon_large_30,

                R.drawable.random_icon_large_31,
                R.drawable.random_icon_large_32,
                R.drawable.random_icon_large_33,
                R.drawable.random_icon_large_34
        };



        // The index is derived from the array length, so entries can be added or removed without
        // changing the formula. Example: 0.999 times 34 is 33.97, truncated to 33, which is
        // random_icon_large_34.
        return funnyWeatherDrawableByRandom[(int)(Math.random() * (funnyWeatherDrawableByRandom.length))];
    }

    public static int getFunnySmallDrawableByRandom_forWeather() {
        int[] funnyWeatherDrawableByRandom = new int[]{
                R.drawable.random_icon_small_1,
                R.drawable.random_icon_small_2,
                R.drawable.random_icon_small_3,
                R.drawable.random_icon_small_4,
                R.drawable.random_icon_small_5,
                R.drawable.random_icon_small_6,
                R.drawable.random_icon_small_7,
                R.drawable.random_icon_small_8,
                R.drawable.random_icon_small_9,
                R.drawable.random_icon_small_10,

                R.drawable.random_icon_small_11,
                R.drawable.random_icon_small_12,
                R.drawable.random_icon_small_13,
                R.drawable.random_icon_small_14,
                R.drawable.random_icon_small_15,
                R.drawable.random_icon_small_16,
                R.drawable.random_icon_small_17,
                R.drawable.random_icon_small_18,
                R.drawable.random_icon_small_19,
                R.drawable.random_icon_small_20,

                R.drawable.random_icon_small_21,
                R.drawable.random_icon_small_22,
                R.drawable.random_icon_small_23,
                R.drawable.random_icon_small_24,
                R.drawable.random_icon_small_25,
                R.drawable.random_icon_small_26,
                R.drawable.random_icon_small_27,
                R.drawable.random_icon_small_28,
                R.drawable.random_icon_small_29,
                R.drawable.random_icon_small_30,

                R.drawable.random_icon_small_31,
                R.drawable.random_icon_small_32,
                R.drawable.random_icon_small_33,
                R.drawable.random_icon_small_34
        };



        // Same length-based index as the large picker, over the 34 small icons.
        return funnyWeatherDrawableByRandom[(int)(Math.random() * (funnyWeatherDrawableByRandom.length))];
    }
    /**
     * @param context context
     * @param imageView 대상 ImageView
     * @param clickView 클릭할 부분
     */
    public static void makeImageViewClickableForRandomBigFunnyFaces
    (final Context context, final ImageView imageView, final View clickView) {

        // Unlike the other helpers, this one records a click_big_icon analytics event with an
        // empty Bundle on each tap before the swap. It also loads the face through
        // ContextCompat.getDrawable with the given context.
        clickView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            WeatherAnalyticsAPI.Companion.trackEvent(context,"click_big_icon", bundle);


            clickView.setEnabled(false);
            final Drawable origin = imageView.getDrawable();
            imageView.setImageDrawable(ContextCompat.getDrawable(context,
                    getFunnyBigDrawableByRandom_forWeather()));


            // After 250 ms the saved drawable returns and clickView accepts taps again.
            new Handler().postDelayed(() -> {
                imageView.setImageDrawable(origin);
                clickView.setEnabled(true);
            }, 250);
        });
    }

    /**
     * Weather counterpart of the small-face helper: the ImageView is its own trigger and shows one
     * of the 34 small random icons for 250 ms.
     */
    public static void makeImageViewClickableForSmallFunnyFaces_forWeather
            (final Context context, final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setEnabled(false);

                final Drawable origin = imageView.getDrawable();
                imageView.setImageDrawable(context.getResources().getDrawable
                        (getFunnySmallDrawableByRandom_forWeather()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(origin);
                        imageView.setEnabled(true);
                    }
                }, 250);

            }
        });
    }



    /**
     * Nine entries for levels 0 to 8. Example: level 6 returns fine_dust_icon_eight_level_small_6,
     * while 9 or -1 is caught and returns the level-0 icon.
     */
    public static int getMiseMiseSmallEightLevelEmotionDrawable(int mEightLevelNumber) {
        int mFineDustEmoticon = 0;

        int fineDustEmoticons[] = {
                R.drawable.fine_dust_icon_eight_level_small_0,
                R.drawable.fine_dust_icon_eight_level_small_1,
                R.drawable.fine_dust_icon_eight_level_small_2,
                R.drawable.fine_dust_icon_eight_level_small_3,
                R.drawable.fine_dust_icon_eight_level_small_4,
                R.drawable.fine_dust_icon_eight_level_small_5,
                R.drawable.fine_dust_icon_eight_level_small_6,
                R.drawable.fine_dust_icon_eight_level_small_7,
                R.drawable.fine_dust_icon_eight_level_small_8};

        try {
            mFineDustEmoticon = fineDustEmoticons[mEightLevelNumber];
        } catch (Exception e) {
            // todo error 가 뜬다면 문제가 있으니 고쳐야 한다.
            mFineDustEmoticon = R.drawable.fine_dust_icon_eight_level_small_0;
        }

        return mFineDustEmoticon;
    }


    /**
     * The table has eight entries, named big_1 to big_8, so level n returns big_n: 1 gives
     * big_1 and 8 gives big_8. Level 0 or any other level falls back to big_1.
     */
    public static int getMiseMiseBigEightLevelEmotionDrawable(int mEightLevelNumber) {
        int fineDustEmoticons[] = {
                R.drawable.fine_dust_icon_eight_level_big_1,
                R.drawable.fine_dust_icon_eight_level_big_2,
                R.drawable.fine_dust_icon_eight_level_big_3,
                R.drawable.fine_dust_icon_eight_level_big_4,
                R.drawable.fine_dust_icon_eight_level_big_5,
                R.drawable.fine_dust_icon_eight_level_big_6,
                R.drawable.fine_dust_icon_eight_level_big_7,
                R.drawable.fine_dust_icon_eight_level_big_8
        };

        int mFineDustEmoticon = 0;

        try {
            mFineDustEmoticon = fineDustEmoticons[mEightLevelNumber - 1];
        } catch (Exception e) {
            mFineDustEmoticon = fineDustEmoticons[0];
        }

        return mFineDustEmoticon;
    }

    /**
     * Reuses eight-level small icons for the four levels: level 0 gives small_0, 1 gives small_2,
     * 2 gives small_4, 3 gives small_5 and 4 gives small_7. A level of 5 or -1 is caught and
     * returns small_0.
     */
    public static int getMiseMiseSmallFourLevelEmotionDrawable(int mFourLevelNumber) {

        /*
        아래가 4단계 레벨의 대표 이모티콘들이다.
         */
        int fineDustEmoticons[] = {
                R.drawable.fine_dust_icon_eight_level_small_0,
                R.drawable.fine_dust_icon_eight_level_small_2,
                R.drawable.fine_dust_icon_eight_level_small_4,
                R.drawable.fine_dust_icon_eight_level_small_5,
                R.drawable.fine_dust_icon_eight_level_small_7
        };

        int mFineDustEmoticon = 0;

        try {
            mFineDustEmoticon = fineDustEmoticons[mFourLevelNumber];
        } catch (Exception e) {
            mFineDustEmoticon = fineDustEmoticons[0];
        }

        return mFineDustEmoticon;
    }

}
