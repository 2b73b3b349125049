/*
 * Hilt_SavedFragment casts its component to this to inject SavedFragment.
 */
package uk.co.norralio.cyrilor.app.feature.saved;

public interface SavedFragment_GeneratedInjector {
  void injectSavedFragment(SavedFragment savedFragment);
}
