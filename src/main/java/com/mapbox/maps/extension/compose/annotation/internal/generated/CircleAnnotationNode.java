/*
 * Abstract base for circle annotation nodes whose constructor passes null for both
 * BaseAnnotationNode arguments.
 */
package com.mapbox.maps.extension.compose.annotation.internal.generated;

import com.mapbox.maps.extension.compose.annotation.internal.BaseAnnotationNode;

public abstract class CircleAnnotationNode extends BaseAnnotationNode {
  protected CircleAnnotationNode() {
    super(null, null);
  }
}
