package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.cyrilor.app.feature.home.model.ViewState
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState

/**
 * Function to build the view state of the Home Screen by combining the [sections]
 * and the [imageState] of the user's profile photo
 */
internal fun HomeViewModel.buildViewState(
    sections: List<HomeSection>,
    imageState: ImageState,
): ViewState {
    // A photo that is still loading is shown as no photo, so the welcome bar never shows a loading
    // state. Theme and login status are read again on every build.
    return ViewState(
        welcomeBarState = WelcomeBarState(
            isDarkTheme = themeProvider.isDarkTheme(),
            userName = loginManager.userDataFromToken.firstName,
            profileImageState = when (imageState) {
                is ImageState.Loading -> ImageState.NoPhoto
                else -> imageState
            },
            hasLoggedIn = getIsLoggedIn.execute(),
            onIconTapped = { navigate(HomeNavigation.UserProfile) },
        ),
        sections = sections,
    )
}
