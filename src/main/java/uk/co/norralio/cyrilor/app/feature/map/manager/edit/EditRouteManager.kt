package uk.co.norralio.cyrilor.app.feature.map.manager.edit

import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager

/**
 * The details manager of the create-route map, where the route being edited is drawn as a trail
 * with its waypoints (held by the create screen's MapContractState).
 */
interface EditRouteManager : DetailsManager
