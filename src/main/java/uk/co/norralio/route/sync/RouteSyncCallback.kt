package uk.co.norralio.route.sync

/**
 * Told about route synchronisation by the route library; the app hands one in.
 */
interface RouteSyncCallback
