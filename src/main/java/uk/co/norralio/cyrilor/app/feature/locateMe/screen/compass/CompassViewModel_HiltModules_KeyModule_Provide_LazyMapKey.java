/*
 * Abstract holder whose sole member is the compile-time int constant VALUE, set to 0.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass;

public abstract class CompassViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int VALUE = 0;
}
