package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model

/** How much of the found routes' list the discovery sheet shows: its header only, its first rows, or all of it. */
enum class DiscoveryViewMode { HeaderOnly, Collapsed, Expanded }
