/*
 * Declares the hook through which the dependency graph fills the injected members of a
 * HomeLocationFragment.
 */
package uk.co.norralio.cyrilor.homelocation.screen;

public interface HomeLocationFragment_GeneratedInjector {
  void injectHomeLocationFragment(HomeLocationFragment homeLocationFragment);
}
