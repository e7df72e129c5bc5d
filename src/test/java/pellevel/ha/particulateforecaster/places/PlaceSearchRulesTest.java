/*
 * Checks the region filter that SearchLocationActivity exposes and the nearest-region lookup in
 * StationAPI. The filter cases show that typed characters may skip letters inside one word and
 * that a space splits the text across words. They also show that text without a space never spans
 * two words, and that empty or unmatched text gives no result.
 */
package pellevel.ha.particulateforecaster.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import pellevel.ha.particulateforecaster.misemiseAPI.StationAPI;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity;

/** The rules under the place search: how typed text matches region names, and the nearest region. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchRulesTest {

    @Test
    public void typedCharactersMatchInOrderWithinOneWordUnlessTheTextHasASpace() {
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        // "종구" matches 종로구 because 종 and 구 appear in that order inside one word, with 로 skipped.
        assertEquals(List.of("서울특별시 종로구"), names(search, "종구"));
        assertEquals(List.of("제주특별자치도 제주시", "제주특별자치도 서귀포시"), names(search, "제주"));
        assertEquals(List.of("서울특별시 종로구"), names(search, "서울 종로"));
        // Without the space the characters would have to span 서울특별시 and 종로구, which the filter does
        // not allow.
        assertTrue(names(search, "서울종로").isEmpty());
        assertTrue(names(search, "xyz").isEmpty());
        assertTrue(names(search, "").isEmpty());
    }

    @Test
    public void closestStationIsTheNearestRegionNotTheFirstThatMatches() {
        // Two points on the same island resolve to different regions, so the lookup compares
        // distance rather than returning the first region that matches.
        assertEquals("제주특별자치도 제주시",
                StationAPI.getClosestStationName(RuntimeEnvironment.getApplication(), 33.48, 126.50).displayName);
        assertEquals("제주특별자치도 서귀포시",
                StationAPI.getClosestStationName(RuntimeEnvironment.getApplication(), 33.26, 126.55).displayName);
    }

    private static List<String> names(SearchLocationActivity search, String text) {
        // The list keeps the filter's order, so the equality asserts also check ordering.
        return search.getFilteredLocationList(text).stream().map(f -> f.displayName).collect(Collectors.toList());
    }
}
