/*
 * Holds one public int constant, always zero, with no other members or behaviour.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.preview;

/** Placeholder holder class for the Hilt lazy view model map key. */
public abstract class ProfilePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
