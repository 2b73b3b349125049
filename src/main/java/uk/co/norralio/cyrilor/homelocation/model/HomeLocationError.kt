/*
 * Closed set of failure reasons for saving a home location, each one a singleton.
 */
package uk.co.norralio.cyrilor.homelocation.model

sealed class HomeLocationError {
    object General : HomeLocationError()

    object DownloadError : HomeLocationError()

    object AlreadyExists : HomeLocationError()

    object LimitReached : HomeLocationError()
}
