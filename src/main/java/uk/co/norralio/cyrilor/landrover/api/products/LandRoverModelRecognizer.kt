/*
 * Recognises a Land Rover handset from the device model string.
 */
package uk.co.norralio.cyrilor.landrover.api.products

import android.os.Build
import timber.log.Timber

@SuppressWarnings("MatchingDeclarationName")
class LandRoverModelRecognizer : DeviceModelRecognizer {

    companion object {
        private const val LANDROVER_PHONE_MODEL = "Land Rover Explore R"
    }

    override fun isValidModel(): Boolean {
        Timber.d("LandRoverModelRecognizer, Model: %s, isValidModel: %s", Build.MODEL, Build.MODEL.contains(LANDROVER_PHONE_MODEL))
        // Case-sensitive substring match, so any model name containing the constant passes.
        return Build.MODEL.contains(LANDROVER_PHONE_MODEL)
    }
}
