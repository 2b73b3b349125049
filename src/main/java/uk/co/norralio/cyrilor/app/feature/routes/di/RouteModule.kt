package uk.co.norralio.cyrilor.app.feature.routes.di

/** The routes library's services the app uses; the factories beside it build them. */
class RouteModule
