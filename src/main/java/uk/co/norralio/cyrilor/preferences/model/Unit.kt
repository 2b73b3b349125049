package uk.co.norralio.cyrilor.preferences.model

/**
 * The unit preference of the older preference screens: the shared model's unit system (imperial or
 * metric), as the program's own preference model names it too.
 */
typealias Unit = uk.co.norralio.model.unit.Unit
