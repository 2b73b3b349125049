package com.mapbox.maps.extension.compose.style.imports;

/**
 * State of a style import.
 */
public abstract class StyleImportState {}
