package uk.co.norralio.route.draft

/**
 * Indicates the type of draft to be saved.
 *
 */
enum class DraftType(val alias: String) {

    /**
     * Draft importing alias.
     */
    IMPORTING(Alias.DRAFT_IMPORTING),

    /**
     * Draft recording alias.
     */
    RECORDING(Alias.DRAFT_RECORDING),

    /**
     * Draft planning alias.
     */
    PLANNING(Alias.DRAFT_PLANNING);

    companion object {

        /**
         * Retrieves the draft type by its alias.
         *
         * @param alias a name of draft type set.
         * @return an instance of [DraftType].
         *
         */
        @Throws(IllegalArgumentException::class)
        fun getDraftType(alias: String): DraftType {
            // The alias must match exactly, including case, and only the first matching type is
            // returned, so aliases must stay unique.
            val draft = values().firstOrNull { draftType -> draftType.alias == alias }

            if (draft != null) {
                return draft
            } else {
                // An unknown alias throws instead of returning null, so renaming an alias makes
                // strings saved under the old one fail here.
                throw IllegalArgumentException("Draft does not exists")
            }
        }
    }

    private object Alias {

        const val DRAFT_RECORDING = "draft_recording"

        const val DRAFT_PLANNING = "draft_planning"

        const val DRAFT_IMPORTING = "draft_importing"
    }
}
