/*
 * Holds one public int constant fixed at zero and has no other members.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.preview;

/** Placeholder holder class for the Hilt lazy view model map key. */
public abstract class ProfilePreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
