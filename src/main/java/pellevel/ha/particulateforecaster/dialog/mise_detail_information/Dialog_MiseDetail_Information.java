/*
 * Shows a dialog with details for one air quality reading: the type name, the status text and
 * colour, a graph image, an icon, and a value marker on a bar split into three sections.
 * newInstance stores the value and the type's enum name in the fragment arguments and adds the
 * fragment, and onCreate reads them back. onCreateView inflates and binds the views, and
 * onViewCreated sets the window background and a per-type window animation. onActivityCreated then
 * builds `data` from DetailInformationDialogDataModel, fills the views, wires the dismiss clicks
 * and places the marker, in that order, because the marker code reads `data`.
 */
package pellevel.ha.particulateforecaster.dialog.mise_detail_information;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType;

public class Dialog_MiseDetail_Information extends DialogFragment {

    //used for determining air quality status
    private int mCurrentValue;
    /**
     * Holds an AirQualityType constant name, turned back into the enum with valueOf, so it must
     * match a constant name exactly or valueOf throws IllegalArgumentException.
     */
    private String mAirQualityType;

    /**
     * Set from getActivity() in onActivityCreated and only passed to the data model factory.
     */
    private Context mContext;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears
     * every bound view field.
     */
    private Unbinder unbinder;
    /**
     * Built once in initializeAirQualityData and read again by the seek bar methods, so those must
     * run after it.
     */
    private DetailInformationDialogData data;

    @BindView(R.id.detailInformationPopUpTopLayout) View detailInformationPopUpTopLayout;
    @BindView(R.id.detailInformationPopUpLayout) ConstraintLayout detailInformationPopUpLayout;
    @BindView(R.id.detailInformation_airQualityTypeText) TextView detailInformation_airQualityTypeText;
    @BindView(R.id.detailInformation_airQualityStatusText) TextView detailInformation_airQualityStatusText;
    @BindView(R.id.detailInformation_airQualityGraph) ImageView detailInformation_airQualityGraph;
    @BindView(R.id.detailInformation_closeText) TextView detailInformation_closeText;
    @BindView(R.id.detailInformation_emoticonImage) ImageView detailInformation_emoticonImage;
    @BindView(R.id.seekBarContainer) FrameLayout seekBarContainer;
    @BindView(R.id.prevSeekBarContainer) ConstraintLayout prevSeekBarContainer;
    @BindView(R.id.currentSeekBarContainer) ConstraintLayout currentSeekBarContainer;
    @BindView(R.id.nextSeekBarContainer) ConstraintLayout nextSeekBarContainer;


    /**
     * Creates and shows the dialog in one call and returns nothing. The fragment tag is the type
     * name, for example "PM10", so a PM10 dialog and a PM25 dialog get different tags.
     */
    public static void newInstance(FragmentManager fragmentManager, int currentValue, AirQualityType airQualityType){
        Dialog_MiseDetail_Information dialogFineDustInformation = new Dialog_MiseDetail_Information();
        Bundle bundle = new Bundle();
        bundle.putString("TAG_FINEDUST_TYPE", airQualityType.name());
        bundle.putInt("TAG_CURRENT_VALUE_MISE", currentValue);
        dialogFineDustInformation.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFineDustInformation, airQualityType.name());
        // Allowing state loss lets the add go through even after the host has saved its state,
        // instead of throwing.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, mCurrentValue stays 0 and mAirQualityType stays null.
        if(getArguments() != null){
            mCurrentValue = getArguments().getInt("TAG_CURRENT_VALUE_MISE");
            mAirQualityType = getArguments().getString("TAG_FINEDUST_TYPE");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //remove title bar
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog content is set, which is why it is
        // done here on the fresh dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment itself puts the returned view into the
        // dialog.
        View view = inflater.inflate(R.layout.d_dialog_mise_detail_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAnimationAndVibrate();
    }

    private void setAnimationAndVibrate(){
        Dialog dialog = getDialog();
        if(dialog != null) {
            //animation
            setAnimation(dialog);
        }
    }

    private void setAnimation(Dialog dialog){
        if(dialog.getWindow() != null){
            // A transparent window background leaves only the inflated layout's own shapes
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Matching is by enum name; any other type keeps the window's default animation.
            if(mAirQualityType.equals(AirQualityType.PM10.name())) {
                //PM10
                dialog.getWindow().getAttributes().windowAnimations = R.style.MiseDetailDialogFineDustAnimation;
            }
            else if(mAirQualityType.equals(AirQualityType.PM25.name())){
                //PM25
                dialog.getWindow().getAttributes().windowAnimations = R.style.MiseDetailDialogUltraFineDustAnimation;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getActivity();

        initializeAirQualityData();

        setDismissButton();

        initializeSeekBarAndRange();
    }

    private void setDismissButton(){
        // Tapping either the top layout or the close text dismisses the dialog, allowing state
        // loss so a late tap does not throw.
        detailInformationPopUpTopLayout.setOnClickListener((view -> {
            dismissAllowingStateLoss();
        }));

        detailInformation_closeText.setOnClickListener((view -> {
            dismissAllowingStateLoss();
        }));
    }

    private void initializeAirQualityData(){
        AirQualityType airQualityType = AirQualityType.valueOf(mAirQualityType);
        data = DetailInformationDialogDataModel.INSTANCE.createDataModel(mContext, airQualityType, mCurrentValue);

        detailInformation_airQualityTypeText.setText(data.getTypeName() + " "); //add space before the icon
        detailInformation_airQualityStatusText.setText(data.getStatus());
        detailInformation_airQualityStatusText.setTextColor(data.getStatusColor());

        // The graph and icon are nullable resource ids; when null, the image set in the layout is
        // kept.
        if(data.getGraphImage() != null) {
            detailInformation_airQualityGraph.setImageResource(data.getGraphImage());
        }

        if(data.getIcon() != null) {
            detailInformation_emoticonImage.setImageResource(data.getIcon());
        }
    }

    private void initializeSeekBarAndRange(){
        // With no value text, or a current value of -1, the whole marker bar is hidden and nothing
        // below runs.
        if(data.getValue() == null || mCurrentValue == -1){
            seekBarContainer.setVisibility(View.GONE);
            return;
        }
        seekBarContainer.setVisibility(View.VISIBLE);
        setSeekBarRangeAndIndicatorColor();
    }

    private void setSeekBarRangeAndIndicatorColor(){
        // Each section's first child is the FrameLayout holding that section's value bubble; the
        // casts fail if the layout changes that.
        FrameLayout prevValueContainer = (FrameLayout) prevSeekBarContainer.getChildAt(0);
        FrameLayout currentValueContainer = (FrameLayout) currentSeekBarContainer.getChildAt(0);
        FrameLayout nextValueContainer = (FrameLayout) nextSeekBarContainer.getChildAt(0);

        int sectionIndex = data.getSectionIndex();
        // Section index 0 uses the previous section and 2 the next; any other index, such as 1 or
        // an out-of-range 5, falls to the current section. Only the chosen container is filled and
        // made visible.
        if(sectionIndex == 0){
            populateValueContainer(prevValueContainer);
            setBiasValueContainer(prevSeekBarContainer, R.id.prevValueContainer);
        }
        else if(sectionIndex== 2){
            populateValueContainer(nextValueContainer);
            setBiasValueContainer(nextSeekBarContainer, R.id.nextValueContainer);
        }
        else{
            populateValueContainer(currentValueContainer);
            setBiasValueContainer(currentSeekBarContainer, R.id.currentValueContainer);
        }

    }

    private void populateValueContainer(FrameLayout container){
        // Expects the value TextView at child 0 and the pointer ImageView at child 1.
        TextView valueText = (TextView) container.getChildAt(0);
        ImageView polygonIndicator = (ImageView) container.getChildAt(1);

        int statusColor = data.getStatusColor();
        //textview
        valueText.setText(data.getValue());
        //change background circle color
        ((GradientDrawable)valueText.getBackground()).setColor(statusColor);
        //polygon indicator
        polygonIndicator.setImageTintList(ColorStateList.valueOf(statusColor));

        container.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the section's current constraints, changes only the value container's horizontal
     * bias, and writes them back. A bias of 0 puts it at the left edge of the section, 0.5 centres
     * it and 1 puts it at the right edge.
     */
    private void setBiasValueContainer(ConstraintLayout containerConstraintLayout, int valueContainerId){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(containerConstraintLayout);
        constraintSet.setHorizontalBias(valueContainerId, data.getBias());
        constraintSet.applyTo(containerConstraintLayout);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here, before the fragment can outlive its view; calling unbind a
        // second time would throw.
        unbinder.unbind();
    }
}
