/*
 * Navigation outcomes for the home location screen: idle, finish, or no-internet popup.
 */
package uk.co.norralio.cyrilor.homelocation.screen

sealed class HomeLocationNavigation {
    object Idle : HomeLocationNavigation()
    object Finish : HomeLocationNavigation()
    object NoInternetPopup : HomeLocationNavigation()
}
