package uk.co.norralio.model.event

/**
 * Inline wrapper for a map overlay change, like [StyleEvent] for styles: a distinct type at compile
 * time, and usually a bare String at runtime.
 */
@JvmInline
value class OverlayEvent(val event: String)
