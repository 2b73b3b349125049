package uk.co.norralio.ratings.model.api.v4.rating

/**
 * The order in which the ratings service is asked to sort ratings.
 */
class RatingSort {
    enum class Order { Asc, Desc }
}
