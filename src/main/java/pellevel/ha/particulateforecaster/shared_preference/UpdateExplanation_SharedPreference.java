/*
 * Decides which one-time popup text to show by comparing the version last marked as read with
 * currentExplanationVersion. That version is kept in a private preferences file named after this
 * class. A missing value means a first install, a lower value means an update, and anything else
 * means there is nothing to show, signalled by an empty string. getTitle, getAppVersionNumber and
 * getUpdateExplanation all read the same key, so they agree with each other. Once
 * setUpdateExplanationAsRead stores the current version, all three return "".
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class UpdateExplanation_SharedPreference {

    /**
     * Raising this number makes every install whose stored version is lower see the update popup
     * once more. It is kept as an int, with 6.5.1 written as 651, so that a less-than comparison
     * works.
     */
    public static int currentExplanationVersion = 651;
    public static String currentExplanationVersionString = "6.5.1";
    /**
     * Built once when the class loads, giving "Ver 6.5.1"; later changes to
     * currentExplanationVersionString at runtime do not reach it.
     */
    public static String appVersionNumber = "Ver " + UpdateExplanation_SharedPreference.currentExplanationVersionString;
    public static String updateTitle = "업데이트 상세 내용";
    public static String updateExplanation = "* 1. 백그라운드 위치 권한 추가\n\n위치 권한을 항상 허용으로 해야 앱이 닫혀 있을 때에도 미세먼지 알람, 위젯에서 현재 위치의 미세먼지 정보를 알려드릴 수 있어요~\n\n\n미세미세를 이용해주셔서 진심으로 감사드립니다. 항상 건강하세요!";
    public static String appFirstInstallTitle = "'미세미세'의 장점";
    public static String appFirstInstallExplanation = "" +
            "* 1. 강화된 기준 *\n" +
            "세계보건기구(WHO) 기준으로 보여드립니다.\n" +
            "\n" +
            "* 2. 알람/경보 *\n" +
            "현재 상태가 나빠지면 알림을 보내드립니다.\n" +
            "\n" +
            "* 3. 지도 *\n" +
            "전국 미세먼지 상태를 보실 수 있습니다.\n" +
            "\n" +
            "\n" +
            "항상 미세먼지 조심하시고요!\n" +
            "오늘도 건강한 하루 보내세요~\n" +
            "";
    private static String CLASS_NAME = UpdateExplanation_SharedPreference.class.getSimpleName();
    private static String LOG_TAG = UpdateExplanation_SharedPreference.class.getSimpleName();
    private static String LATEST_READ_VERSION = "LATEST_READ_VERSION";

    public static String getTitle(Context context) {
        // -1 is the default only while the key has never been written. setUpdateExplanationAsRead
        // writes only currentExplanationVersion. Example: a stored 640 gives updateTitle, while a
        // stored 651 gives "".
        int latestReadVersion = getSharedPreference().getInt(LATEST_READ_VERSION, -1);

        if(latestReadVersion == -1) // first install
            return context.getString(R.string.first_install_popup_title);
        else {
            if(latestReadVersion < currentExplanationVersion) // if app version is updated
                return updateTitle;
            else // latestReadVersion == currentExplanationVersion
                return "";
        }
    }

    // return version number of the app
    // return empty string if not updated version
    public static String getAppVersionNumber() {
        int latestReadVersion = getSharedPreference().getInt(LATEST_READ_VERSION, -1);

        if(latestReadVersion == -1) // first install
            return "7.7.0";
        else if(latestReadVersion < currentExplanationVersion) // if app version is updated
            return appVersionNumber;
        else // if there is no need to show this number
            return "";
    }

    public static String getUpdateExplanation(Context context) {
        int latestReadVersion = getSharedPreference().getInt(LATEST_READ_VERSION, -1);

        if(latestReadVersion == -1) // first install
            return context.getString(R.string.first_install_popup_description);
        else {
            // The else branch also covers any stored value above currentExplanationVersion, which
            // likewise yields "".
            if(latestReadVersion < currentExplanationVersion)  // if app version is updated
                return updateExplanation;
            else // latestReadVersion == currentExplanationVersion
                return "";
        }
    }

    /**
     * commit writes synchronously, so a getTitle call right after this one already sees the stored
     * version and returns "".
     */
    public static void setUpdateExplanationAsRead() {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(LATEST_READ_VERSION, currentExplanationVersion);
        editor.commit();
    }

    /**
     * Uses the application context so that static callers need no Context; the file name is this
     * class's simple name.
     */
    public static SharedPreferences getSharedPreference() {
        Context appContext = MiseMiseApplication.Companion.getAppContext();
        return appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
