package uk.co.norralio.cyrilor.app.feature.tracking

import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation

/**
 * Handles navigation events of the dropped location; only sharing is acted on
 */
val TrackingFragment.DroppedLocationNavigationHandler: (DroppedLocationNavigation) -> Unit
    get() = { navigation: DroppedLocationNavigation ->
        when (navigation) {
            is DroppedLocationNavigation.CreateRoute -> Unit
            is DroppedLocationNavigation.GetDirections -> Unit
            is DroppedLocationNavigation.Cancelled -> Unit
            is DroppedLocationNavigation.Share -> IntentUtils.share(
                context = context as ViewComponentManager.FragmentContextWrapper?,
                shareText = navigation.url,
                title = getString(R.string.location_bottom_sheet_share_location)
            )
        }
    }
