/*
 * Holds only the constant KEY, set to 0; the class is abstract.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

public abstract class PhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
