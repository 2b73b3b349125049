package uk.co.norralio.cyrilor.app.feature.map.config.style.overlay

/** A layer shown over the base map; stored by its name. */
enum class Overlay {
    NationalCycleNetwork,
    USNationalParks,
    USFSTopo,
}
