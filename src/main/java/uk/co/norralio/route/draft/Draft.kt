package uk.co.norralio.route.draft

import uk.co.norralio.route.model.Route

/**
 *
 * A contract for saving and retrieving drafts.
 *
 */
interface Draft {

    /**
     * Save a draft.
     *
     * @param type of a draft.
     * @param route a drafted [Route] to be saved.
     */
    fun saveDraft(type: DraftType, route: Route)

    /**
     * Retrieve a draft.
     *
     * @param type of a draft.
     * @return a draft as a [Route] object, if exists, otherwise null.
     */
    fun getDraft(type: DraftType): Route?

    /**
     * Checks whether a draft exists.
     *
     * @param type of a draft.
     */
    fun hasDraft(type: DraftType): Boolean

    /**
     * Removes a draft from the datastore.
     *
     * This is called either when the draft conversion is successful,
     * or when the user chooses not to save a draft.
     * @param type of a draft.
     */
    fun removeDraft(type: DraftType)
}
