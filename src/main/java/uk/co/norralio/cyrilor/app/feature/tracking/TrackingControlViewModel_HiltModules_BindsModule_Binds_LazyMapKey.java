package uk.co.norralio.cyrilor.app.feature.tracking;

/**
 * Declares only a public constant int KEY, equal to zero.
 */
public abstract class TrackingControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
