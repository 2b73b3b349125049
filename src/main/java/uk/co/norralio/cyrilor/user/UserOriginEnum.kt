package uk.co.norralio.cyrilor.user

/** The countries a user's origin is told apart by: the default GB, and AU. */
enum class UserOriginEnum {
    GB,
    AU,
}
