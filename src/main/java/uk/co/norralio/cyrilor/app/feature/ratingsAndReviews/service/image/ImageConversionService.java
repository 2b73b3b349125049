package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.service.image;

/**
 * Declares no members, so an implementing class takes on no methods from it.
 */
public abstract interface ImageConversionService {
}
