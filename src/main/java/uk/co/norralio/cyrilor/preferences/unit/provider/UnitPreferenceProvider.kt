package uk.co.norralio.cyrilor.preferences.unit.provider

/**
 * The unit preference's store under its older package: the same provider the program and the wear
 * app read the unit through.
 */
typealias UnitPreferenceProvider = uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
