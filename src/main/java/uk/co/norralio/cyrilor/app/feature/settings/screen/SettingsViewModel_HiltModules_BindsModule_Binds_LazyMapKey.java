/*
 * Declares one constant, KEY, fixed at zero; the abstract class has no other members.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen;

public abstract class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
