package uk.co.norralio.cyrilor.app.feature.map.screen.maps

/**
 * No-argument callback of the maps screen's top bar: its clear button, which clears the picked search result.
 */
internal class MapsFunctionAction(
    private val receiver: MapsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClearSearchClicked()
    }
}
