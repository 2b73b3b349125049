package uk.co.norralio.offlinemaps.model

/**
 * The paper map product a smart map covers (its definition's [MapDefinition.smartMap]; a map made here has none).
 */
data class SmartMap(val productId: String, val mapSeries: String)
