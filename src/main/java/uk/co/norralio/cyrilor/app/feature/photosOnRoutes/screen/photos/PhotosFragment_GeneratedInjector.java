package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

/**
 * Injector type for PhotosFragment; it declares no members to inject.
 */
public interface PhotosFragment_GeneratedInjector {
}
