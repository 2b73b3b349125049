package uk.co.norralio.trail.core.model

/**
 * A path on the map that the app can show, store and share, such as a route or a recorded activity.
 */
interface Trail
