/*
 * Shows place search results in a RecyclerView: updateList swaps in a new list, each row shows the
 * place name, and tapping a row posts that D_PlaceInfo to the application bus. The adapter keeps
 * the list reference it is given, not a copy.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map;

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
    private ArrayList<D_PlaceInfo> searchResultList = new ArrayList<>();

    SearchResultAdapter() {}

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new SearchResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        holder.onBind(searchResultList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchResultList.size();
    }

    void updateList(ArrayList<D_PlaceInfo> list) {
        // When a different list arrives, the old one is emptied in place first, so any other
        // holder of that old list sees it cleared too.
        if (searchResultList != null && searchResultList != list) {
            clearList();
        }

        // A null list would make getItemCount throw on the next layout pass, so callers must pass
        // a non-null list.
        searchResultList = list;
        notifyDataSetChanged();
    }

    private void clearList() {
        searchResultList.clear();
        notifyDataSetChanged();
    }

    class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.resultText) TextView resultText;

        SearchResultViewHolder(View itemView) {
            super(itemView);
            // Fills resultText from this row's view before onBind can use it.
            ButterKnife.bind(this, itemView);
        }

        void onBind(D_PlaceInfo data) {
            resultText.setText(data.getName());

            // A new listener is set on each bind, so a recycled row posts the place it shows now,
            // not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MiseMiseApplication.Companion.bus().post(data);
                }
            });
        }
    }
}
