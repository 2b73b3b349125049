package uk.co.norralio.model.review

/**
 * What a review holds: text only (DESCRIPTION), pictures only (PICTURE) or both (COMPLEX).
 */
enum class ReviewType {
    DESCRIPTION,
    PICTURE,
    COMPLEX,
}
