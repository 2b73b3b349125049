/*
 * Gives an event string its own type; at runtime it is usually held as the bare String.
 */
package uk.co.norralio.model.event

@JvmInline
value class StyleEvent(val event: String)
