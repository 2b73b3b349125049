package com.mapbox.maps.extension.compose.style.internal;

import com.mapbox.maps.GeoJSONSourceData;

public abstract class GeoJSONDataParceler$WhenMappings {
  public static final int[] $SwitchMap$com$mapbox$maps$GeoJSONSourceData$Type;

  // Maps each GeoJSONSourceData.Type ordinal to its switch case
  static {
    // Sized to the number of Type constants at run time, so any constant not listed below keeps 0
    // and falls to a switch's default branch.
    int[] switchMap = new int[GeoJSONSourceData.Type.values().length];
    // Each entry is guarded separately: if a constant is absent when the enum is linked,
    // NoSuchFieldError is swallowed and only that entry stays 0.
    try {
      switchMap[GeoJSONSourceData.Type.FEATURE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[GeoJSONSourceData.Type.GEOMETRY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[GeoJSONSourceData.Type.LIST.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[GeoJSONSourceData.Type.STRING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$mapbox$maps$GeoJSONSourceData$Type = switchMap;
  }
}
