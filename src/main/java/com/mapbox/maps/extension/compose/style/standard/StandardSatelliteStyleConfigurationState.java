/*
 * Abstract subclass of BaseStyleConfigurationState that adds no members of its own.
 */
package com.mapbox.maps.extension.compose.style.standard;

public abstract class StandardSatelliteStyleConfigurationState extends BaseStyleConfigurationState {}
