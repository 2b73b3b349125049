package uk.co.norralio.trail.core.stream

/**
 * Makes uris that the route library can open as streams; the app hands one to the library.
 */
interface StreamableUriFactory
