package com.mapbox.maps.extension.compose.style;

import com.mapbox.bindgen.Value;

/**
 * The holder for the value.
 */
public interface HoldsValue {

  boolean a();

  /**
   * Returns the held value as a bindgen Value.
   */
  Value getValue();
}
