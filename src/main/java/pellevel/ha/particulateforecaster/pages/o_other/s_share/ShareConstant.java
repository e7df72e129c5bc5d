/*
 * Holds the package-name fragments that ShareActivity matches with String.contains to pick out
 * popular share apps. Because the match is a substring test, a fragment such as "messag" catches
 * any package containing it. The test is also case-sensitive, so "Slack" matches only that exact
 * casing.
 */
package pellevel.ha.particulateforecaster.pages.o_other.s_share;

public class ShareConstant {

    public static String CLIP_BOARD = "apps.docs";
    public static String KAKAO_TALK = "kakao.talk";
    public static String KAKAO_STORY = "kakao.story";
    public static String NAVER_LINE = "line.android";
    public static String NAVER_BAND = "android.band";
    public static String FACE_BOOK = "facebook.katana";
    public static String FACE_BOOK_MESSAGE = "facebook.orca";
    public static String INSTAGRAM = "instagram.android";
    public static String TWITTER = "twitter.android";
    public static String GMAIL = "android.gm";
    public static String MESSAGE = "messag";
    public static String EMAIL = "email";
    public static String SLACK = "Slack";
}
