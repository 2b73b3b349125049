package uk.co.norralio.cyrilor.preferences.model

/**
 * The activity speeds of the older preference screens: the program's own speed model (km/h per
 * activity), which the wear module shares.
 */
typealias Speed = uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed
