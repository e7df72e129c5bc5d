/*
 * Holds a shared, publicly mutable array of five Korean status labels indexed by grade.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

public class StatusAPI {
    // GENERAL STATUS
    public static String[] generalStatus = new String[]{
            "측정중",
            "좋음",
            "보통",
            "나쁨",
            "매우 나쁨"};

}
