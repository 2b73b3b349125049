/*
 * Single-method contract that Hilt_MapsFragment casts its component to when injecting
 * MapsFragment.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

public interface MapsFragment_GeneratedInjector {
  void injectMapsFragment(MapsFragment mapsFragment);
}
