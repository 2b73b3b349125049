/*
 * Route source kinds keyed by the ints 1 to 13 and 99. Unlike the other id enums here, it has no
 * Gson name mapping, so Gson uses the constant names.
 */
package uk.co.norralio.routesync.model;

public enum RouteSourceType {
    AA(2),
    COUNTRY_WALKING_MAGAZINE(3),
    DOFE(13),
    GARMIN(12),
    GAZETTEER(6),
    GOOD_PUB_GUIDE(8),
    ENGLISH_HERITAGE(9),
    ENJOY_ENGLAND(1),
    MET_OFFICE(10),
    NATURAL_ENGLAND(7),
    SPECIALIZED(5),
    OTHERS(99),
    SALOMON(11),
    TRAIL_MAGAZINE(4);

    private final int mSourceID;

    RouteSourceType(int sourceID) {
        mSourceID = sourceID;
    }

    /**
     * An unknown id, such as 0 or 14, maps to OTHERS.
     */
    public static RouteSourceType getSourceType(final int sourceTypeId) {
        for (final RouteSourceType routeSourceType : values()) {
            if (routeSourceType.getSourceTypeId() == sourceTypeId) {
                return routeSourceType;
            }
        }
        return OTHERS;
    }

    public int getSourceTypeId() {
        return mSourceID;
    }
}
