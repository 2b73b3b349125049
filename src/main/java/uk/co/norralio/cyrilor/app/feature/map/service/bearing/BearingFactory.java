/*
 * Declares one operation that turns coordinates into a bearing, which implementations may return
 * as null.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.bearing;

import uk.co.norralio.model.map.Coordinates;

public interface BearingFactory {
    Double calculateBearing(Coordinates coordinates);
}
