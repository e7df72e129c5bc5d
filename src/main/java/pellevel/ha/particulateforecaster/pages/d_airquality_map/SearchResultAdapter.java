/*
 * Shows the place search results as a list of names. Tapping a row posts that row's D_PlaceInfo on
 * the application rxBus, where MapsActivity listens in order to close its search view. The list
 * starts empty, and updateList replaces it entirely, with a full redraw each time.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.d_airquality_map.D_PlaceInfo;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

	private ArrayList<D_PlaceInfo> searchResultList;

	SearchResultAdapter() {
		this.searchResultList = new ArrayList<>();
	}

	@Override
	public SearchResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_result, viewGroup, false);
		return new SearchResultViewHolder(view);
	}

	@Override
	public void onBindViewHolder(SearchResultViewHolder searchResultViewHolder, int position) {
		searchResultViewHolder.onBind(searchResultList.get(position));
	}

	@Override
	public int getItemCount() {
		return searchResultList.size();
	}

	/**
	 * Keeps the passed list itself rather than a copy, after emptying the previous list.
	 */
	void updateList(ArrayList<D_PlaceInfo> searchResultList) {
		if(this.searchResultList != null)
			clearList();
		this.searchResultList = searchResultList;
		notifyDataSetChanged();
	}

	private void clearList() {
		this.searchResultList.clear();
		notifyDataSetChanged();
	}

	class SearchResultViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.resultText) TextView resultText;

		SearchResultViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * placeInfo is final so the click listener captures this row's item. Because rows are
		 * recycled, each bind replaces the listener with one for the current item.
		 */
		void onBind(final D_PlaceInfo placeInfo) {
			resultText.setText(placeInfo.getName());
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MiseMiseApplication.rxBus.post(placeInfo);
				}
			});
		}
	}

}
