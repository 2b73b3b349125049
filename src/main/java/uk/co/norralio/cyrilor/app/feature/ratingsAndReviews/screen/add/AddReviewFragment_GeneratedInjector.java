/*
 * Declares no inject method; Hilt_AddReviewFragment only casts the component to this type.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add;

public interface AddReviewFragment_GeneratedInjector {
}
