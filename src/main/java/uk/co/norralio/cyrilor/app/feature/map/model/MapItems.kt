package uk.co.norralio.cyrilor.app.feature.map.model

/** The options the map options sheet offers. */
sealed interface MapItems : Option {
    /** The heading of the map tools. */
    object MapToolsSection : Section(emptyList()), MapItems
    object MapLegends : MapItems
    object ShowMiniCompass : MapItems
    object ShowPrecisePointInfo : MapItems
    object ShowWaypoints : MapItems
    object FindRoute : MapItems
    object ChangeRoute : MapItems
    object StartRecording : MapItems
    object StopFollowing : MapItems
    object ReverseRoute : MapItems
    object RouteStyling : MapItems
}
