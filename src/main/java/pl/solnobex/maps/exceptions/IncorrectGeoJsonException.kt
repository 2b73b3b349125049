package pl.solnobex.maps.exceptions

/**
 * Thrown when data handed to the map as GeoJSON cannot be read as GeoJSON.
 */
class IncorrectGeoJsonException(message: String) : Exception(message)
