package uk.co.norralio.trail.core.draft

/**
 * The kind of a draft; the alias names where it is kept.
 */
enum class DraftType(val alias: String) {
    /** The activity being recorded. */
    RECORDING("draft_recording"),
}
