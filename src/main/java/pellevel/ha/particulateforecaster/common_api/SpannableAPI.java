/*
 * Applies one Android text style span (foreground color, bold or relative size) to part of a
 * string and returns the SpannableString. Most methods find the target with indexOf on wholeText,
 * so only its first occurrence is styled. The _BySpannableString variants add a span to an
 * existing SpannableString and return that same object, so a caller can stack a color span and a
 * size span on one text.
 */
package pellevel.ha.particulateforecaster.common_api;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class SpannableAPI {
    /**
     * Example: wholeText "PM 35" with targetString "35" gives startIndex 3 and endIndex 5, so only
     * "35" is colored. targetString must occur in wholeText for this range to be valid.
     */
    public static SpannableString setSpanTextColor_ByString(String wholeText, String targetString, int targetColor){
        SpannableString spannableString = new SpannableString(wholeText);
        int startIndex = wholeText.indexOf(targetString);
        int endIndex = startIndex + targetString.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the range does not
        // take the color.
        spannableString.setSpan(new ForegroundColorSpan(targetColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Offsets come from wholeText but are applied to existingSpannableString, so wholeText must be
     * the text the spannable holds or the span lands on other characters.
     */
    public static SpannableString setSpanTextColor_BySpannableString(SpannableString existingSpannableString, String wholeText, String targetString, int targetColor){
        int startIndex = wholeText.indexOf(targetString);
        int endIndex = startIndex + targetString.length();
        existingSpannableString.setSpan(new ForegroundColorSpan(targetColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return existingSpannableString;
    }

    public static SpannableString setSpanTextBold(String wholeText, String targetString){
        SpannableString spannableString = new SpannableString(wholeText);
        int startIndex = wholeText.indexOf(targetString);
        int endIndex = startIndex + targetString.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * The float multiplies the text size of the target only: 1.5f shows it at 150% of the
     * surrounding size.
     */
    public static SpannableString setSpanTextSize(String wholeText, String targetString, float widthRatio_ForTargetString_InWholeText){
        SpannableString spannableString = new SpannableString(wholeText);
        int startIndex = wholeText.indexOf(targetString);
        int endIndex = startIndex + targetString.length();
        spannableString.setSpan(new RelativeSizeSpan(widthRatio_ForTargetString_InWholeText), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString setSpanTextSize_BySpannableString(SpannableString existingSpannableString, String wholeText, String targetString, float widthRatio_ForTargetString_InWholeText){
        int startIndex = wholeText.indexOf(targetString);
        int endIndex = startIndex + targetString.length();
        existingSpannableString.setSpan(new RelativeSizeSpan(widthRatio_ForTargetString_InWholeText), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return existingSpannableString;
    }

    /**
     * Colors the prefix from index 0 up to endIndex, exclusive: for "AB:12" with endIndex 2, only
     * "AB" is colored.
     */
    public static SpannableString setSpanTextColor_ByIndex(String wholeText, int endIndex, int targetColor){
        SpannableString spannableString = new SpannableString(wholeText);
        spannableString.setSpan(new ForegroundColorSpan(targetColor), 0 , endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
