package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.feature.main.extension.showActivityTypeBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteKey

/**
 * Handles each navigation event from the create-route screen.
 */
internal class CreateRouteFragmentSetupObservers21(
    private val fragment: CreateRouteFragment,
) : (CreateRouteNavigation) -> Unit {
    override fun invoke(navigation: CreateRouteNavigation) { navigate(navigation) }

    private fun navigate(navigation: CreateRouteNavigation) {
        Timber.a("Navigate to: $navigation")
        // A navigation matching no branch is ignored.
        when {
            navigation == CreateRouteNavigation.GoBack -> fragment.navigator.value.navController.o()

            navigation is CreateRouteNavigation.Save ->
                fragment.navigator.value.navigateTo(
                    CreateRouteFragmentDirections.NavigateToSave(
                        SaveRouteKey(navigation.directionData, navigation.start, navigation.fileUri),
                    ),
                )

            // The fields of ShowUrl are not read, so every ShowUrl opens this same fixed help
            // address.
            navigation is CreateRouteNavigation.ShowUrl -> openInBrowser(fragment.requireContext(), "https://help.example/help#47")

            // The chosen activity type is delivered back through
            // CreateRouteFragmentOpenActivityTypeBottomSheet1, not returned here.
            navigation is CreateRouteNavigation.ActivityTypeBottomSheet ->
                fragment.mainActivityViewModel.value.showActivityTypeBottomSheet(
                    isTrailEdit = false,
                    initialSelection = navigation.selectedActivityType,
                    onActivityTypeSelected = CreateRouteFragmentOpenActivityTypeBottomSheet1(fragment),
                )
        }
    }
}
