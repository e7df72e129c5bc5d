/*
 * Lets the user type a place name, filters every region against the text on each edit, and returns
 * the tapped region to the calling screen. onCreate binds the views, styles the status bar and
 * icons, and sets up an empty, hidden result list and a text watcher before loading all regions
 * into allLocations. Each edit runs getFilteredLocationList, which tests each region with
 * containsAllCharactersInSequence and passes the matches to SearchResultListAdapter. A row tap
 * calls returnFavoriteResultAndExitActivity, which puts the region as JSON in the result Intent
 * and closes the screen.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.GetAllRegionsInSouthKoreaAPI;
import pellevel.ha.particulateforecaster.object.Favorite;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SearchLocationActivity extends MiseMiseActivity {
    @BindView(R.id.statusBar)
    View mStatusBar;
    @BindView(R.id.searchLocationEditText)
    EditText searchLocationEditText;
    @BindView(R.id.searchResultRecyclerView)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.backSearchLocationButton)
    ImageView backSearchLocationButton;
    @BindView(R.id.deleteSearchTextButton)
    ImageView deleteSearchTextButton;

    private SearchResultListAdapter searchResultListAdapter;
    private ArrayList<Favorite> allLocations;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_and_set_location);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setStatusBar();
        setImageButtonColor();
        initializeRecyclerView();
        setUpEditText();
        allLocations = new GetAllRegionsInSouthKoreaAPI().getRegionNamesWithCoordinates(this);
    }

    private void setStatusBar() {
        makeStatusBarTransparent();
        setStatusBarHeight();
    }

    /**
     * Only on Lollipop and later, the placeholder view is sized to getStatusBarHeight so content
     * sits below the transparent status bar; otherwise it keeps its layout height.
     */
    public void setStatusBarHeight() {
        final int sbHeight = getStatusBarHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams lp = mStatusBar.getLayoutParams();
            lp.height = sbHeight;
            mStatusBar.setLayoutParams(lp);
        }
    }

    private void setImageButtonColor() {
        backSearchLocationButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN );
        deleteSearchTextButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN ); // delete search text button
    }

    public void initializeRecyclerView() {
        searchResultListAdapter = new SearchResultListAdapter(this);
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecyclerView.setAdapter(searchResultListAdapter);
        // The list starts empty and invisible; afterTextChanged shows it only when a search has
        // matches.
        searchResultRecyclerView.setAlpha(0);
    }

    public void setUpEditText() {
        searchLocationEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                DLog.d("beforeTextChanged: " + s + ", " + start + ", " + count + ", " + after);
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                DLog.d("onTextChanged: " + s + ", " + start + ", " + before + ", " + count);
            }

            @Override public void afterTextChanged(Editable s) {
                DLog.d("afterTextChanged: " + s.toString());
                ArrayList<Favorite> filteredLocationList = getFilteredLocationList(s.toString());
                if (!filteredLocationList.isEmpty()) {
                    searchResultRecyclerView.setAlpha(1);
                } else {
                    searchResultRecyclerView.setAlpha(0);
                }

                // If the searchResultListAdapter doesn't have items, animate the recyclerview.
                if (searchResultListAdapter.getItemCount() == 0) {
                    // getItemCount is read before the swap, so the animation plays only when the
                    // list goes from no rows to some, not on each refinement of a list already
                    // shown.
                    searchResultListAdapter.swapData(filteredLocationList);
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_search_location_list);
                    searchResultRecyclerView.setLayoutAnimation(controller);
                    searchResultRecyclerView.startLayoutAnimation();
                } else { // when there exists, don't animate.
                    searchResultListAdapter.swapData(filteredLocationList);
                }
            }
        });
    }

    /**
     * Keeps the order of allLocations. Empty text returns at once, which also keeps
     * containsAllCharactersInSequence from reading charAt(0) of an empty string.
     */
    public ArrayList<Favorite> getFilteredLocationList(String searchText) {
        ArrayList<Favorite> filteredLocationList = new ArrayList<>();
        // If searchText is empty, then don't do a search text. return immediately
        if(searchText.equals("")) return filteredLocationList;

        for(int i=0; i<allLocations.size(); i++) {
            if(containsAllCharactersInSequence(allLocations.get(i).displayName, searchText)) {
                filteredLocationList.add(allLocations.get(i));
            }
        }
        return filteredLocationList;
    }

    /**
     * Case-sensitive, in-order match that takes the first matching character each time; searchText
     * must be non-empty. Without a space in searchText, the count resets at each space in
     * locationName, so all characters must match inside one word. For name "ab cd", "ac" reaches 1
     * at 'a', resets at the space and returns false. "a c" matches 'a', the space and 'c',
     * reaching 3, and returns true.
     */
    public boolean containsAllCharactersInSequence(String locationName, String searchText) {
        boolean doesHaveSpace = !searchText.contains(" ");
        int searchTextLen = searchText.length();
        int locationNameLen = locationName.length();
        int currIndex = 0;
        for(int i=0; i<locationNameLen; i++) {
            if (doesHaveSpace&&(locationName.charAt(i) == ' ')) { // reset the index on space character
                currIndex = 0;
            }
            if(locationName.charAt(i) == searchText.charAt(currIndex)) {
                currIndex++;
            }
            // Returning as soon as all characters match keeps currIndex below searchTextLen at
            // each charAt call.
            if(currIndex==searchTextLen) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from a row tap in SearchResultListAdapter; the Favorite is sent back as Gson JSON
     * under Constant.FAVORITE_CREATED_BY_SEARCH with RESULT_OK.
     */
    public void returnFavoriteResultAndExitActivity(Favorite favoriteCreatedBySearch) {
        Gson gson = new Gson();
        String json = gson.toJson(favoriteCreatedBySearch);

        Intent intent = new Intent();
        intent.putExtra(Constant.FAVORITE_CREATED_BY_SEARCH, json);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onClick_navigateBack(View view) {
        onBackPressed();
    }

    public void onClick_deleteSearchText(View view) {
        // Setting empty text fires the text watcher, which empties and hides the result list.
        searchLocationEditText.setText("");
    }
}
