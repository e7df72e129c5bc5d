/*
 * Shows the current search matches as rows of region names and turns a row tap into the activity's
 * result. After each edit the activity replaces the whole list through swapData, which triggers a
 * full refresh. Each holder reads its row from that list by adapter position, both when bound and
 * when clicked.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.object.Favorite;

import java.util.ArrayList;

public class SearchResultListAdapter extends RecyclerView.Adapter<SearchResultListAdapter.SearchResultViewHolder> {
    private ArrayList<Favorite> filteredLocationList;
    private Context mContext;

    public SearchResultListAdapter(Context context) {
        filteredLocationList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds each row to parent itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.c_search_result_row, parent, false);
        return new SearchResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int pos) {
        holder.onBind();
    }

    @Override public int getItemCount() {
        return filteredLocationList.size();
    }

    /**
     * The passed list itself is kept, not a copy, so later changes to it show up here.
     */
    public void swapData(ArrayList<Favorite> filteredLocationList) {
        this.filteredLocationList = filteredLocationList;
        notifyDataSetChanged();
    }

    /**
     * Empties in place whichever list was last swapped in.
     */
    public void clearData() {
        filteredLocationList.clear();
        notifyDataSetChanged();
    }

    // inner class
    class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView locationName;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            locationName = (TextView) itemView.findViewById(R.id.locationName);
        }

        public void onBind() {
            String locationNameString = filteredLocationList.get(getAdapterPosition()).displayName;
            locationName.setText(locationNameString);
        }

        /**
         * mContext must be a SearchLocationActivity or the cast throws; the tapped region goes
         * back to it as the screen result.
         */
        @Override
        public void onClick(View v) {
            ((SearchLocationActivity)mContext).returnFavoriteResultAndExitActivity(
                    filteredLocationList.get(getAdapterPosition()));
        }
    }
}
