/*
 * Pairs an app widget id with the Favorite location it shows and an int widget type.
 */
package pellevel.ha.particulateforecaster.object;

public class WidgetData {
    public int appWidgetId;
    public Favorite widgetFavorite;
    public int widgetType;

    public WidgetData(int appWidgetId, Favorite widgetFavorite, int widgetType) {
        this.appWidgetId = appWidgetId;
        this.widgetFavorite = widgetFavorite;
        this.widgetType = widgetType;
    }

    @Override
    public String toString() {
        // The nested Favorite is printed through its own toString, and a null one appears as null.
        return "WidgetData{" +
                "appWidgetId=" + appWidgetId +
                ", widgetFavorite=" + widgetFavorite +
                ", widgetType=" + widgetType +
                '}';
    }
}
