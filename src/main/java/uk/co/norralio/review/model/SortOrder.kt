package uk.co.norralio.review.model

/**
 * The direction a list of ratings is sorted in; [value] is the ratings service's name for it.
 */
enum class SortOrder(val value: String) {
    ASC("ASC"),
    DESC("DESC"),
}
