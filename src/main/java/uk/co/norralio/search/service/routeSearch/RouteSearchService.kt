package uk.co.norralio.search.service.routeSearch

/**
 * The route search settings shared with the routes library (see RouteSearchServiceImpl).
 */
interface RouteSearchService
