package uk.co.norralio.review.model

/**
 * The order in which ratings are asked for.
 */
class RatingSort {
    enum class Order { Asc, Desc }
}
