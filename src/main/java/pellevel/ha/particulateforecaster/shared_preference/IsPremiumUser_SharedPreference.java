/*
 * Treats a user as premium when either the free or the paid flag is true.
 */
package pellevel.ha.particulateforecaster.shared_preference;

public class IsPremiumUser_SharedPreference {
    public static boolean getStatus() {
        return IsPremiumUser_Free_SharedPreference.getStatus() || IsPremiumUser_Paid_SharedPreference.getStatus();
    }
}
