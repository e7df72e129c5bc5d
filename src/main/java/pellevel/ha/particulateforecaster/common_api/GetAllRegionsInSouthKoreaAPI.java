package pellevel.ha.particulateforecaster.common_api;

import android.content.Context;

import pellevel.ha.particulateforecaster.object.Favorite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The cities, counties and districts of South Korea with their approximate centre coordinates,
 * read from the asset file south_korea_regions.csv (one region per line: "name,latitude,longitude").
 */
public class GetAllRegionsInSouthKoreaAPI {

    private static final String REGIONS_FILE = "south_korea_regions.csv";

    /**
     * Each region becomes a non-GPS Favorite whose display name and short display name are both
     * the full region name, in the file's order.
     */
    public ArrayList<Favorite> getRegionNamesWithCoordinates(Context context) {
        ArrayList<Favorite> regions = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(REGIONS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",");
                if (parts.length != 3) continue;
                String name = parts[0].trim();
                double latitude = Double.parseDouble(parts[1].trim());
                double longitude = Double.parseDouble(parts[2].trim());
                regions.add(new Favorite(false, name, name, latitude, longitude));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + REGIONS_FILE, e);
        }
        return regions;
    }
}
