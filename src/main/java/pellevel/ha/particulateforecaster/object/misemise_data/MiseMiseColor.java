/*
 * Three color strings for the Android status bar, background and foreground, kept together as one
 * serializable value inside AirQualityData.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;

public class MiseMiseColor implements Serializable {
    public String android_statusBar, android_background, android_foreground;

    /**
     * The constructor stores the strings as given, with no parsing or validation of their format.
     */
    public MiseMiseColor(String android_statusBar, String android_background, String android_foreground) {
        this.android_statusBar = android_statusBar;
        this.android_background = android_background;
        this.android_foreground = android_foreground;
    }

    @Override
    public String toString() {
        return "MiseMiseColor{" +
                "android_statusBar='" + android_statusBar + '\'' +
                ", android_background='" + android_background + '\'' +
                ", android_foreground='" + android_foreground + '\'' +
                '}';
    }
}
