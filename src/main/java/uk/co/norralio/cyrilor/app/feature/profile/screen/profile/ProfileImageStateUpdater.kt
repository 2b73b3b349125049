/*
 * Extension helpers that derive profile-screen state from an image state, plus the starting screen
 * state built from grouped actions.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ViewState

/**
 * Only ImageState.Success sets hasPicture to true; any other state clears it while still being
 * stored as the profile image.
 */
internal fun UserProfile.withImageState(state: ImageState): UserProfile = copy(
    hasPicture = state is ImageState.Success,
    profileImage = state
)

internal fun ViewState.withProfileImageState(imageState: ImageState): ViewState =
    copy(profile = profile.withImageState(imageState))

/**
 * Sections are joined in order into one list, for example [[a, b], [c]] becomes [a, b, c]; every
 * other field keeps its default.
 */
internal fun initialViewState(actionSections: List<List<ProfileAction>>): ViewState =
    ViewState(actions = actionSections.flatten())
