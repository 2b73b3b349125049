package com.mapbox.maps.extension.compose.style.internal;

import com.mapbox.maps.extension.compose.internal.MapNode;

/**
 * Map node that is tied to a map style node.
 */
public abstract class StyleAwareNode extends MapNode {
  public abstract MapStyleNode h();
}
