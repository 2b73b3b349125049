/*
 * One shared PinMarkerStyle named "marker" that draws the ic_marker drawable, with its other
 * settings fixed here as constants.
 */
package uk.co.norralio.cyrilor.app.feature.map.config.discovery;

import pl.solnobex.maps.marker.DrawableMarkerIcon;
import pl.solnobex.maps.marker.annotation.pin.PinMarkerStyle;

import uk.co.norralio.cyrilor.R;

public abstract class KestrelMarkerStyle {
  public static final PinMarkerStyle pinStyle = new PinMarkerStyle(
      "marker",
      1.0,
      new DrawableMarkerIcon(R.drawable.ic_marker),
      null,
      null,
      50
  );
}
