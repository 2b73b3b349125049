package uk.co.norralio.cyrilor.app.feature.map.model.style

/** Flat map or aerial 3D terrain. */
enum class MapMode {
    TWO_D,
    THREE_D,
}
