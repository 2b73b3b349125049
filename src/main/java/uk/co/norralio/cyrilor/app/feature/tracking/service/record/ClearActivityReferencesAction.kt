package uk.co.norralio.cyrilor.app.feature.tracking.service.record

/**
 * No-op suspend action run while clearing the activity references.
 */
class ClearActivityReferencesAction {
    /**
     * Returns Unit at once and touches no state, so calling it has no effect.
     */
    suspend operator fun invoke() = Unit
}
