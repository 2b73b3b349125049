/*
 * Holds a single int constant, KEY_ID, with the value 0.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened;

public abstract class LastOpenedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_ID = 0;
}
