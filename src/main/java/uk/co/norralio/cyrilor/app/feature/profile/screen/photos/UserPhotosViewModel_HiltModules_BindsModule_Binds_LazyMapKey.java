/*
 * Abstract holder of a single int constant, VALUE, equal to 0.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos;

public abstract class UserPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
