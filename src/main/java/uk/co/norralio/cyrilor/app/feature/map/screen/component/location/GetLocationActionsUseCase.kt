package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

/** The actions a dropped location's sheet offers on each screen. */
class GetLocationActionsUseCase {

    enum class ScreenType { OTHER, TRACKING }

    /** While tracking, no route is started from the location. */
    operator fun invoke(screenType: ScreenType): List<LocationAction> = when (screenType) {
        ScreenType.OTHER -> listOf(LocationAction.GetDirections.action, LocationAction.CreateRoute.action, LocationAction.Share.action)
        ScreenType.TRACKING -> listOf(LocationAction.GetDirections.action, LocationAction.Share.action)
    }
}
