/*
 * Gives subclasses instance access to a private preferences file named by
 * getClass().getSimpleName(), so each subclass gets its own file without defining a name.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class _SharedPreferenceParent {

    public SharedPreferences getSharedPreference() {
        Context appContext = MiseMiseApplication.Companion.getAppContext();
        return appContext.getSharedPreferences(this.getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
