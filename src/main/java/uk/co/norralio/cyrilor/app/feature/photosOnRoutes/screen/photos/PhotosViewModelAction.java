/*
 * Runs one of three no-argument actions against an untyped target whose expected type depends on
 * kind. Kind 0 refreshes a PhotosViewModel. Kind 1 builds a PhotosMediaSource from that view
 * model's route id, repository and use case and stores it on the view model. Any other kind treats
 * the target as a Function0 and hands it to the error placeholder retry helper.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.repository.LocalRouteMediaRepository;
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.source.PhotosMediaSource;
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase;

public final class PhotosViewModelAction implements Function0 {
    public final int kind;
    /**
     * Holds a PhotosViewModel for kinds 0 and 1 and a Function0 for any other kind; if the wrong
     * type is stored, the cast fails with ClassCastException.
     */
    public final Object target;
    
    public PhotosViewModelAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return PhotosScreenKt$PhotosScreen$1.refresh((PhotosViewModel)this.target);
            }
            case 1: {
                final Object companion = PhotosMediaSource.Companion;
                final PhotosViewModel photosViewModel = (PhotosViewModel)this.target;
                final Number routeId = photosViewModel.routeId;
                // If the route id is null, building stops with IllegalArgumentException, so kind 1
                // should only run after the view model has a route id.
                if (routeId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                final long id = routeId.longValue();
                final LocalRouteMediaRepository repository = photosViewModel.localRouteMediaRepository;
                // The use case, repository and id reach the PhotosMediaSource constructor in that
                // order.
                final GetRouteMediaUseCase useCase = photosViewModel.getRouteMediaUseCase;
                // Creates a new media source for the route and keeps it on the view model.
                return photosViewModel.mediaSource = new PhotosMediaSource(useCase, repository, id);
            }
            default: {
                return PhotosScreenKt$PhotosErrorPlaceholder$1.retry((Function0)this.target);
            }
        }
    }
}
