package com.mapbox.maps.extension.compose;

/**
 * Scope for MapboxMap's content.
 */
public final class MapboxMapScope {
  /**
   * Single shared instance, created when the class loads; the class holds no other state.
   */
  public static final MapboxMapScope a = new MapboxMapScope();
}
