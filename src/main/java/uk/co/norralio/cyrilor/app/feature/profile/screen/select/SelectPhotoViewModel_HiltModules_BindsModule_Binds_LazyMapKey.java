package uk.co.norralio.cyrilor.app.feature.profile.screen.select;

/** Placeholder holder class for the Hilt lazy view model map key. */
public abstract class SelectPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
