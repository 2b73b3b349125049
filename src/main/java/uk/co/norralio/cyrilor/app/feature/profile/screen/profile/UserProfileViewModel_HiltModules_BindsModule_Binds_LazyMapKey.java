/*
 * Abstract holder of a single int constant, VALUE, equal to 0.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

public abstract class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
