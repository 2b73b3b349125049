/*
 * Method that the fragment's Hilt component exposes to inject a MapLegendsFragment.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends;

public interface MapLegendsFragment_GeneratedInjector {
  void injectMapLegendsFragment(MapLegendsFragment mapLegendsFragment);
}
