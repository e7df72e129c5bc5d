/*
 * Binds the map fragment's detail panel, pollutant labels and map control views from an inflated
 * layout into the fragment's fields, and clears them again on unbind. The constructor looks up
 * every view when it runs, so it must be given the inflated view tree; unbind may run once per
 * instance, because a second call throws.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class A_MainMapsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and the first unbind; a null value marks the
     * bindings as cleared.
     */
    private A_MainMapsFragment target;

    /**
     * Each lookup throws IllegalStateException naming the field when the id is absent from source
     * or the view is not of the requested class, so a layout that drops or retypes one of these
     * views fails here.
     */
    public A_MainMapsFragment_ViewBinding(A_MainMapsFragment target, View source) {
        this.target = target;

        target.airQualityMapDetailLayout = Utils.findRequiredViewAsType(source, R.id.airQualityMapDetailLayout, "field 'airQualityMapDetailLayout'", ConstraintLayout.class);
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
        target.airQualityMapDetailLocationName = Utils.findRequiredViewAsType(source, R.id.airQualityMapDetailLocationName, "field 'airQualityMapDetailLocationName'", TextView.class);
        target.airQualityMapDetailStatus = Utils.findRequiredViewAsType(source, R.id.airQualityMapDetailStatus, "field 'airQualityMapDetailStatus'", TextView.class);
        target.pm10dustStatus = Utils.findRequiredViewAsType(source, R.id.pm10dustStatus, "field 'pm10dustStatus'", TextView.class);
        target.pm10dustValue = Utils.findRequiredViewAsType(source, R.id.pm10dustValue, "field 'pm10dustValue'", TextView.class);
        target.pm25dustStatus = Utils.findRequiredViewAsType(source, R.id.pm25dustStatus, "field 'pm25dustStatus'", TextView.class);
        target.pm25dustValue = Utils.findRequiredViewAsType(source, R.id.pm25dustValue, "field 'pm25dustValue'", TextView.class);
        target.mapSettingButton = Utils.findRequiredViewAsType(source, R.id.mapSettingButton, "field 'mapSettingButton'", Button.class);
        // The location, zoom and dokdo controls are bound as FrameLayout, not Button, so the
        // layout must declare them as FrameLayout or a subclass.
        target.searchMyLocationButton = Utils.findRequiredViewAsType(source, R.id.searchMyLocationButton, "field 'searchMyLocationButton'", FrameLayout.class);
        target.mapZoomInButton = Utils.findRequiredViewAsType(source, R.id.mapZoomInButton, "field 'mapZoomInButton'", FrameLayout.class);
        target.mapZoomOutButton = Utils.findRequiredViewAsType(source, R.id.mapZoomOutButton, "field 'mapZoomOutButton'", FrameLayout.class);
        target.dokdoButton = Utils.findRequiredViewAsType(source, R.id.dokdoButton, "field 'dokdoButton'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        A_MainMapsFragment target = this.target;
        // Copying target to a local and nulling the field before clearing makes a repeated unbind
        // fail fast instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree so it can be
        // collected once the view is gone.
        target.airQualityMapDetailLayout = null;
        target.iconImage = null;
        target.airQualityMapDetailLocationName = null;
        target.airQualityMapDetailStatus = null;
        target.pm10dustStatus = null;
        target.pm10dustValue = null;
        target.pm25dustStatus = null;
        target.pm25dustValue = null;
        target.mapSettingButton = null;
        target.searchMyLocationButton = null;
        target.mapZoomInButton = null;
        target.mapZoomOutButton = null;
        target.dokdoButton = null;
    }
}
