package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

/**
 * The profile picture's status sheet; the view model only ever clears it.
 */
sealed interface PhotoStatusBottomSheet
