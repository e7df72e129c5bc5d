/*
 * Tells whether a location name contains any of the nineteen province or metropolitan-city names
 * in OLD_LOCATION_DATA, using plain substring matching.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

public class LocationNameAPI {

    // OLD LOCATION KEYWORD
    private static String[] OLD_LOCATION_DATA = new String[]{
            "강원도","경기도","경상남도","경상북도","광주광역시","대구광역시",
            "대전광역시","부산광역시","서울특별시","세종시","세종특별자치시"
            ,"울산광역시","인천광역시","전라남도","전라북도","제주시",
            "제주특별자치도","충청남도","충청북도"};

    // OLD LOCI
    public static boolean isOldLocationName(String locationName){
        // Each array slot is tested by its index, so an entry added to OLD_LOCATION_DATA is
        // ignored until a clause is added here. Both the short and long forms of some names are
        // listed because the long form does not contain the short one as a substring. A null name
        // throws NullPointerException.
        if (locationName.contains(OLD_LOCATION_DATA[0])
                || locationName.contains(OLD_LOCATION_DATA[1])
                || locationName.contains(OLD_LOCATION_DATA[2])
                || locationName.contains(OLD_LOCATION_DATA[3])
                || locationName.contains(OLD_LOCATION_DATA[4])
                || locationName.contains(OLD_LOCATION_DATA[5])
                || locationName.contains(OLD_LOCATION_DATA[6])
                || locationName.contains(OLD_LOCATION_DATA[7])
                || locationName.contains(OLD_LOCATION_DATA[8])
                || locationName.contains(OLD_LOCATION_DATA[9])
                || locationName.contains(OLD_LOCATION_DATA[10])
                || locationName.contains(OLD_LOCATION_DATA[11])
                || locationName.contains(OLD_LOCATION_DATA[12])
                || locationName.contains(OLD_LOCATION_DATA[13])
                || locationName.contains(OLD_LOCATION_DATA[14])
                || locationName.contains(OLD_LOCATION_DATA[15])
                || locationName.contains(OLD_LOCATION_DATA[16])
                || locationName.contains(OLD_LOCATION_DATA[17])
                || locationName.contains(OLD_LOCATION_DATA[18])
        ){
            // Contains a listed province or city name: returns true.
            return true;
        }
        else {
            return false;
        }
    }

}
