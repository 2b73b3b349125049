/*
 * Declares no inject method; Hilt_ReviewsFragment only casts the component to this type.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all;

public interface ReviewsFragment_GeneratedInjector {
}
