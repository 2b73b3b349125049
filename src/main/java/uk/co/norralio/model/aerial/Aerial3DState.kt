package uk.co.norralio.model.aerial

/**
 * Whether the map shows its terrain in 3D (aerial 3D mode).
 */
data class Aerial3DState(val enabled: Boolean)
