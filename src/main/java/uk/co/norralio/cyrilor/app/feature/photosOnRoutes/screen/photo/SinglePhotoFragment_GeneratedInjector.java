package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo;

/**
 * Injector type for SinglePhotoFragment; it declares no members to inject.
 */
public interface SinglePhotoFragment_GeneratedInjector {
}
