package uk.co.norralio.ratings.repository.rating

/**
 * The ratings and reviews the signed-in user keeps on the ratings service.
 */
interface RatingRepository
