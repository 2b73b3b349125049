/*
 * Abstract base for polyline annotation nodes whose constructor passes null for both
 * BaseAnnotationNode arguments.
 */
package com.mapbox.maps.extension.compose.annotation.internal.generated;

import com.mapbox.maps.extension.compose.annotation.internal.BaseAnnotationNode;

public abstract class PolylineAnnotationNode extends BaseAnnotationNode {
  protected PolylineAnnotationNode() {
    super(null, null);
  }
}
