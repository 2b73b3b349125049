/*
 * Contract that the fragment component is cast to, so that Hilt_HomeFragment can inject a
 * HomeFragment.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

public interface HomeFragment_GeneratedInjector {
  void inject(HomeFragment homeFragment);
}
