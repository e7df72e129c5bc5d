/*
 * Holds the colours of one weather kind for the main page. The constructor takes six colour ints
 * and stores each in a final field, so an instance never changes once built. The getters hand back
 * the stored values as they are.
 */
package com.calretix.app.weather.object.weather_data;

/**
 * Colours of the main page for one kind of weather (WeatherAPI.getWeatherColor), as colour ints.
 */
public class NewWeatherColor {
    private final int statusBarColor;
    private final int backgroundStartColor;
    private final int backgroundEndColor;
    private final int categoryButtonColor;
    private final int rowColor;
    private final int badgeColor;

    /**
     * All six arguments are positional ints, so two swapped colours still compile. The order is
     * status bar, background start, background end, category button, row, badge.
     */
    public NewWeatherColor(int statusBarColor, int backgroundStartColor, int backgroundEndColor,
                           int categoryButtonColor, int rowColor, int badgeColor) {
        this.statusBarColor = statusBarColor;
        this.backgroundStartColor = backgroundStartColor;
        this.backgroundEndColor = backgroundEndColor;
        this.categoryButtonColor = categoryButtonColor;
        this.rowColor = rowColor;
        this.badgeColor = badgeColor;
    }

    public int getBackgroundEndColor() {
        return backgroundEndColor;
    }

    public int getCategoryButtonColor() {
        return categoryButtonColor;
    }

    public int getRowColor() {
        return rowColor;
    }

    public int getBadgeColor() {
        return badgeColor;
    }
}
