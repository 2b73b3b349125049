package uk.co.norralio.cyrilor.app.core.feature.navigation

import android.net.Uri
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink

/**
 * Makes the app's own links (app://uk.co.norralio.cyrilor/...) to its screens, which the main
 * activity's nav host opens like any deep link: the home cards, notifications and the link
 * interceptors hand them on instead of naming a destination.
 */
class InAppUriFactory {

    /** The screens a link is made for, each opened by the app link of its [deeplink]. */
    sealed class Screen(val deeplink: Deeplink) {
        sealed class Routes(deeplink: Deeplink) : Screen(deeplink) {
            /** Route discovery, the Routes tab, with the filter the user keeps. */
            data object Main : Routes(Deeplink.Routes.FindNoParams.INSTANCE)

            data object Create : Routes(Deeplink.Routes.Create.INSTANCE)
        }

        sealed class Maps(deeplink: Deeplink) : Screen(deeplink) {
            data object Download : Maps(Deeplink.Maps.Download.INSTANCE)

            data object Layers : Maps(Deeplink.Maps.Layers.INSTANCE)
        }

        sealed class Activities(deeplink: Deeplink) : Screen(deeplink) {
            data object Record : Activities(Deeplink.Activities.Record.INSTANCE)
        }
    }

    fun createUri(screen: Screen): Uri = createUri(screen.deeplink)

    fun createUri(deeplink: Deeplink): Uri = Uri.parse(deeplink.uri)
}
