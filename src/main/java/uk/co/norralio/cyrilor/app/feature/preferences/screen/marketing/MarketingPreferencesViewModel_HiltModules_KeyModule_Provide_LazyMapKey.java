/*
 * Declares only a static int constant, KEY; the class is abstract.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing;

public abstract class MarketingPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
