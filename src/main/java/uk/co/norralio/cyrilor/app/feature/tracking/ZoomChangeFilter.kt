package uk.co.norralio.cyrilor.app.feature.tracking

/**
 * Returning true accepts a zoom change; false rejects it.
 */
typealias ZoomFilter = (Float, Float) -> Boolean

/**
 * Zoom change filter that rejects every change
 */
val TrackingZoomFilter: ZoomFilter = { _, _ -> false }
