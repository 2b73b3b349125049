/*
 * Keeps one shared static weak reference, which starts out holding nothing.
 */
package com.mapbox.maps.extension.compose.annotation;

import java.lang.ref.WeakReference;

abstract class Fonts {

  public static WeakReference a = new WeakReference<>(null);
}
