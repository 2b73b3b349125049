/*
 * Two measurement systems, each holding a distance unit string and an elevation unit string for
 * display; their enum names are the text stored in preferences and parsed back with valueOf.
 */
package uk.co.norralio.cyrilor.preferences.unit;

public enum Unit {
    IMPERIAL("mi", "ft"),
    METRIC("km", "m");

    private final String mUnit;
    private final String mDisplayElevationUnit;

    Unit(String unit, String displayElevationUnit) {
        mUnit = unit;
        mDisplayElevationUnit = displayElevationUnit;
    }

    public String getUnitAsString() {
        return mUnit;
    }

    public String getDisplayElevationUnit() {
        return mDisplayElevationUnit;
    }
}
