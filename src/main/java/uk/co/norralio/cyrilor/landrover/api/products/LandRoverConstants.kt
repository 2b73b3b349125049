/*
 * Holds the trial product id and a preference key for Land Rover devices.
 */
package uk.co.norralio.cyrilor.landrover.api.products

/**
 * Various constants for Land Rover devices
 */
object LandRoverConstants {
    object TrailSubscriptions {
        /**
         * Compared against each subscription's productId to decide if the trial remains.
         */
        const val YEAR_FREE_TRIAL = "1yearfreetrial"
    }

    object Preferences {
        const val YEAR_TRIAL_INFO_DISPLAYED = "YEAR_TRIAL_INFO_DISPLAYED"
    }
}
