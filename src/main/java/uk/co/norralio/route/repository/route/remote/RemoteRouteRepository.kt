package uk.co.norralio.route.repository.route.remote

/**
 * The routes on the server (the route library's RoutesService is it).
 */
interface RemoteRouteRepository
