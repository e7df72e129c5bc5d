/*
 * Binds the main map fragment's detail panel, PM10 and PM2.5 readouts and map control buttons to
 * its fields from a given root view, and nulls them again on unbind. Unlike the activity binding
 * there is no window-based constructor, so the caller must pass the fragment's inflated view, and
 * every listed id must be present in it.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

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
  private A_MainMapsFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class, so a layout
   * change that removes or retypes one of these views fails here, when binding, rather than later
   * when the field is used.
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
    // mapSettingButton is checked as a Button, while the other controls below are FrameLayout
    // containers.
    target.mapSettingButton = Utils.findRequiredViewAsType(source, R.id.mapSettingButton, "field 'mapSettingButton'", Button.class);
    target.searchMyLocationButton = Utils.findRequiredViewAsType(source, R.id.searchMyLocationButton, "field 'searchMyLocationButton'", FrameLayout.class);
    target.mapZoomInButton = Utils.findRequiredViewAsType(source, R.id.mapZoomInButton, "field 'mapZoomInButton'", FrameLayout.class);
    target.mapZoomOutButton = Utils.findRequiredViewAsType(source, R.id.mapZoomOutButton, "field 'mapZoomOutButton'", FrameLayout.class);
    target.dokdoButton = Utils.findRequiredViewAsType(source, R.id.dokdoButton, "field 'dokdoButton'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    A_MainMapsFragment target = this.target;
    // Guards against a repeated unbind; target is cleared before the fields, so this binding no
    // longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the same thirteen view fields the constructor set.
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
