/*
 * Shows one pager page: a screenshot image sized for the page index, plus a line of description
 * text. newInstance packs the index and text into the fragment arguments, and onCreate copies them
 * into fields. onCreateView inflates the layout, and onActivityCreated then fills the image and
 * text. The fields must be read before the views are filled.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog.view_paging_element;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;

public class DialogViewPagingElement extends Fragment {

    private int mPosition;
    private String mDescription;

    /**
     * The framework re-creates fragments through this no-argument constructor, so state has to
     * travel in the arguments bundle, not in constructor parameters.
     */
    public DialogViewPagingElement() {
        // Required empty public constructor
    }

    /**
     * Arguments are kept when the fragment is re-created, so the index and text survive where
     * plain fields set here would be lost.
     */
    public static DialogViewPagingElement newInstance(int position, String description) {
        DialogViewPagingElement fragment = new DialogViewPagingElement();
        Bundle args = new Bundle();
        args.putInt(Constant.PAGER_POSITION, position);
        args.putString(Constant.DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPosition stays 0 and mDescription stays null, so the page takes the
        // first page's image and size and shows no text.
        if (getArguments() != null) {
            mPosition = getArguments().getInt(Constant.PAGER_POSITION);
            mDescription = getArguments().getString(Constant.DESCRIPTION);
        }
    }

    /**
     * attachToRoot is false because the pager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.e_element_view_paging, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // The views are filled here because getView returns the inflated layout only after
        // onCreateView has run.
        super.onActivityCreated(savedInstanceState);
        initializeImageView();
        initializeDescription();
    }

    private void initializeImageView(){
        if (getView() != null) {
            ImageView imageView = getView().findViewById(R.id.imageView);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Indexes 0 to 2 each take their own dimension pair, and any other index reuses the
            // first page's size. getDimension gives pixels as a float, and the int cast drops the
            // fraction.
            switch(mPosition){
                case 0:
                    layoutParams.width = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage01Width);
                    layoutParams.height = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage01Height);
                    break;
                case 1:
                    layoutParams.width = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage02Width);
                    layoutParams.height = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage02Height);
                    break;
                case 2:
                    layoutParams.width = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage03Width);
                    layoutParams.height = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage03Height);
                    break;
                default:
                    layoutParams.width = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage01Width);
                    layoutParams.height = (int) getResources().getDimension(R.dimen.sendWeatherAppDialogPage01Height);
            }
            // Setting the params again makes the new size take effect on the next layout pass.
            imageView.setLayoutParams(layoutParams);
            // Position 1, for example, gives the name img_screenshot_weather_view_paging_element1,
            // which DrawableAPI turns into a resource id.
            String targetDrawableId = "img_screenshot_weather_view_paging_element"+ mPosition;
            imageView.setImageResource(DrawableAPI.getDrawableUsingStringName(getActivity(), targetDrawableId));
        }
    }

    private void initializeDescription(){
        if (getView() != null) {
            TextView textView = getView().findViewById(R.id.description);
            textView.setText(mDescription);
        }
    }

}
