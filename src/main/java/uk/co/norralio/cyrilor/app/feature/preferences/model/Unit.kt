package uk.co.norralio.cyrilor.app.feature.preferences.model

/**
 * The app's unit preference is the shared model's unit system (imperial or metric).
 */
typealias Unit = uk.co.norralio.model.unit.Unit
