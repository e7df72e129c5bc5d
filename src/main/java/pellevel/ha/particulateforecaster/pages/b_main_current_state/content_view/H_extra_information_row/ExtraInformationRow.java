/*
 * Fills a row of extra information views from an ExtraInformation object that holds parallel title
 * and value lists. A caller first calls initializedAndPopulateExtraInformationNote to bind the
 * containers and store the context and data. It then calls
 * populateExtraInformationTitleAndValueList, which hides the progress bar and writes three default
 * entries and six station entries into fixed child slots. Each slot is a LinearLayout whose first
 * three children are TextViews for title, value and note.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.H_extra_information_row;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.object.misemise_data.ExtraInformation;

import java.util.ArrayList;

public class ExtraInformationRow {
	@BindView(R.id.defaultInformationContainer)
	LinearLayout defaultInformationContainer;
	@BindView(R.id.stationInformationContainer)
	LinearLayout stationInformationContainer;
	@BindView(R.id.rowProgressBar)
	ProgressBar rowProgressBar;

	private ExtraInformation mExtraInformationData;
	private Context mContext;

	/**
	 * Must run before the populate method because it sets the bound fields. A null data argument
	 * keeps whatever data was stored before, so a later populate call reuses it or does nothing.
	 */
	public void initializedAndPopulateExtraInformationNote(
			Context context, View rootView, ExtraInformation extraInformationData) {

		ButterKnife.bind(this, rootView);

		mContext = context;
		if (extraInformationData != null) {
			mExtraInformationData = extraInformationData;
		}

	}

	/**
	 * Does nothing until data has been stored; after that, each call rewrites the same slots.
	 */
	public void populateExtraInformationTitleAndValueList() {
		if (mExtraInformationData != null) {
			visibilityIsGoneOfProgressBar();
			populateDefaultInformation();
			populateStationInformation();
		}
	}

	private void visibilityIsGoneOfProgressBar() {
		if (rowProgressBar.getVisibility() == View.VISIBLE) rowProgressBar.setVisibility(View.GONE);
	}

	/**
	 * Default slots 0, 1 and 2 take data items 0, 9 and 10, so the lists need at least 11 entries
	 * to fill all three.
	 */
	private void populateDefaultInformation() {
		populateDefaultInformationItem(0, 0);
		populateDefaultInformationItem(1, 9);
		populateDefaultInformationItem(2, 10);
	}

	private void populateDefaultInformationItem(int targetDefaultInformationIndex, int mExtraInformationDataIndex) {
		// Any exception, such as a short list or a child that is not the expected view type, stops
		// only this slot; the other slots still fill.
		try {
			int containerIndex = targetDefaultInformationIndex;
			int dataIndex = mExtraInformationDataIndex;

			LinearLayout container =
					(LinearLayout) defaultInformationContainer.getChildAt(containerIndex);
			TextView titleTextView = (TextView) container.getChildAt(0);
			TextView infoTextView = (TextView) container.getChildAt(1);
			TextView infoNoteTextView = (TextView) container.getChildAt(2);

			ArrayList<String> title = mExtraInformationData.title;
			ArrayList<String> value = mExtraInformationData.value;

			titleTextView.setText(title.get(dataIndex));
			String info = value.get(dataIndex);
			// The value is split at "(". For example, "35(Good)" shows "35" as info and "Good" as
			// note. A value without "(" shows an empty note.
			String[] infoParts = info.split("\\(");
			infoTextView.setText(infoParts[0]);
			// Only the second part is used, so "a(b)(c)" shows "a" as info and "b" as note, and
			// "c)" is dropped.
			infoNoteTextView.setText(infoParts.length > 1 ? infoParts[1].replace(")", "") : "");
		} catch (Exception ignored) {
		}
	}

	/**
	 * Station slots 0 to 5 show data items 1 to 6; slots 0 and 1 also append items 7 and 8, so
	 * values "A" and "B" show "A  |  B".
	 */
	private void populateStationInformation() {
		populateStationInformationItem(0, 1, 7);
		populateStationInformationItem(1, 2, 8);
		populateStationInformationItem(2, 3, null);
		populateStationInformationItem(3, 4, null);
		populateStationInformationItem(4, 5, null);
		populateStationInformationItem(5, 6, null);
	}

	private void populateStationInformationItem(
			int targetStationInformationIndex,
			int mExtraInformationDataIndex,
			Integer additionalExtraInformationDataIndex) {
		try {
			int containerIndex = targetStationInformationIndex;
			int dataIndex = mExtraInformationDataIndex;

			LinearLayout container =
					(LinearLayout) stationInformationContainer.getChildAt(containerIndex);
			TextView titleTextView = (TextView) container.getChildAt(0);
			TextView infoTextView = (TextView) container.getChildAt(1);
			TextView infoNoteTextView = (TextView) container.getChildAt(2);

			ArrayList<String> title = mExtraInformationData.title;
			ArrayList value = mExtraInformationData.value;

			// The fixed phrase is removed wherever it appears in the title and the rest of the
			// text is kept.
			titleTextView.setText(title.get(dataIndex).replace("측정소 이름", ""));
			String info = (String) value.get(dataIndex);
			if (additionalExtraInformationDataIndex != null) {
				// If item 7 or 8 is missing, the exception lands after the title is set, so this
				// slot keeps its old info text.
				info += "  |  " + (String) value.get(additionalExtraInformationDataIndex);
			}
			infoTextView.setText(info);
		} catch (Exception e) {
		}
	}
}
