/*
 * Declares nothing beyond the constant VALUE, which is always 0.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

public abstract class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
}
