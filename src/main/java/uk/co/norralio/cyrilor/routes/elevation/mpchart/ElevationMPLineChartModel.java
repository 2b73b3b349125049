package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;

/**
 * What an elevation chart draws: its entries (distance, height), the highest and lowest of them
 * (null when there are none), the elevation they came from and the unit they are shown in.
 */
public class ElevationMPLineChartModel {
    private final List<Entry> mEntries;
    private final Entry mMaxEntry;
    private final Entry mMinEntry;
    private final ElevationModel mElevationModel;
    private final Unit mUnit;

    public ElevationMPLineChartModel(List<Entry> entries, Entry maxEntry, Entry minEntry,
                                     ElevationModel elevationModel, Unit unit) {
        mEntries = entries;
        mMaxEntry = maxEntry;
        mMinEntry = minEntry;
        mElevationModel = elevationModel;
        mUnit = unit;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public Entry getMaxEntry() {
        return mMaxEntry;
    }

    public Entry getMinEntry() {
        return mMinEntry;
    }

    public ElevationModel getElevationModel() {
        return mElevationModel;
    }

    public Unit getUnit() {
        return mUnit;
    }
}
