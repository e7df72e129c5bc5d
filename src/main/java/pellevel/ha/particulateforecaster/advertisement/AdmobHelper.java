package pellevel.ha.particulateforecaster.advertisement;

import com.google.android.gms.ads.AdRequest;

/**
 * One place that builds the ad request every AdMob load in the app uses.
 */
public class AdmobHelper {
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}
