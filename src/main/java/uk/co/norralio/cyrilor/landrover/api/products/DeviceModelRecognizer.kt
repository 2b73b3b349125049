package uk.co.norralio.cyrilor.landrover.api.products

/**
 * Implementations are injected by name; the use case asks for the LAND_ROVER binding.
 */
@SuppressWarnings("EmptyClassBlock")
interface DeviceModelRecognizer {

    /**
     * Implementations should return true if you want Land Rover functionality enabled.
     */
    fun isValidModel(): Boolean
}
