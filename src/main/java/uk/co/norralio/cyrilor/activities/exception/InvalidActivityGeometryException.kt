package uk.co.norralio.cyrilor.activities.exception

/** An activity whose track can't make a route (fewer than two points). */
class InvalidActivityGeometryException(message: String) : IllegalStateException(message)
