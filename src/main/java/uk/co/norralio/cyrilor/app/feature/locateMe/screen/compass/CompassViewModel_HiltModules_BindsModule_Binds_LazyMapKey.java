/*
 * Declares only the int constant VALUE, fixed at 0, in an abstract holder class.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass;

public abstract class CompassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int VALUE = 0;
}
