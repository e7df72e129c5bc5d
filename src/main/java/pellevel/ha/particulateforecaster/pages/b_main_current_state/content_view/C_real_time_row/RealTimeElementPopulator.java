/*
 * Fills one page of the real-time air-quality pager. Each page shows half of the air-quality
 * types, chosen by whether the page position is even or odd. Each card gets an icon, a display
 * name, a status and a value built by RealTimeRowDataModel. PM10 and PM2.5 cards show an arrow and
 * open a detail dialog on tap, and every other card gets the face-icon click behaviour from
 * EmoticonAPI. The adapter keeps a single instance and calls populate for every page, so the
 * stored fragment manager is shared by all click listeners.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.dialog.mise_detail_information.Dialog_MiseDetail_Information;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

public class RealTimeElementPopulator {

    /**
     * Read by the click listener at tap time, not when the listener is attached, so every PM card
     * uses the manager from the most recent populate call.
     */
    private FragmentManager mFragmentManager;
    private int mMainPagePosition;

    public void populate(Context context, View realTimeViewPageElementView, FragmentManager fragmentManager, ResponseData data, int mainPagePosition, int pagePosition) {
        ConstraintLayout realTimePageElement = (ConstraintLayout) realTimeViewPageElementView.findViewById(R.id.realTimePageElement);

        this.mMainPagePosition = mainPagePosition;
        this.mFragmentManager = fragmentManager;

        // Even positions take the first half of the type list and odd ones the second. With 6
        // types, page 100 fills indices 0 to 2 and page 101 fills 3 to 5, so neighbouring pages
        // alternate between the two halves.
        boolean youAreHandlingTheFirstHalfOfData = (pagePosition % 2 == 0);
        int totalNumber_of_airQualityType = RealTimeRowDataModel.INSTANCE.airQualityTypeCount();

        if (youAreHandlingTheFirstHalfOfData) {
            inflateRealTimeData(context, realTimePageElement, data, 0, totalNumber_of_airQualityType / 2, pagePosition);
        } else {
            // With an odd count the second half gets the extra type. For example, 7 types split
            // into indices 0 to 2 and 3 to 6.
            inflateRealTimeData(context, realTimePageElement, data, totalNumber_of_airQualityType / 2, totalNumber_of_airQualityType, pagePosition);
        }

        // The page may already sit in the pager when a deferred populate runs, so its parent is
        // asked to lay out again to pick up the new content.
        if (realTimePageElement.getParent() != null) {
            realTimePageElement.getParent().requestLayout();
        }
    }

    private void inflateRealTimeData(Context context, ConstraintLayout realTimePageElement, ResponseData data, int startNumber, int terminalNumber, int pagePosition) {
        // index walks the air-quality types while childPosition walks the page's cards from 0. The
        // page layout must hold at least as many CardView children as the larger half has types,
        // or getChildAt returns null and the lookups below fail.
        for (int index = startNumber, childPosition = 0; index < terminalNumber; index++, childPosition++) {
            CardView inflatedRealTimeRowElement = (CardView) realTimePageElement.getChildAt(childPosition);
            TextView title = inflatedRealTimeRowElement.findViewById(R.id.realTimeTitle);
            ImageView arrow = inflatedRealTimeRowElement.findViewById(R.id.realTimeArrow);
            ImageView icon = inflatedRealTimeRowElement.findViewById(R.id.realTimeIcon);
            TextView status = inflatedRealTimeRowElement.findViewById(R.id.realTimeStatus);
            TextView value = inflatedRealTimeRowElement.findViewById(R.id.realTimeValue);

            // Row data is rebuilt from the full response for each type index, so the card content
            // depends only on the index and the data passed in.
            RealTimeRowData rowModelData = RealTimeRowDataModel.INSTANCE.createDataModel(context, index, data);

            int metaData_icon = rowModelData.getMetaData().getWhiteIcon();
            GlideAPI.Companion.setImageResourceUsingGlide(context, metaData_icon, icon);

            String airQualityTypeName = AirQualityAPI.INSTANCE.airQualityTypeName(context, rowModelData.getAirQualityType());

            // Only the two particulate types get a visible arrow and the detail-dialog listener;
            // all other types hide the arrow.
            if (rowModelData.getAirQualityType().equals(AirQualityType.PM10)) {
                title.setText(airQualityTypeName);

                arrow.setVisibility(View.VISIBLE);
                setOnFineDustClickListener(context, inflatedRealTimeRowElement, data, AirQualityType.PM10);
            } else if (rowModelData.getAirQualityType().equals(AirQualityType.PM25)) {
                title.setText(airQualityTypeName);

                arrow.setVisibility(View.VISIBLE);
                setOnFineDustClickListener(context, inflatedRealTimeRowElement, data, AirQualityType.PM25);
            } else {
                title.setText(airQualityTypeName);
                arrow.setVisibility(View.GONE);

                makeIconFun(context, inflatedRealTimeRowElement, icon);
            }

            status.setText(rowModelData.getMetaData().getStatus());
            value.setText(rowModelData.getValue());

        }
    }

    private void setOnFineDustClickListener(Context context, View inflatedRealTimeRowElement, ResponseData data, AirQualityType clickedAirQualityType) {
        // The type chosen when the listener was attached decides which analytics event is logged
        // before the dialog opens.
        inflatedRealTimeRowElement.setOnClickListener(view -> {
            if (clickedAirQualityType.equals(AirQualityType.PM10)) {
                //애널리틱스
                WeatherAnalyticsAPI.Companion.trackEvent(context, "click_finedust_detail_information", new Bundle());
            } else {
                //애널리틱스
                WeatherAnalyticsAPI.Companion.trackEvent(context, "click_ultra_finedust_detail_information", new Bundle());

            }

            // The value is read from the response at tap time and passed with the type to the
            // detail dialog.
            int value = RealTimeRowDataModel.INSTANCE.getValue(data, clickedAirQualityType);
            Dialog_MiseDetail_Information.newInstance(mFragmentManager, value, clickedAirQualityType);
        });
    }

    /** 얼굴 아이콘 에니메이션 활성화 **/
    public void makeIconFun(Context context, View inflatedRealTimeRowElement, ImageView icon) {
        EmoticonAPI.makeImageViewClickableForSmallFunnyFaces_toClickView_forMiseMise(
                context, inflatedRealTimeRowElement, icon
        );
    }
}
