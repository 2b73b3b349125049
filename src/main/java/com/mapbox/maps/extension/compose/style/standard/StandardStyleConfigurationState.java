/*
 * Holds three MutableState fields for the standard style configuration, each set in the
 * constructor through SnapshotStateKt.g from a default value: g from ThemeValue.b, and both h and
 * i from BooleanValue.b.
 */
package com.mapbox.maps.extension.compose.style.standard;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.mapbox.maps.extension.compose.style.BooleanValue;

/**
 * State of standard style configuration.
 */
public final class StandardStyleConfigurationState extends BaseStyleConfigurationState {

  public StandardStyleConfigurationState() {
    super();
    ThemeValue defaultTheme = ThemeValue.b;
    BooleanValue defaultBoolean = BooleanValue.b;
    g = SnapshotStateKt.g(defaultTheme);
    h = SnapshotStateKt.g(defaultBoolean);
    i = SnapshotStateKt.g(defaultBoolean);
  }

  public final MutableState g;

  public final MutableState h;

  public final MutableState i;
}
