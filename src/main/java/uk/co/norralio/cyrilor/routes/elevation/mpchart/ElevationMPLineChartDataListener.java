package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;

/**
 * Told when a route's elevation has loaded, with the unit the chart shows it in.
 */
public interface ElevationMPLineChartDataListener {
    void onDataReady(ElevationModel elevationModel, Unit unit);
}
